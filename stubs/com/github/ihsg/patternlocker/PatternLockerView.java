// Stand-in for com.github.ihsg.patternlocker.PatternLockerView (PatternLocker's pattern view), which no registry serves:
// a 3x3 grid that turns a touch path into the list of hit cell indexes (0-8, row by row) and reports start, change and
// completion to its listener; cells are drawn by the caller's draw.Renderer / draw.HighlightRenderer.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import draw.DrawParams;
import draw.HighlightRenderer;
import draw.Renderer;

public class PatternLockerView extends android.view.View {
    /** How long a finished pattern stays shown before the view clears it, in ms. */
    private static final long FREEZE_MS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> hitList = new ArrayList<>();
    private final Runnable clearHits = this::clearHitState;
    private Renderer normalCellView;
    private HighlightRenderer hitCellView;
    private OnPatternChangeListener listener;
    private boolean isError;
    private boolean finished;
    private float touchX = -1;
    private float touchY = -1;

    /**
     * Unlike PatternLocker, which reads its own XML attributes such as the freeze duration and
     * auto-clean switch, this stub ignores them, so a finished pattern is always cleared after
     * FREEZE_MS.
     */
    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setNormalCellView(Renderer renderer) {
        normalCellView = renderer;
        invalidate();
    }

    public void setHitCellView(HighlightRenderer renderer) {
        hitCellView = renderer;
        invalidate();
    }

    public void setOnPatternChangedListener(OnPatternChangeListener patternListener) {
        listener = patternListener;
    }

    /** Shows the drawn pattern as wrong (true) or right (false) until it is cleared. */
    public void updateStatus(boolean error) {
        isError = error;
        invalidate();
    }

    /** Clears the drawn pattern and its status. */
    public void clearHitState() {
        removeCallbacks(clearHits);
        hitList.clear();
        isError = false;
        finished = false;
        touchX = touchY = -1;
        invalidate();
    }

    private float cellSpan() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private DrawParams params(int index) {
        float span = cellSpan();
        return new DrawParams(getPaddingLeft() + (index % 3 + 0.5f) * span, getPaddingTop() + (index / 3 + 0.5f) * span, span * 0.6f);
    }

    private int cellAt(float x, float y) {
        for (int i = 0; i < 9; i++) {
            DrawParams p = params(i);
            float dx = x - p.centerX, dy = y - p.centerY;
            if (dx * dx + dy * dy <= p.size * p.size / 4) return i;
        }
        return -1;
    }

    private void hit(float x, float y) {
        int cell = cellAt(x, y);
        if (cell < 0 || hitList.contains(cell)) return;
        if (hitList.isEmpty() && listener != null) listener.onStart(this);
        hitList.add(cell);
        if (listener != null) listener.onChange(this, new ArrayList<>(hitList));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || cellSpan() <= 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearHitState();
                // fall through: the down point can already hit a cell
            case MotionEvent.ACTION_MOVE:
                if (finished) return true;
                touchX = event.getX();
                touchY = event.getY();
                hit(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchX = touchY = -1;
                if (!finished && !hitList.isEmpty()) {
                    finished = true;
                    if (listener != null) listener.onComplete(this, new ArrayList<>(hitList));
                    postDelayed(clearHits, FREEZE_MS);
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int side = (int) (280 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cellSpan() <= 0) return;
        paint.setColor(isError ? Color.RED : Color.DKGRAY);
        paint.setStrokeWidth(cellSpan() * 0.05f);
        for (int i = 1; i < hitList.size(); i++) {
            DrawParams a = params(hitList.get(i - 1)), b = params(hitList.get(i));
            canvas.drawLine(a.centerX, a.centerY, b.centerX, b.centerY, paint);
        }
        if (!hitList.isEmpty() && touchX >= 0) {
            DrawParams last = params(hitList.get(hitList.size() - 1));
            canvas.drawLine(last.centerX, last.centerY, touchX, touchY, paint);
        }
        for (int i = 0; i < 9; i++) {
            DrawParams p = params(i);
            boolean isHit = hitList.contains(i);
            if (isHit && hitCellView != null) {
                hitCellView.renderHighlight(canvas, p, isError);
            } else if (!isHit && normalCellView != null) {
                normalCellView.render(canvas, p);
            } else {
                canvas.drawCircle(p.centerX, p.centerY, isHit ? p.size / 2 : p.size / 6, paint);
            }
        }
    }
}
