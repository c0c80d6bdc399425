/*
 * Scales and fades ViewPager pages by their offset from the centre. The page at position 0 is full
 * size. Pages one page width away or more shrink to 0.92 and take baseAlpha. In between, scale and
 * alpha change linearly with the distance.
 */
package com.lannovia.thousandday_android.widget.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    private float baseAlpha = 1.0f;

    private static final float MIN_SCALE = 0.92f;
    private static final float MAX_SCALE = 1.0f;

    public ScalePageTransformer() {
    }

    public ScalePageTransformer(float baseAlpha) {
        this.baseAlpha = baseAlpha;
    }

    @Override
    public void transformPage(View page, float position) {

        if (position < -1f) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setAlpha(baseAlpha);
        } else if (position < 1f) {
            final float deltaRatio = MAX_SCALE - MIN_SCALE; // 1.0 - 0.92
            final float normalizeWidth = 1 - Math.abs(position);
            // Linear in distance from centre: position 0.5 gives 0.92 + 0.5 * 0.08 = 0.96.
            float scale = MIN_SCALE + normalizeWidth * deltaRatio;
            if (position > 0) {
                page.setTranslationX(-scale);
            } else if (position < 0) {
                page.setTranslationX(scale);
            }
            page.setScaleY(scale);
            page.setScaleX(scale);
            // Alpha rises from baseAlpha at distance 1 to 1 at the centre; with the default
            // baseAlpha of 1 the page stays opaque.
            page.setAlpha(baseAlpha + (1f - baseAlpha) * (normalizeWidth));
        } else {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setAlpha(baseAlpha);
        }
    }
}
