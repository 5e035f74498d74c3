/*
 * Draws a progress ring in two layers. A full track circle comes first, then over it a
 * round-capped arc whose sweep is the share progress/maxProgress of 360 degrees. Both paints get
 * the same stroke width and take their colours from resources when the view is built. Each setter
 * stores its value and calls invalidate, so the next onDraw uses it.
 */
package velbeno.words.core.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import velbeno.words.core.R;

/**
 * A ring that fills clockwise from the top as progress goes from 0 to maxProgress.
 */
public class CircleProgressBarView extends View {

    private static final float STROKE_DP = 4f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int progress;

    public CircleProgressBarView(Context context) {
        this(context, null);
    }

    public CircleProgressBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is converted from dp to pixels; for example, 4 dp at density 2.5 gives a 10
        // px stroke.
        float stroke = STROKE_DP * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.uikit__bg_tertiary));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.velbeno_primary));
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the oval is inset by half the stroke width to keep
        // the whole ring inside the padded bounds.
        float inset = trackPaint.getStrokeWidth() / 2f;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(oval, 0f, 360f, false, trackPaint);
        // A max of zero or less skips the arc, which also keeps the division from dividing by
        // zero. Progress above the max is capped: 25 of 100 sweeps 90 degrees, and 150 of 100
        // draws a full ring.
        if (maxProgress > 0 && progress > 0) {
            float sweep = 360f * Math.min(progress, maxProgress) / maxProgress;
            // An angle of -90 degrees is the top of the oval, and a positive sweep runs clockwise.
            canvas.drawArc(oval, -90f, sweep, false, progressPaint);
        }
    }
}
