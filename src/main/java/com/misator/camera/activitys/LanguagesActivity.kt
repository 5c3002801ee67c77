package com.misator.camera.activitys

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.LanguagesAdHolder
import app.adapters.ContentAdapter
import app.adapters.LocaleOption
import app.audio.callback.AdManagerProvider
import app.camera.util2.StringDecoder
import android.view.View
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityLanguagesBinding
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import java.util.Locale

class LanguagesActivity : BaseActivity<ActivityLanguagesBinding>() {
    private val adapter = ContentAdapter(this)
    private val adHelper: LanguagesAdHolder?
    private var selectedLanguage: LocaleOption
    private var currentLocale: Locale

    companion object {
        const val INITIAL_INDEX = 0
    }

    init {
        val id = LanguagesActivity::class.java.simpleName
        adHelper = AdManagerProvider.getAdHolder(id)
        currentLocale = Locale.ENGLISH
        selectedLanguage = LocaleOption(
            locale = currentLocale,
            selected = currentLocale == Locale.ENGLISH,
            desc = StringDecoder.decode("", "")
        )

    }

    override fun initViews() {

    }

    override fun initData() {
        val b =
            intent.extras?.getBoolean(
                StringDecoder.decode("", ""), false
            )
        if (b == true) {
            getBinding().tvNext.visibility = View.INVISIBLE
            getBinding().pbLoading.visibility = View.VISIBLE
            getBinding().back.visibility = View.GONE
        } else if (b == false) {
            getBinding().tvNext.visibility = View.INVISIBLE
            getBinding().pbLoading.visibility = View.INVISIBLE
            getBinding().back.visibility = View.VISIBLE

        }
        val currentLocale2 = if (b == true) {
            MultiLanguages.getSystemLanguage(this@LanguagesActivity)
        } else {
            MultiLanguages.getAppLanguage(this@LanguagesActivity)

        }
        currentLocale = when (currentLocale2.language) {
            Locale.ENGLISH.language -> Locale.ENGLISH
            Locale(StringDecoder.decode("", "")).language -> LocaleContract.getSpainLocale()
            Locale(StringDecoder.decode("", "")).language -> LocaleContract.getPortugalLocale()
            Locale(StringDecoder.decode("", "")).language -> LocaleContract.getArabicLocale()
            Locale(StringDecoder.decode("", "")).language -> LocaleContract.getHindiLocale()
            Locale(StringDecoder.decode("", "")).language -> LocaleContract.getIndonesiaLocale()

            Locale(StringDecoder.decode("", "")).language -> LocaleContract.getThailandLocale()
            Locale(StringDecoder.decode("", "")).language -> LocaleContract.getFrenchLocale()
            Locale(StringDecoder.decode("", "")).language -> LocaleContract.getGermanLocale()
            Locale(StringDecoder.decode("", "")).language -> LocaleContract.getJapaneseLocale()
            Locale(StringDecoder.decode("", "")).language -> LocaleContract.getKoreanLocale()
            else -> Locale.ENGLISH
        }
        val titles = resources.getStringArray(R.array.countryName).toMutableList()
        getBinding().listview.layoutManager = LinearLayoutManager(this)
        getBinding().listview.adapter = adapter
        val list = mutableListOf<LocaleOption>(
            LocaleOption(
                locale = Locale.ENGLISH,
                selected = currentLocale == Locale.ENGLISH,
                desc = titles[0]

            ),
            LocaleOption(
                locale = Locale(StringDecoder.decode("", "")),
                selected = currentLocale == LocaleContract.getSpainLocale(),
                desc = titles[1]
            ),
            LocaleOption(
                locale = Locale.CANADA_FRENCH,
                selected =  currentLocale == LocaleContract.getFrenchLocale(),
                desc = titles[2]
            ),
            LocaleOption(
                locale = Locale(StringDecoder.decode("", "")),
                selected = currentLocale == LocaleContract.getPortugalLocale(),
                desc = titles[3]
            ),
            LocaleOption(
                locale = Locale(StringDecoder.decode("", "")),
                selected =  currentLocale == LocaleContract.getArabicLocale(),
                desc = titles[4]
            ),

            LocaleOption(
                locale = Locale(StringDecoder.decode("", "")),
                selected =  currentLocale == LocaleContract.getIndonesiaLocale(),
                desc = titles[5]
            ),
            LocaleOption(
                locale = Locale.GERMANY,
                selected = currentLocale == LocaleContract.getGermanLocale(),
                desc = titles[6]
            ),
            LocaleOption(
                locale = Locale.JAPAN,
                selected =  currentLocale == LocaleContract.getJapaneseLocale(),
                desc = titles[7]
            ),
            LocaleOption(
                locale = Locale.KOREA,
                selected = currentLocale == LocaleContract.getKoreanLocale(),
                desc = titles[8]
            ),
            LocaleOption(
                locale = Locale(StringDecoder.decode("", "")),
                selected =  currentLocale == LocaleContract.getHindiLocale(),
                desc = titles[9]
            ),

            LocaleOption(
                locale = Locale(StringDecoder.decode("", "")),
                selected =currentLocale == LocaleContract.getThailandLocale(),
                desc = titles[10]
            ),
        )
        if (list.size > INITIAL_INDEX + 1) {
            list.sortWith(compareBy<LocaleOption> { it.desc })
        }
        selectedLanguage = list.first { it.selected }
        adapter.items = list
        adapter.scissorsSource = { option ->
            selectedLanguage = option
        }
        getBinding().back.setOnClickListener {
            val intent = Intent(this, OpenScreenActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""),true)
            startOtherActivity(intent,Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        getBinding().tvNext.setOnClickListener {
            if (b == true) {


                if (selectedLanguage.locale != null) {
                    MultiLanguages.setApplicationLanguage(this, selectedLanguage.locale)
                }
            } else {
                MultiLanguages.setAppLanguage(this, selectedLanguage.locale)
            }
            launchActivityForResult(
                MainActivity::class.java,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
        if (adHelper != null) {
            lifecycle.addObserver(adHelper)
        }
        getBinding().pbLoading.postDelayed(
            {
                getBinding().tvNext.visibility = View.VISIBLE
                getBinding().pbLoading.visibility = View.INVISIBLE
                getBinding().back.visibility = View.GONE
            },
            2000
        )

    }

    override fun onClickListener(view: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        LanguagesAdHolder.holders.remove(
            LanguagesActivity::class.java.simpleName
        )
    }

    override fun onResume() {
        super.onResume()
        if (adHelper == null) return
        adHelper.loadNativeAd(
            this,
            getBinding(),
            StringDecoder.decode("", "")
        )
    }
}
