package com.selvelor.selvelor_new.utils.zoomimage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that fits its image to the view and lets the user zoom it (pinch, or double tap to
 * toggle) up to three times and drag it around while zoomed. The image never leaves the view's
 * edges; a side smaller than the view stays centred.
 */
public class TouchImageView extends ImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private Matrix mMatrix;
    private float[] mMatrixValues;
    private PointF mLastTouch;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    private boolean mDragging;

    /** The zoom relative to the fitted image, MIN_SCALE to MAX_SCALE. */
    private float mSaveScale = MIN_SCALE;
    /** The size of the fitted image, at MIN_SCALE. */
    private float mFittedWidth;
    private float mFittedHeight;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mMatrix = new Matrix();
        mMatrixValues = new float[9];
        mLastTouch = new PointF();
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        mGestureDetector = new GestureDetector(context, new TapListener());
        setClickable(true);
        setScaleType(ScaleType.MATRIX);
        fitImageToView();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImageToView();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitImageToView();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        fitImageToView();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        fitImageToView();
    }

    /**
     * Scales the image to fit the view, centred, and forgets the zoom.
     */
    private void fitImageToView() {
        // Called from ImageView's constructor (android:src) before init has run.
        if (mMatrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        mFittedWidth = scale * drawable.getIntrinsicWidth();
        mFittedHeight = scale * drawable.getIntrinsicHeight();
        mSaveScale = MIN_SCALE;
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate((viewWidth - mFittedWidth) / 2, (viewHeight - mFittedHeight) / 2);
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouch.set(event.getX(), event.getY());
                mDragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging && !mScaleDetector.isInProgress()) {
                    float deltaX = event.getX() - mLastTouch.x;
                    float deltaY = event.getY() - mLastTouch.y;
                    mMatrix.postTranslate(mFittedWidth * mSaveScale > getWidth() ? deltaX : 0,
                            mFittedHeight * mSaveScale > getHeight() ? deltaY : 0);
                    keepImageInView();
                    mLastTouch.set(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A drag starts again with the next touch, so a pinch never ends in a jump.
                mDragging = false;
                break;
        }
        setImageMatrix(mMatrix);
        return true;
    }

    /**
     * Zooms by factor around (focusX, focusY), keeping the zoom between MIN_SCALE and MAX_SCALE.
     */
    private void zoom(float factor, float focusX, float focusY) {
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, mSaveScale * factor));
        float appliedFactor = newScale / mSaveScale;
        mSaveScale = newScale;
        mMatrix.postScale(appliedFactor, appliedFactor, focusX, focusY);
        keepImageInView();
        setImageMatrix(mMatrix);
    }

    /**
     * Moves the image back so that it covers the view where it is larger, and centres it where it
     * is smaller.
     */
    private void keepImageInView() {
        mMatrix.getValues(mMatrixValues);
        float fixX = translationFix(mMatrixValues[Matrix.MTRANS_X], getWidth(), mFittedWidth * mSaveScale);
        float fixY = translationFix(mMatrixValues[Matrix.MTRANS_Y], getHeight(), mFittedHeight * mSaveScale);
        if (fixX != 0 || fixY != 0) {
            mMatrix.postTranslate(fixX, fixY);
        }
    }

    private static float translationFix(float translation, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return (viewSize - contentSize) / 2 - translation;
        }
        float minTranslation = viewSize - contentSize;
        if (translation < minTranslation) {
            return minTranslation - translation;
        }
        if (translation > 0) {
            return -translation;
        }
        return 0;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }

    private class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            return performClick();
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            // Zoomed in: back to the fitted image; fitted: zoom in on the tapped point.
            float target = mSaveScale > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE;
            zoom(target / mSaveScale, event.getX(), event.getY());
            return true;
        }
    }
}
