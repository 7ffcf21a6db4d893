/*
 * Draws five stars as paths and colours them from a float rating, filling a star partly when the
 * rating has a fraction. onMeasure asks for five stars of 18dp with 4dp gaps between them. At draw
 * time starSize fits the stars into the real size, and the touch handler uses the same size and
 * gap to map a finger's x to a star number, so drawing and touch stay aligned.
 */
package com.dalritec.jkb.main.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalritec.jkb.R;

/**
 * A row of five stars showing a rating from 0 to 5. While enabled, a tap or drag sets the rating
 * to the star under the finger (whole stars, at least 1).
 */
public class StarBarView extends View {

    private static final int STAR_COUNT = 5;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starGap;
    private final int defaultStarSize;
    /**
     * Changed only through setStarRating, which keeps it between 0 and 5.
     */
    private float starRating = 0;

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onPaint.setColor(ContextCompat.getColor(context, R.color.star_on));
        offPaint.setColor(ContextCompat.getColor(context, R.color.star_off));
        float density = getResources().getDisplayMetrics().density;
        starGap = (int) (4 * density);
        defaultStarSize = (int) (18 * density);
    }

    public void setStarRating(float rating) {
        // Clamps input that is out of range: -1 becomes 0 and 7 becomes 5.
        starRating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public float getStarRating() {
        return starRating;
    }

    /**
     * The rating in whole stars.
     */
    public int getStar() {
        // Truncates toward zero, so a rating of 3.9 reports 3.
        return (int) starRating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred size. At density 2 the stars are 36 px and the gaps 8 px, giving 36*5 + 8*4 =
        // 212 px wide and 36 px high, plus padding; resolveSize lets the parent's measure spec
        // override this.
        int width = defaultStarSize * STAR_COUNT + starGap * (STAR_COUNT - 1) + getPaddingLeft() + getPaddingRight();
        int height = defaultStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private int starSize() {
        // The star edge is the smaller of the width share and the full inner height, which keeps
        // the stars square. Example: width 212, no padding and 8 px gaps give (212 - 32) / 5 = 36.
        int byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - starGap * (STAR_COUNT - 1)) / STAR_COUNT;
        int byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Clamped at zero for a view too small to hold its gaps and padding.
        return Math.max(0, Math.min(byWidth, byHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = starSize();
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            // Stars are laid out left to right from the left padding, and any spare width stays at
            // the right end.
            float left = getPaddingLeft() + i * (size + starGap);
            buildStar(left, top, size);
            canvas.drawPath(starPath, offPaint);
            // The lit fraction of star i. A rating of 3.5 gives 1 for stars 0 to 2, 0.5 for star 3
            // and 0 for star 4.
            float fill = Math.max(0, Math.min(1, starRating - i));
            if (fill > 0) {
                canvas.save();
                // The lit part is the star redrawn with the on paint through a clip covering the
                // first fill fraction of its width. save and restore drop the clip before the next
                // star.
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(starPath, onPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, int size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        // The ten points alternate between the outer radius and an inner radius of 40 percent of
        // it. They start at the top (-90 degrees) and step 36 degrees each.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar falls back to the default handling and keeps its rating.
        if (!isEnabled()) return super.onTouchEvent(event);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            int size = starSize();
            if (size > 0) {
                // Maps x to a star number counted from 1, in whole cells of one star plus one gap,
                // so a touch in the gap after star n counts as star n. Example: size 36, gap 8 and
                // x 100 give 100 / 44 = 2, which becomes star 3. Touches left of the first star or
                // past the last are clamped to 1 and 5.
                int star = (int) ((event.getX() - getPaddingLeft()) / (size + starGap)) + 1;
                setStarRating(Math.max(1, Math.min(STAR_COUNT, star)));
            }
            // Also returns true for ACTION_DOWN, so the view keeps receiving the move and up
            // events of the same gesture.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
