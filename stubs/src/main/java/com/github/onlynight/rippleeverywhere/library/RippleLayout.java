// Stands in for RippleEverywhere's RippleLayout (com.github.onlynight:RippleEverywhere, not served by
// any registry): a layout whose content is revealed by a growing circle when its radius animator runs.
package com.github.onlynight.rippleeverywhere.library;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RippleLayout extends FrameLayout {
    private final Path clip = new Path();
    /** The reveal circle's radius; negative when no reveal is running and everything shows. */
    private float radius = -1;

    public RippleLayout(Context context) {
        this(context, null);
    }

    public RippleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** An animator that grows the circle from the centre until it covers the whole layout. */
    public Animator getRadiusAnimator() {
        float max = (float) Math.hypot(getWidth() / 2f, getHeight() / 2f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, Math.max(max, 1f));
        animator.setDuration(500);
        animator.addUpdateListener(a -> {
            radius = a.getAnimatedFraction() >= 1f ? -1 : (float) a.getAnimatedValue();
            invalidate();
        });
        return animator;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (radius < 0) {
            super.dispatchDraw(canvas);
            return;
        }
        canvas.save();
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
