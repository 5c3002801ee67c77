/*
 * Shows a list of app languages, marks the one that matches the current locale, and lets the user
 * pick one before moving on. initData reads a boolean extra that chooses between two modes. In the
 * true mode it starts from the device language, shows a loading spinner and reveals Next after a
 * delay. In the false mode it starts from the stored app language and shows a back button. It then
 * maps that locale onto a fixed set, builds the options from the countryName array, and routes the
 * adapter's pick callback into selectedLanguage. A native ad holder cached under the class's
 * simple name follows the lifecycle, loads on every resume and is unregistered on destroy.
 */
package com.misator.camera.activitys

import app.click.SwitchClickListener
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.NativeAdHolder
import app.adapters.ContentAdapter
import app.adapters.LocaleOption
import app.camera.util2.StringDecoder
import android.view.View
import com.misator.camera.R
import com.misator.camera.base.BaseActivity
import com.misator.camera.databinding.ActivityLanguagesBinding
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import java.util.Locale

class LanguagesActivity : BaseActivity<ActivityLanguagesBinding>() {
    /**
     * Receives the option list in initData; its scissorsSource callback is the only path by which
     * a user pick reaches selectedLanguage.
     */
    private val adapter = ContentAdapter(this)
    /**
     * Null when no cache entry exists under this class's simple name; every ad step below checks
     * for null first.
     */
    private val adHelper: NativeAdHolder?
    var selectedLanguage: LocaleOption
    private var currentLocale: Locale

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Runs at construction, before any view or intent is usable, so it only does the cache lookup
     * and sets defaults.
     */
    init {
        val id = LanguagesActivity::class.java.simpleName
        adHelper = NativeAdHolder.getCache(id)
        currentLocale = Locale.ENGLISH
        selectedLanguage = LocaleOption(
            locale = currentLocale,
            isSelected = currentLocale == Locale.ENGLISH,
            label = StringDecoder.decode("", "")
        )

    }

    override fun initViews() {

    }

    override fun initData() {
        // Nullable: null when the intent has no extras, in which case neither visibility branch
        // runs and the app language is used below.
        val b =
            intent.extras?.getBoolean(
                StringDecoder.decode("", ""), false
            )
        // True mode hides Next and back and shows the spinner until the delayed reveal at the end
        // of initData.
        if (b == true) {
            binding.tvNext.visibility = View.INVISIBLE
            binding.pbLoading.visibility = View.VISIBLE
            binding.back.visibility = View.GONE
        } else if (b == false) {
            // False mode keeps Next hidden as well; only the delayed reveal makes it visible.
            binding.tvNext.visibility = View.INVISIBLE
            binding.pbLoading.visibility = View.INVISIBLE
            binding.back.visibility = View.VISIBLE

        }
        // True reads the device language; false or null reads the language already stored for the
        // app.
        val currentLocale2 = if (b == true) {
            MultiLanguages.getSystemLanguage(this@LanguagesActivity)
        } else {
            MultiLanguages.getAppLanguage(this@LanguagesActivity)

        }
        // Matches on the language code only, so regional variants of one language map to a single
        // fixed locale. Any language outside this set falls back to Locale.ENGLISH, which selects
        // the English row.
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
        // Labels are taken by position, titles[0] to titles[10], so the array needs at least 11
        // entries or building the list throws IndexOutOfBoundsException.
        val titles = resources.getStringArray(R.array.countryName).toMutableList()
        binding.listview.layoutManager = LinearLayoutManager(this)
        binding.listview.adapter = adapter
        // A row counts as selected when currentLocale equals its LocaleContract value. The locale
        // stored in the row, for example Locale.CANADA_FRENCH for the French row, is the one that
        // gets applied.
        val list = mutableListOf<LocaleOption>(
            LocaleOption(
                locale = Locale.ENGLISH,
                isSelected = currentLocale == Locale.ENGLISH,
                label = titles[0]

            ),
            LocaleOption(
                locale = Locale(StringDecoder.decode("", "")),
                isSelected = currentLocale == LocaleContract.getSpainLocale(),
                label = titles[1]
            ),
            LocaleOption(
                locale = Locale.CANADA_FRENCH,
                isSelected =  currentLocale == LocaleContract.getFrenchLocale(),
                label = titles[2]
            ),
            LocaleOption(
                locale = Locale(StringDecoder.decode("", "")),
                isSelected = currentLocale == LocaleContract.getPortugalLocale(),
                label = titles[3]
            ),
            LocaleOption(
                locale = Locale(StringDecoder.decode("", "")),
                isSelected =  currentLocale == LocaleContract.getArabicLocale(),
                label = titles[4]
            ),

            LocaleOption(
                locale = Locale(StringDecoder.decode("", "")),
                isSelected =  currentLocale == LocaleContract.getIndonesiaLocale(),
                label = titles[5]
            ),
            LocaleOption(
                locale = Locale.GERMANY,
                isSelected = currentLocale == LocaleContract.getGermanLocale(),
                label = titles[6]
            ),
            LocaleOption(
                locale = Locale.JAPAN,
                isSelected =  currentLocale == LocaleContract.getJapaneseLocale(),
                label = titles[7]
            ),
            LocaleOption(
                locale = Locale.KOREA,
                isSelected = currentLocale == LocaleContract.getKoreanLocale(),
                label = titles[8]
            ),
            LocaleOption(
                locale = Locale(StringDecoder.decode("", "")),
                isSelected =  currentLocale == LocaleContract.getHindiLocale(),
                label = titles[9]
            ),

            LocaleOption(
                locale = Locale(StringDecoder.decode("", "")),
                isSelected =currentLocale == LocaleContract.getThailandLocale(),
                label = titles[10]
            ),
        )
        // With 11 entries, 11 > 0 + 1 holds, so the list is always sorted by label; row order then
        // follows the labels alphabetically rather than the titles array.
        if (list.size > INITIAL_INDEX + 1) {
            list.sortWith(compareBy<LocaleOption> { it.label })
        }
        // first throws NoSuchElementException if no row is marked selected, so the mapping above
        // must produce a locale equal to one row's comparison value.
        selectedLanguage = list.first { it.isSelected() }
        adapter.data = list
        // Only records the pick; the language itself is applied when Next is clicked.
        adapter.scissorsSource = { option: LocaleOption ->
            selectedLanguage = option
        }
        binding.back.setOnClickListener {
            // Restarts the open screen in a new task with a true boolean extra, which clears this
            // activity from the back stack.
            val intent = Intent(this, OpenScreenActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""),true)
            startOtherActivity(intent,Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        binding.tvNext.setOnClickListener {
            if (b == true) {


                if (selectedLanguage.locale != null) {
                    MultiLanguages.setAppLanguage(this, selectedLanguage.locale)
                }
            } else {
                MultiLanguages.setAppLanguage(this, selectedLanguage.locale)
            }
            launchActivityForResult(
                CameraActivity::class.java,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
        // the Next click stands twice; SwitchClickListener's language case is the fuller one (saves, guide on the first run)
        binding.tvNext.setOnClickListener(SwitchClickListener(this, b, 4))
        // Lets the holder follow this activity's lifecycle; its registry entry is removed in
        // onDestroy.
        if (adHelper != null) {
            lifecycle.addObserver(adHelper)
        }
        // After 2000 ms, Next appears and the spinner hides in both modes. Back is hidden in both
        // modes too, even in false mode where it was shown at the start.
        binding.pbLoading.postDelayed(
            {
                binding.tvNext.visibility = View.VISIBLE
                binding.pbLoading.visibility = View.INVISIBLE
                binding.back.visibility = View.GONE
            },
            2000
        )

    }

    override fun onClickListener(view: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same simple-name key as the getCache lookup in init, so it drops the entry this
        // instance used.
        NativeAdHolder.registry.remove(
            LanguagesActivity::class.java.simpleName
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad is loaded again each time the screen comes back to the
        // front; without a holder nothing is loaded.
        if (adHelper == null) return
        adHelper.loadNativeAd(
            this,
            binding,
            StringDecoder.decode("", "")
        )
    }
}
