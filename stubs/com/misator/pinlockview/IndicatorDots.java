// Stand-in for com.misator.pinlockview.IndicatorDots (the PIN dots of the maker's own library, not in the tree), written
// from its callers: one dot per PIN digit, filled for each digit entered on the PinLockView it is attached to.
package com.misator.pinlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

public class IndicatorDots extends android.widget.LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float diameter;
    private final float spacing;
    private int indicatorType;
    private int entered;
    private int pinLength = 4;

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        diameter = 12 * density;
        spacing = 8 * density;
    }

    /** 0: all pinLength dots, the entered ones filled; otherwise only the entered dots. */
    public void setIndicatorType(int type) {
        indicatorType = type;
        requestLayout();
        invalidate();
    }

    void update(int enteredDigits, int length) {
        entered = enteredDigits;
        pinLength = length;
        requestLayout();
        invalidate();
    }

    private int dotCount() {
        return indicatorType == 0 ? pinLength : entered;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = dotCount();
        int width = (int) Math.ceil(count * diameter + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(diameter) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = diameter / 2;
        float cy = getHeight() / 2f;
        for (int i = 0; i < dotCount(); i++) {
            float cx = getPaddingLeft() + radius + i * (diameter + spacing);
            boolean filled = i < entered;
            paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setStrokeWidth(diameter / 8);
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(cx, cy, filled ? radius : radius - diameter / 16, paint);
        }
    }
}
