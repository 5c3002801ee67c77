/*
 * Draws a shape badge with optional centered text, sized from its text and padding. Drawing scales
 * the canvas about a pivot, then shifts it sideways by computeXOffset to keep the badge inside
 * anchorRect and upward by a radius-derived amount. It then draws the shape with the text on top.
 * Each bounds change rebuilds the shape appearance with an edge treatment built from the same
 * offset. So anchorRect and the offsets should be set before bounds are applied, or the edge
 * treatment lags until the next bounds change.
 */
package app.ui.badge;

import app.ui.text.TextDrawableHost;
import app.ui.text.TextState;

import app.ui.callback.TextCallback;

import app.ui.font.FontLoader;

import app.ui.shape.CornerSize;
import app.ui.shape.EdgeTreatment;
import app.ui.shape.ShapeAppearanceBuilder;
import app.ui.shape.ShapeDrawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

public final class BadgeDrawable extends ShapeDrawable implements TextDrawableHost {
	public CharSequence text;
	public final Context context;
	public final Paint.FontMetrics fontMetrics;
	public final TextState textState;
	public final TextCallback textCallback;
	public int horizontalPadding;
	public final Rect anchorRect;
	public int minWidth;
	public int minHeight;
	public float scaleX;
	public float scaleY;
	public float pivotY;
	public float alpha;
	public int anchorOffset;
	public int edgeOffset;
	public int radius;

	public BadgeDrawable(Context context, int styleRes) {
		super(context, null, 0, styleRes);
		this.fontMetrics = new Paint.FontMetrics();
		this.textState = new TextState(this);
		this.textCallback = new TextCallback(1, this);
		this.anchorRect = new Rect();
		this.scaleX = 1.0f;
		this.scaleY = 1.0f;
		this.pivotY = 0.5f;
		this.alpha = 1.0f;
		this.context = context;
		// Density and center alignment let the text be drawn at the bounds' horizontal center.
		this.textState.textPaint.density = context.getResources().getDisplayMetrics().density;
		this.textState.textPaint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.save();
		// Lifts the badge so that its rotated square tip sits on the bounds.
		float translateY = (float) (-(Math.sqrt(2.0) * this.radius - this.radius));
		float scaleX = (this.scaleX);
		float scaleY = (this.scaleY);
		float left = this.getBounds().left;
		float pivotX = this.getBounds().width() * 0.5f + left;
		float top = this.getBounds().top;
		float pivotYPosition = this.getBounds().height() * this.pivotY + top;
		canvas.scale(scaleX, scaleY, pivotX, pivotYPosition);
		float computeXOffset = this.computeXOffset();
		canvas.translate(computeXOffset, translateY);
		super.draw(canvas);
		if (this.text != null) {
			final Rect bounds = this.getBounds();
			final TextState textState = this.textState;
			final TextPaint textPaint = textState.textPaint;
			final Paint.FontMetrics fontMetrics = this.fontMetrics;
			textPaint.getFontMetrics(fontMetrics);
			// Centers glyphs vertically: with centerY 50, ascent -20 and descent 5, the baseline
			// is 50 + 7.5, cast to 57.
			final int baseline = (int) (bounds.centerY() - (fontMetrics.descent + fontMetrics.ascent) / 2.0f);
			final FontLoader fontLoader = textState.fontLoader;
			if (fontLoader != null) {
				textPaint.drawableState = this.getState();
				fontLoader.updateDrawState(this.context, textPaint, textState.fontCallback);
				textState.textPaint.setAlpha((int) (255.0f * (this.alpha)));
			}
			final CharSequence text = this.text;
			canvas.drawText(text, 0, text.length(), (float) bounds.centerX(), (float) baseline, textPaint);
		}
		canvas.restore();
	}

	@Override
	public int getIntrinsicHeight() {
		return (int) Math.max(this.textState.textPaint.getTextSize(), minHeight);
	}

	@Override
	public int getIntrinsicWidth() {
		final int padding = this.horizontalPadding * 2;
		final CharSequence text = this.text;
		// With padding 8 and text width 20 the width is 36, raised to minWidth if that is larger.
		return (int) Math.max(padding + ((text == null) ? 0.0f : this.textState.getTextWidth(text.toString())), minWidth);
	}

	@Override
	public void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		ShapeAppearanceBuilder builder = this.drawableState.shapeAppearance.toBuilder();
		builder.edgeTreatment = this.createEdgeTreatment();
		this.setShapeAppearanceModel(builder.build());
	}

	public float computeXOffset() {
		final Rect anchorRect = this.anchorRect;
		int n;
		// Shifts left by the overflow when the badge passes the anchor's right edge: anchor right
		// 100, bounds right 110 and offsets 0 give -10. Otherwise it shifts right only if the
		// badge starts left of the anchor's left edge, and else stays put.
		if (anchorRect.right - this.getBounds().right - this.anchorOffset - this.edgeOffset < 0) {
			n = anchorRect.right - this.getBounds().right - this.anchorOffset - this.edgeOffset;
		} else {
			if ((n = anchorRect.left - this.getBounds().left - this.anchorOffset + this.edgeOffset) <= 0) {
				return 0.0f;
			}
		}
		return n;
	}

	public EdgeTreatment createEdgeTreatment() {
		// The tip position is the negated draw offset, clamped to half the width left after the
		// tip span: width 60 and radius 10 give ±22.93, so a -10 shift yields 10.
		final float halfSpan = (float) (this.getBounds().width() - Math.sqrt(2.0) * this.radius) / 2.0f;
		final float min = Math.min(Math.max(-this.computeXOffset(), -halfSpan), halfSpan);
		final CornerSize cornerSize = new CornerSize(this.radius);
		return new EdgeTreatment(cornerSize, min);
	}
}
