/*
 * Builds three lists of icon rectangles from the icon table's primary, secondary and tertiary id
 * collections, each sized for the given display width and height. It then stores the lists in the
 * shared icon map under keys 1, 2 and 3.
 */
package com.misator.camera.activitys

import android.graphics.Rect
import app.camera.util2.StringDecoder
import unnamed.IconResourceTable
import java.util.ArrayList
import java.util.Objects

suspend fun loadIconMap(cameraActivity: CameraActivity, displayWidth: Int, displayHeight: Int) {
    val iconMap = IconResourceTable.iconsByGroup
    val resources = cameraActivity.resources
    val primaryIcons = ArrayList<Rect?>()
    val secondaryIcons = ArrayList<Rect?>()
    val tertiaryIcons = ArrayList<Rect?>()

    val iterator = IconResourceTable.primaryIconIds.iterator()
    while (iterator.hasNext()) {
        val iconId = iterator.next().toInt()
        // addIcon receives the target list and fills it; the id is converted to Int first.
        IconResourceTable.addIcon(resources, iconId, displayWidth, displayHeight, primaryIcons)
    }
    val iterator2 = IconResourceTable.secondaryIconIds.iterator()
    while (iterator2.hasNext()) {
        val iconId2 = iterator2.next().toInt()
        IconResourceTable.addIcon(resources, iconId2, displayWidth, displayHeight, secondaryIcons)
    }
    val iterator3 = IconResourceTable.tertiaryIconIds.iterator()
    while (iterator3.hasNext()) {
        val iconId3 = iterator3.next().toInt()
        IconResourceTable.addIcon(resources, iconId3, displayWidth, displayHeight, tertiaryIcons)
    }
    // The map is written only after all three lists are built, and any entry already under these
    // keys is replaced.
    iconMap[1] = primaryIcons
    iconMap[2] = secondaryIcons
    iconMap[3] = tertiaryIcons
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    Objects.toString(iconMap)
}
