/*
 * Touch events feed a scale detector and a gesture detector, and both route every zoom through
 * zoomBy. zoomBy tracks the current zoom in scale and keeps its own matrix, which replaces
 * FIT_CENTER once the image is enlarged. Returning to 1x restores FIT_CENTER; the old matrix is
 * then re-seeded from the fitted image matrix on the next zoom.
 */
package com.normenia.global;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that zooms: pinch to scale (1x to 4x), double tap to zoom in or back out, drag to
 * move a zoomed image. At 1x it fits the image to the view.
 */
public class TouchImageView extends ImageView {
    private static final float MAX_SCALE = 4f;
    /**
     * Only meaningful while the scale type is MATRIX; re-seeded from the fitted matrix each time
     * zooming starts from 1x.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Current zoom relative to the fitted image, kept between 1 and MAX_SCALE by zoomBy.
     */
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // When zoomed in, the factor 1/scale brings the image back to 1x, e.g. 3x times
                // 1/3; at 1x the factor 2 doubles it, and zoomBy caps the result at 4x.
                zoomBy(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging at 1x does nothing, so the fitted image never moves.
                if (scale > 1f) {
                    matrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the target to the range 1 to 4, e.g. scale 3 with factor 2 gives 4, not 6.
        float next = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        // Reaching 1x drops the matrix and lets FIT_CENTER re-fit the image, which also undoes any
        // drag.
        if (next == 1f) {
            scale = 1f;
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        // When leaving FIT_CENTER, the fitted matrix is copied first so the image does not jump as
        // the scale type changes.
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        // Scales by the ratio of new to old, so the matrix always matches next, about the gesture
        // focus; e.g. going from 2x to 4x applies 2.
        matrix.postScale(next / scale, next / scale, focusX, focusY);
        scale = next;
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // to this view.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
