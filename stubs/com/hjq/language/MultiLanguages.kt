// Stand-in for the MultiLanguages library (served only outside the reachable registries): keeps the chosen app
// language in SharedPreferences and applies it to each context it attaches.
package com.hjq.language

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

object MultiLanguages {
    private const val PREFS = "multi_languages"
    private const val TAG = "language_tag"

    @JvmStatic
    fun init(app: Application) {
        getStoredLanguage(app)?.let { Locale.setDefault(it) }
    }

    @JvmStatic
    fun attach(base: Context): Context {
        val locale = getStoredLanguage(base) ?: return base
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        return base.createConfigurationContext(config)
    }

    @JvmStatic
    fun getSystemLanguage(context: Context): Locale = Resources.getSystem().configuration.locales[0]

    @JvmStatic
    fun getAppLanguage(context: Context): Locale = getStoredLanguage(context) ?: getSystemLanguage(context)

    /** Saves [locale] as the app's language; true when it differs from the one in use. */
    @JvmStatic
    fun setAppLanguage(context: Context, locale: Locale): Boolean {
        val changed = getAppLanguage(context) != locale
        prefs(context).edit().putString(TAG, locale.toLanguageTag()).apply()
        Locale.setDefault(locale)
        return changed
    }

    @JvmStatic
    fun clearAppLanguage(context: Context) {
        prefs(context).edit().remove(TAG).apply()
    }

    private fun getStoredLanguage(context: Context): Locale? =
        prefs(context).getString(TAG, null)?.let { Locale.forLanguageTag(it) }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
