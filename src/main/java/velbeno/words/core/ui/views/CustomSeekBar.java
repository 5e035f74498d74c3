/*
 * A seek bar that draws its own tick marks, an optional line along the track and an optional row
 * of numbers under the ticks. Attributes are read once in the constructor. When numbers are on,
 * onMeasure adds room for them and onDraw shifts the canvas up. onDraw then draws the line, then
 * the default bar, then the ticks with their numbers. Tick spacing, line ends and number offset
 * all come from mTickMark's intrinsic size.
 */
package velbeno.words.core.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import velbeno.words.core.R;

public class CustomSeekBar extends AppCompatSeekBar {

    private Drawable mTickMark;
    private boolean mDrawLine;
    private boolean mDrawNumbers;
    private final Paint mPaint = new Paint();
    /**
     * Off-screen text view that is used only for its text appearance, its measured height and its
     * paint.
     */
    private final TextView mTextNumbers;

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The text view is created before applyAttributes, which styles and measures it.
        mTextNumbers = new AppCompatTextView(getContext());
        applyAttributes(attrs, defStyleAttr);
    }

    private void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomSeekBar, defStyleAttr, 0);
        try {
            mTickMark = a.getDrawable(R.styleable.CustomSeekBar_tickMarkFixed);

            mDrawLine = a.getBoolean(R.styleable.CustomSeekBar_drawLine, false);
            mDrawNumbers = a.getBoolean(R.styleable.CustomSeekBar_drawNumbers, false);

            mTextNumbers.setTextAppearance(R.style.UIKit_TextAppearance_Base_Body);
            mTextNumbers.setText("7");
            // The sample digit is measured with unspecified specs, so getMeasuredHeight() gives
            // the natural height of one line of number text, which onMeasure and onDraw use.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            mTextNumbers.measure(widthMeasureSpec, heightMeasureSpec);

            int lineHeight = a.getDimensionPixelOffset(R.styleable.CustomSeekBar_lineHeight, 0);
            // The line height, in pixels, becomes the stroke width used by drawLine, and the
            // default 0 gives a hairline stroke.
            mPaint.setStrokeWidth(lineHeight);

            fetchColor(a);
        } finally {
            a.recycle();
        }
    }

    private void fetchColor(TypedArray a) {
        // If lineColor is not set, the paint gets -1, which as an ARGB int is opaque white.
        int color = a.getColor(R.styleable.CustomSeekBar_lineColor, -1);
        mPaint.setColor(color);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (mDrawNumbers) {
            // Shifts the drawing up by half the height onMeasure added, so the track sits where it
            // would without numbers and the extra room falls below it. Example: a 20 px tick plus
            // 40 px of text moves the drawing up 30 px.
            float dy = -(mTickMark.getIntrinsicHeight() + mTextNumbers.getMeasuredHeight()) / 2f;
            canvas.translate(0, dy);
        }
        // The line is drawn before the default drawing, so the track and thumb paint over it.
        drawLine(canvas);
        super.onDraw(canvas);
        drawTickMarks(canvas);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mDrawNumbers) {
            // Adds one tick height plus one text-line height below the bar, to hold the numbers.
            int h = getMeasuredHeight() + mTickMark.getIntrinsicHeight() + mTextNumbers.getMeasuredHeight();
            setMeasuredDimension(getMeasuredWidth(), h);
        }
    }

    @Override
    public int getThumbOffset() {
        return super.getThumbOffset();
    }

    @Override
    protected void drawTickMarks(Canvas canvas) {
        if (mTickMark != null) {
            // getMax() is the number of intervals, so max + 1 ticks are drawn, one for each
            // position from 0 to max, and nothing is drawn when max is 1 or less.
            final int count = getMax();
            if (count > 1) {
                final int w = mTickMark.getIntrinsicWidth();
                int h = mTickMark.getIntrinsicHeight();
                // A drawable with no intrinsic size reports -1, and gets a half size of 1 so its
                // bounds still cover 2 px.
                final int halfW = w >= 0 ? w / 2 : 1;
                int halfH = h >= 0 ? h / 2 : 1;

                // The bounds are centred on the origin, so each draw puts the tick's centre at the
                // current translation.
                mTickMark.setBounds(-halfW, -halfH, halfW, halfH);

                // Spacing is the distance between the first and last tick centres divided by the
                // interval count. Example: width 500, paddings 20, thumb offset 10, tick width 10,
                // max 4 gives (500-40+20-10)/4 = 117.5.
                float spacing = ((float) (getWidth() - getPaddingLeft() - getPaddingRight() + 2 * getThumbOffset() - 2 * halfW)) / count;
                final int saveCount = canvas.save();
                canvas.translate(getPaddingLeft() - getThumbOffset() + halfW,
                        getHeight() / 2f);
                for (int i = 0; i <= count; i++) {
                    // No tick is drawn at the current progress position, so that spot is left to
                    // the thumb.
                    if (i != getProgress()) {
                        mTickMark.draw(canvas);
                    }
                    // A number is drawn at every position, including the current one.
                    drawNumber(canvas, i);
                    canvas.translate(spacing, 0);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }

    private void drawNumber(Canvas canvas, int i) {
        if (mDrawNumbers) {
            int saveCount = canvas.save();
            // The label's baseline sits three tick heights below the tick centre, and the text is
            // centred horizontally on the tick.
            canvas.translate(0, mTickMark.getIntrinsicHeight() * 3);
            TextPaint textPaint = mTextNumbers.getPaint();
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Labels are 1-based, so position 0 shows 1.
            canvas.drawText(String.valueOf(i + 1), 0, 0, textPaint);
            canvas.restoreToCount(saveCount);
        }
    }

    private void drawLine(Canvas canvas) {
        if (mDrawLine) {
            canvas.save();
            // In view coordinates, the line runs from the left padding plus half a tick width to
            // the right padding minus half a tick width, at mid height.
            canvas.translate(getPaddingLeft(), getHeight() / 2f);
            float halfWidth = mTickMark.getIntrinsicWidth() / 2f;
            canvas.drawLine(halfWidth, 0,
                    getWidth() - getPaddingLeft() - getPaddingRight() - halfWidth, 0, mPaint);
            canvas.restore();
        }
    }
}
