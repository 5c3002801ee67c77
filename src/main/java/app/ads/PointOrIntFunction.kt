/*
 * Checks an argument's kind: POINT_KIND casts it to Point and INT_KIND casts it to Number,
 * throwing when the value does not fit.
 */
package app.ads

import android.graphics.Point

enum class PointOrIntFunction : Function1<Any?, Unit> {
    INT_KIND { },
    POINT_KIND {
    };

    override fun invoke(p1: Any?) {
        if (this == POINT_KIND) {
            (p1 as Point)
        } else {
            (p1 as Number).toInt()
        }
    }
}
