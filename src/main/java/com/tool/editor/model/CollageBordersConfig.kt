/*
 * Keeps a border setting per shape index and a shared innerMargin. getShapeBorderConfig creates,
 * initializes and stores a zeroed BorderConfig on first request, so every lookup returns a stored
 * entry.
 */
package com.tool.editor.model

import androidx.annotation.Keep

/**
 * @see BorderConfig
 */
@Keep
class CollageBordersConfig {

    val shapeBorderConfigs: MutableMap<Int, BorderConfig> = mutableMapOf()
    var innerMargin = 3F

    fun getShapeBorderConfig(shapeIndex: Int): BorderConfig {
        if (shapeBorderConfigs.containsKey(shapeIndex)) {
            return shapeBorderConfigs[shapeIndex]!!
        }
        val borderConfig = BorderConfig(0, 0F, 0F)
        borderConfig.init()
        shapeBorderConfigs[shapeIndex] = borderConfig
        return borderConfig
    }

    /**
     * Re-initializes every stored border config, for example after the map is filled by other
     * means than getShapeBorderConfig.
     */
    fun init() {
        for ((_, v) in shapeBorderConfigs.entries) {
            v.init()
        }
    }
}
