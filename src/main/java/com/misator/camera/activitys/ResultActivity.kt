/*
 * A result screen with back, private-gallery and add buttons, each of which closes it. The extras
 * flag is read in initData and later decides whether add opens the file selection screen. Private
 * gallery reads a stored Boolean and opens the password screen with its negation. On destroy, the
 * native-ad registry entry under this class's simple name is dropped.
 */
package com.misator.camera.activitys

import android.content.Intent
import android.view.View
import app.ads.KeyValueStore
import app.ads.NativeAdHolder
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityResultBinding
import app.di.ActivityLauncher
import app.di.CameraNavigator
import app.camera.util2.StringDecoder
import kotlin.reflect.KClass

class ResultActivity : BaseActivity<ActivityResultBinding>() {
	var fromExtras: Boolean? = null
	companion object {
		@JvmField
		val initialCode: Int = 0
	}

	override fun initViews() {
	}
	override fun initData() {
		binding.back.setOnClickListener(this)
		binding.privateGallery.setOnClickListener(this)
		binding.add.setOnClickListener(this)
		// This stays null when the intent has no extras.
		fromExtras = intent.extras?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
	}

	override fun onClickListener(view: View) {
		if (view == binding.back) {
			finish()
		} else if (view == binding.privateGallery) {
			val store = KeyValueStore.kv()
			val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
			val defaultValue: Any = false
			val type: KClass<*> = Boolean::class
			// Typed read from the key-value store, dispatched on the requested type
			val flag: Boolean = when (type) {
				String::class -> (store.get<String?>(key, defaultValue as String)
					?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as Any as Boolean
				Int::class -> store.get(key, defaultValue as Int) as Any as Boolean
				// The requested type is Boolean::class, so this branch is the one taken, and it
				// falls back to false.
				Boolean::class -> store.get(key, false)
				Long::class -> store.get(key, defaultValue as Long) as Any as Boolean
				Float::class -> store.get(key, defaultValue as Float) as Any as Boolean
				Double::class -> store.get(key, defaultValue as Double) as Any as Boolean
				else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
			}
			CameraNavigator.openPassword(this, !flag)
			finish()
		} else if (view == binding.add) {
			// A null extra counts as not true, so the file selection screen opens unless the flag
			// was explicitly true.
			if (fromExtras != true) {
				startActivity(Intent(this, FileSelectAddPrivateActivity::class.java))
			}
			finish()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// The registry entry is removed after super.onDestroy() has run.
		NativeAdHolder.registry.remove(ResultActivity::class.java.simpleName)
	}
}
