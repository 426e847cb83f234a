package com.selvelor.selvelor_new.utils.customprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A horizontal bar with round corners, filled from the left up to its progress (0 to 100), with a
 * text drawn over it (a poll option, say).
 */
public class TextRoundCornerProgressBar extends View {
    private static final float MAX_PROGRESS = 100f;
    private static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#F0F0F0");
    private static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#BDBDBD");
    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#212121");

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mRadius;
    private final float mTextPadding;

    private float mProgress;
    private String mProgressText = "";

    public TextRoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public TextRoundCornerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextRoundCornerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius = dpToPx(4);
        mTextPadding = dpToPx(8);
        mBackgroundPaint.setColor(DEFAULT_BACKGROUND_COLOR);
        mProgressPaint.setColor(DEFAULT_PROGRESS_COLOR);
        mTextPaint.setColor(DEFAULT_TEXT_COLOR);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    /**
     * @param color the colour of the filled part
     */
    public void setProgressColor(int color) {
        mProgressPaint.setColor(color);
        invalidate();
    }

    /**
     * @param text the text drawn over the bar; also the bar's content description
     */
    public void setProgressText(String text) {
        mProgressText = text != null ? text : "";
        setContentDescription(mProgressText);
        requestLayout();
        invalidate();
    }

    /**
     * @param color the colour of the text
     */
    public void setTextProgressColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    /**
     * @param progress the filled part, 0 to 100; values outside are clamped
     */
    public void setProgress(float progress) {
        mProgress = Math.max(0f, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact height the bar is as tall as one line of its text, padded.
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        int textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        int desiredHeight = textHeight + (int) (2 * mTextPadding) + getPaddingTop() + getPaddingBottom();
        int desiredWidth = (int) Math.ceil(mTextPaint.measureText(mProgressText) + 2 * mTextPadding)
                + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();

        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mBackgroundPaint);

        if (mProgress > 0) {
            mRect.set(left, top, left + (right - left) * mProgress / MAX_PROGRESS, bottom);
            canvas.drawRoundRect(mRect, mRadius, mRadius, mProgressPaint);
        }

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float baseline = (top + bottom - fontMetrics.ascent - fontMetrics.descent) / 2;
        // A text longer than the bar ends in an ellipsis.
        CharSequence text = TextUtils.ellipsize(mProgressText, mTextPaint,
                Math.max(0f, right - left - 2 * mTextPadding), TextUtils.TruncateAt.END);
        canvas.drawText(text, 0, text.length(), left + mTextPadding, baseline, mTextPaint);
    }

    private float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
