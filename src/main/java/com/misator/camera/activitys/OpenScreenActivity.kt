/*
 * Reads a boolean extra from the launching intent and passes it, with this activity, to an exit
 * action handed to the registry's showAdIfAvailable; view setup and click handling are left empty.
 */
package com.misator.camera.activitys

import android.view.View
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityOpemSreenBinding
import app.camera.util2.ImageSaver
import app.camera.util2.StringDecoder

class OpenScreenActivity : BaseActivity<ActivityOpemSreenBinding>() {

    override fun initViews() {
    }

    override fun initData() {
        // Both decoded values are computed and then discarded.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val booleanExtra = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        val loader = OpenScreenExitAction(booleanExtra, this)
        ImageSaver.getRegistry().showAdIfAvailable(loader)
    }

    override fun onClickListener(view: View) {
    }

}
