// Stand-in for the MultiLanguages library's locale constants (served only outside the reachable registries).
package com.hjq.language

import java.util.Locale

object LocaleContract {
    @JvmStatic fun getSpainLocale(): Locale = Locale("es", "ES")
    @JvmStatic fun getPortugalLocale(): Locale = Locale("pt", "PT")
    @JvmStatic fun getArabicLocale(): Locale = Locale("ar")
    @JvmStatic fun getHindiLocale(): Locale = Locale("hi", "IN")
    @JvmStatic fun getIndonesiaLocale(): Locale = Locale("in", "ID")
    @JvmStatic fun getThailandLocale(): Locale = Locale("th", "TH")
    @JvmStatic fun getFrenchLocale(): Locale = Locale.FRANCE
    @JvmStatic fun getGermanLocale(): Locale = Locale.GERMANY
    @JvmStatic fun getJapaneseLocale(): Locale = Locale.JAPAN
    @JvmStatic fun getKoreanLocale(): Locale = Locale.KOREA
}
