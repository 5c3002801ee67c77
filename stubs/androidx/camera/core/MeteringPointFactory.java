// Stand-in for androidx.camera.core.MeteringPointFactory (CameraX, served only by Google's own repository): turns a point of a surface into a normalized MeteringPoint.
package androidx.camera.core;

import android.graphics.PointF;

public abstract class MeteringPointFactory {
    public static float getDefaultPointSize() {
        return 0.15f;
    }

    /** The point (x, y) of this factory's surface, normalized to 0..1 on both axes. */
    protected abstract PointF convertPoint(float x, float y);

    public final MeteringPoint createPoint(float x, float y) {
        return createPoint(x, y, getDefaultPointSize());
    }

    public final MeteringPoint createPoint(float x, float y, float size) {
        PointF p = convertPoint(x, y);
        return new MeteringPoint(Math.max(0f, Math.min(1f, p.x)), Math.max(0f, Math.min(1f, p.y)), size);
    }
}
