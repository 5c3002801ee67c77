/*
 * Application that sets up process-wide services once at startup. It stores the application
 * context and prepares KeyValueStore before FxHelper reads its config from it. It then publishes a
 * Gson, a context holder and a Room DAO into shared statics, creates the storage directories, and
 * registers tracking, networking, language and lifecycle hooks. Video playback is switched to the
 * Exo managers, and the default uncaught-exception handler is replaced as the last step.
 */
package com.misator.camera.config

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.camera.holder.ActivityTracker
import app.camera.holder.CrashHandler
import app.camera.holder.NetConfigurer
import app.camera.holder.StoragePaths
import app.ads.AppConfig
import app.camera.util2.StringDecoder
import androidx.room.Room
import app.collage.blur.CollageStorage
import app.collage.blur.FieldExclusionStrategy
import helpers.CompatHelpers
import app.ref.ActivityRef
import app.restore.ErrorReporter
import app.ads.KeyValueStore
import com.appsflyer.AppsFlyerLib
import com.drake.net.NetConfig
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.google.gson.GsonBuilder
import com.hjq.language.MultiLanguages
import com.mxxtech.hdcamera.ffx.FxHelper
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tool.editor.data.AbstractDatabase
import java.io.File
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

@SuppressLint("StaticFieldLeak")
class App : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MultiLanguages.attach(base))
    }

    override fun onCreate() {
        super.onCreate()
        // This is set first so that code reading App.appContext later in startup finds it
        // initialised.
        appContext = applicationContext
        // 初始化 KeyValueStore，失败时再重试一次
        runCatching {
            KeyValueStore.getInstance().init(this)
        }.onFailure {
            KeyValueStore.getInstance().init(this)
        }
        CollageStorage.gson = GsonBuilder().setExclusionStrategies(FieldExclusionStrategy()).create()
        CollageStorage.contextRef = ActivityRef(11, applicationContext)
        // Room's build() does not open the database; it opens on first DAO use.
        CompatHelpers.dao = Room.databaseBuilder(this, AbstractDatabase::class.java, "CameraEditor").build().dao()
        FxHelper.init(this, KeyValueStore.getInstance().getFxConfig())

        val mainDirFile = File(StoragePaths.mainDir)
        if (!mainDirFile.exists()) {
            // The mkdirs result is ignored, so a failed creation only shows up when files are
            // written.
            mainDirFile.mkdirs()
        }
        val extraDirFile = File(StoragePaths.extraDir)
        if (!extraDirFile.exists()) {
            extraDirFile.mkdirs()
        }
        MultiLanguages.init(this)
        ErrorReporter.instance = ErrorReporter(this)
        //appsFlyer
        AppsFlyerLib.getInstance().init(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, this)
        AppsFlyerLib.getInstance().start(this)
        registerActivityLifecycleCallbacks(ActivityTracker())
        NetConfig.initialize(StringDecoder.decode(byteArrayOf(), byteArrayOf()), this, NetConfigurer(this))
        registerActivityLifecycleCallbacks(AppConfig.getInstance())
        // AppConfig receives both per-activity callbacks and process foreground and background
        // events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppConfig.getInstance())
        // 播放器设置
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
        // 预览页的大图控件
        BigImageViewer.initialize(GlideImageLoader.with(this))
        //全局异常处理
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
    }



    companion object {
        /**
         * This is lateinit, so reading it before App.onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }
}
