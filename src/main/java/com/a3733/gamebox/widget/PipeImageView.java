/*
 * Draws an image with a color layer over it. startInFirstTime animates radius from 0 to the
 * farthest corner and redraws at each step. onDraw clips the image to that circle while radius is
 * not negative.
 */
package com.a3733.gamebox.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image under a layer of colour; startInFirstTime reveals it in a circle growing from the
 * position set, then tells the listener.
 */
public class PipeImageView extends ImageView implements ValueAnimator.AnimatorUpdateListener {
    public interface OnAnimationListener { void onAnimationEnd(); }
    private final Path clip = new Path();
    private int x, y, topLayer;
    /**
     * -1 means no clip, so the whole image draws.
     */
    private float radius = -1;
    private OnAnimationListener listener;

    public PipeImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setPosition(int x, int y) { this.x = x; this.y = y; }
    public void setTopLayer(int color) { topLayer = color; invalidate(); }
    public void setOnAnimationListener(OnAnimationListener listener) { this.listener = listener; }

    public void startInFirstTime() {
        // The end radius is the distance from the position to the farthest corner, so the circle
        // ends up covering the view: x=100 in width 400 and y=50 in height 200 gives
        // hypot(300,150), about 335.
        ValueAnimator animator = ValueAnimator.ofFloat(0, (float) Math.hypot(Math.max(x, getWidth() - x), Math.max(y, getHeight() - y)));
        animator.setDuration(500);
        animator.addUpdateListener(this);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Back to -1 so that later draws are not clipped.
                radius = -1;
                invalidate();
                if (listener != null) listener.onAnimationEnd();
            }
        });
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        radius = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        if (radius >= 0) {
            clip.reset();
            clip.addCircle(x, y, radius, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
        canvas.restore();
        // The color layer is drawn after restore, so it covers the whole view and not only the
        // circle.
        canvas.drawColor(topLayer);
    }
}
