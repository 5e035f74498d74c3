/*
 * Draws a row of max rounded segments across the view's padded width, filling the first current
 * ones with the selected paint and the rest with the unselected paint. All constructors run init,
 * which builds the two paints and a reusable rectangle before any drawing. setMax, setCurrent and
 * update change the counts and call invalidate so that onDraw repaints with the new values.
 */
package velbeno.words.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import velbeno.uikit.ext.ExtKt;
import velbeno.words.R;

public class ExerciseIndicator extends View {
    private static final float RADIUS = ExtKt.getDpToPx(4);
    /**
     * Inset applied to both sides of every segment, so neighbouring segments are separated by
     * twice this gap.
     */
    private static final float PADDING_BETWEEN = ExtKt.getDpToPx(4);


    private Paint selected;
    private Paint unselected;

    private RectF position;

    /**
     * Number of segments drawn; onDraw divides the inner width by this value.
     */
    private int max = 5;
    /**
     * Segments whose index is below this value are painted with selected.
     */
    private int current = 0;

    public ExerciseIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ExerciseIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExerciseIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * The rectangle is allocated once here so that onDraw can reuse it for every segment rather
     * than allocating during drawing.
     */
    private void init(Context context, AttributeSet attrs) {
        selected = new Paint(Paint.ANTI_ALIAS_FLAG);
        selected.setColor(getContext().getResources().getColor(R.color.velbeno_button_green));
        selected.setStyle(Paint.Style.FILL);

        unselected = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselected.setColor(getContext().getResources().getColor(R.color.velbeno_text_gray_squirrel_15_transparent));
        selected.setStyle(Paint.Style.FILL);

        position = new RectF();

        // In the layout editor current is forced to 3, so the preview shows some filled segments.
        if (isInEditMode()) {
            current = 3;
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int paddingStart = getPaddingLeft();
        int paddingEnd = getPaddingRight();

        // Integer division: a width of 220 with 10 px of padding on each side and max 5 gives
        // (220-20)/5 = 40 px per slot, and any remainder is left unused at the end.
        int oneSpotWidth = (getWidth() - paddingStart - paddingEnd) / max;

        for (int i = 0; i < max; i++) {
            // Slot i spans from paddingStart + i*slot to paddingStart + (i+1)*slot, shrunk by
            // PADDING_BETWEEN on each side, and covers the full padded height; for i=1 in the
            // example above that is 50 to 90 before the inset.
            position.set(
                    paddingStart + i * oneSpotWidth + PADDING_BETWEEN, getPaddingTop(),
                    paddingStart + (i + 1) * oneSpotWidth - PADDING_BETWEEN, getHeight() - getPaddingBottom()
            );
            // With current 3 and max 5, indices 0 to 2 use selected and indices 3 and 4 use
            // unselected.
            canvas.drawRoundRect(
                    position,
                    RADIUS, RADIUS,
                    i < current ? selected : unselected
            );
        }

        super.onDraw(canvas);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    /**
     * Both values are set before a single invalidate, so one redraw reflects the pair together.
     */
    public void update(int max, int current) {
        this.max = max;
        this.current = current;
        invalidate();
    }
}
