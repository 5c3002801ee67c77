// Stand-in for org.wysaid.view.ImageGLSurfaceView (the GPU filter image view), which no registry serves. The renderer is not
// rebuilt: the view keeps the bitmap, draws it scaled to fit, and hands back a copy of it as the result; filters are remembered, not applied.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class ImageGLSurfaceView extends android.view.View {
    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private Bitmap bitmap;
    private String filterConfig = "";
    private float filterIntensity = 1.0f;
    private OnSurfaceCreatedCallback surfaceCreatedCallback;
    private boolean surfaceCreated;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
        if (surfaceCreated && callback != null) {
            post(callback::surfaceCreated);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!surfaceCreated) {
            surfaceCreated = true;
            // The real view reports its GL surface from the GL thread; here it is the first attach, on the main thread.
            post(() -> {
                if (surfaceCreatedCallback != null) surfaceCreatedCallback.surfaceCreated();
            });
        }
    }

    public void setImageBitmap(Bitmap bmp) {
        bitmap = bmp;
        invalidate();
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config == null ? "" : config;
        invalidate();
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
        invalidate();
    }

    /** The real view runs the event on its GL thread; this one runs it on the main thread. */
    public void queueEvent(Runnable event) {
        post(event);
    }

    /** Hands a copy of the shown bitmap (null when there is none) to the callback on the main thread. */
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        post(() -> callback.get(bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) return;
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}
