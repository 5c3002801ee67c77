/*
 * A Runnable that either builds a row of star images inside a MyRatingStar or advances the stars
 * by one step. The mode is chosen by argument order: (ratingStar, count) builds and (count,
 * ratingStar) steps. Building reads the view's current width, so it needs the view already laid
 * out.
 */
package app.ui3

import androidx.appcompat.widget.AppCompatImageView

import com.misator.camera.R
import com.misator.camera.widgets.MyRatingStar

import app.camera.util2.ImageSaver

import androidx.appcompat.widget.LinearLayoutCompat

class RatingStarTask private constructor(private val mode: Int,
                     private val count: Int, private val ratingStar: MyRatingStar
) : Runnable {

    constructor(ratingStar: MyRatingStar, count: Int) : this(0, count, ratingStar)
    constructor(count: Int, ratingStar: MyRatingStar) : this(1, count, ratingStar)

    override fun run() {
        when (mode) {
            0 -> {
                ratingStar.starCount = count
                val be = ImageSaver.dpToPx(ratingStar.context, 50f)
                val gap = ImageSaver.dpToPx(ratingStar.context, 10f)
                // The width left after two 50dp outer margins and count-1 gaps of 10dp is split
                // evenly. For example, a width of 1000px at density 1 with 5 stars gives
                // (1000-100-40)/5 = 172px per star.
                val starWidth = (ratingStar.width - 2 * be - (count - 1) * gap) / count
                if (ratingStar.childCount > 0) {
                    ratingStar.removeAllViews()
                }
                for (i in 0 until count) {
                    val star = AppCompatImageView(ratingStar.context)
                    star.adjustViewBounds = true
                    star.setImageResource(R.drawable.png_star)
                    // -2 is WRAP_CONTENT, so with adjustViewBounds the height follows the image's
                    // aspect ratio.
                    val params = LinearLayoutCompat.LayoutParams(starWidth.toInt(), -2)
                    if (i != 0) {
                        params.marginStart = gap.toInt()
                    }

                    if (i == count - 1) {
                        params.marginEnd = be.toInt()
                    }

                    // Runs after the gap assignment so that the first star gets the outer margin
                    // instead. A single star gets outer margins on both sides.
                    if (i == 0) {
                        params.marginStart = be.toInt()
                    }

                    params.topMargin = ImageSaver.dpToPx(ratingStar.context, 15f).toInt()
                    params.bottomMargin = ImageSaver.dpToPx(ratingStar.context, 15f).toInt()

                    star.layoutParams = params
                    ratingStar.addView(star)
                }
            }

            else -> {
                // Enlarges the star after index count, if there is one. When count is the
                // second-to-last index, star 0 is shrunk first; with 5 stars, count 3 shrinks star
                // 0 and enlarges star 4.
                val view = count + 1
                if (view < ratingStar.starCount) {
                    if (count == ratingStar.starCount - 2) {
                        ratingStar.shrinkStar(0)
                    }
                    ratingStar.enlargeStar(view)
                }
            }
        }
    }
}
