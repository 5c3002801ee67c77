/*
 * A selectable locale choice with a display label. The selection flag changes through an explicit
 * getter and setter, and equality and hashing cover locale, flag and label together.
 */
package app.adapters

import app.camera.util2.StringDecoder
import java.util.Locale

class LocaleOption(
    val locale: Locale,
    private var isSelected: Boolean,
    val label: String
) {
    fun isSelected(): Boolean{
        return isSelected
    }
    fun setSelected(selected:Boolean){
        isSelected = selected
    }


    /**
     * Because isSelected takes part, toggling selection changes both equality and hash, so an
     * option put in a hash set or map before a toggle is not found there after it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocaleOption) return false

        if (locale != other.locale) return false
        if (isSelected != other.isSelected) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        var result = locale.hashCode()
        // For example, locale hash h, selected, and label hash l give (31*h + 1)*31 + l.
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(
        byteArrayOf(),
            byteArrayOf()
                ) +
                locale +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                isSelected +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                label +
                ")"
    }
}
