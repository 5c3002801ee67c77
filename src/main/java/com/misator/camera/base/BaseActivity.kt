/*
 * Base for view-binding screens. onCreate inflates the VB binding by reflection, sets it as
 * content, wires @BindClick ids through ViewClick to this activity, then calls initData and then
 * initViews. Clicks go through a debounce in onClick before they reach onClickListener. onResume
 * preloads interstitials, and onDestroy unregisters the picker launchers held in listeners and
 * dismisses progressDialog.
 */
package com.misator.camera.base

import com.misator.camera.activitys.SplashActivity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ads.InterstitialAdManager
import app.camera.util2.StringDecoder
import com.misator.camera.R
import com.misator.camera.widgets.kprogresshud.ProgressHud
import com.hjq.language.MultiLanguages
import launcher.PhotoPickerLauncher
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener {
    /**
     * Every value must be a PhotoPickerLauncher, because onDestroy casts each one before
     * unregistering it; any other type throws there.
     */
    lateinit var listeners: HashMap<*, *>
    /**
     * All views of the activity share this value, so a click on one view also blocks clicks on
     * another view inside the window.
     */
    private var lastClickTime: Long = 0

    lateinit var binding: VB
    @Throws(
        PackageManager.NameNotFoundException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    abstract fun initData()
    abstract fun initViews()
    abstract fun onClickListener(v: View)
    
    
    private val lazyHolder = lazy { null as ProgressHud? }
    var progressDialog: ProgressHud? = null
    
    fun startOtherActivity(intent: Intent, flags: Int) {
        intent.addFlags(flags)
        startActivity(intent)
    }

    fun launchActivityForResult(cls: Class<*>, flags: Int) {
        startOtherActivity(Intent(this, cls), flags)
    }

    fun runOnUiThreadInit() {
        runOnUiThread { progressDialog = null }
    }
    
    override fun onResume() {
        super.onResume()
        // This is an exact class comparison: only SplashActivity itself skips the preload, and its
        // subclasses still load.
        if (javaClass != SplashActivity::class.java) {
            InterstitialAdManager.load(applicationContext)
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        if (this::listeners.isInitialized) {
            for ((_, value) in listeners) {
                (value as PhotoPickerLauncher).unregister()
            }
        }
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
        progressDialog = null
    }
    
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val superClass = javaClass.genericSuperclass
        // This only works when the concrete class extends BaseActivity<SomeBinding> directly;
        // otherwise the cast to ParameterizedType or Class fails. Index 0 selects VB.
        val type = (superClass as ParameterizedType).actualTypeArguments[DEFAULT_VALUE]
        val cls = type as Class<*>
        // Finds the generated static inflate(LayoutInflater); first throws if the binding class
        // has no such method.
        val method = cls.declaredMethods.first { Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) }
        binding = method.invoke(null, layoutInflater) as VB
        setContentView(binding.root)
        // Must run after setContentView so that findViewById can find the ids listed in
        // @BindClick.
        ViewClick.init(this)
        initData()
        initViews()
    }
    
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // A Long tag under view_click_time sets that view's window in ms, with a default of 200.
        // Example: last click at 1000, now 1150, 150 <= 200, so the click is dropped.
        val time = if (v.getTag(R.id.view_click_time) != null) v.getTag(R.id.view_click_time) as Long else 200L
        if (now - lastClickTime <= time) return
        lastClickTime = System.currentTimeMillis()
        onClickListener(v)
    }
    
    final override fun attachBaseContext(base: Context) {
        // Wraps the context so the chosen language applies before any resources are loaded.
        super.attachBaseContext(MultiLanguages.attach(base))
    }
    
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
