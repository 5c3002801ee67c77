/*
 * A function object that writes the work's path into a Bundle as a string under a key produced by
 * StringDecoder.
 */
package com.misator.camera.activitys

import android.os.Bundle
import app.camera.util2.StringDecoder
import com.tool.editor.data.entity.WorkEntity

class WorkPathBundleWriter(val work: WorkEntity,val type: Int) : (Bundle) -> Unit{
    /**
     * Type 0 and every other type make the same putString call, so the type value has no effect on
     * the result.
     */
    override fun invoke(bundle: Bundle) = when (type) {
        0 -> bundle.putString(StringDecoder.decode(byteArrayOf(),byteArrayOf()), work.path)
        

        else -> bundle.putString(StringDecoder.decode(byteArrayOf(),byteArrayOf()), work.path)
    }
}
