/*
 * Runs the first-run guide: a ViewPager pages through three full-screen images, and the start
 * button shows only on the last page. Tapping it stores "isGuide" as true through SpUtil, opens
 * MainActivity and finishes, so back does not return here. GuidePagerAdapter builds one ImageView
 * per page, and the page count, the image lookup and the last-page test all read guideImages.
 */
package com.lannovia.thousandday_android.ui.other;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.MainActivity;

import app.base.BaseActivity;
import app.util.SpUtil;

/**
 * 引导页: shown once, on the first run after the splash. The start button appears on the last
 * page; it marks the guide as seen and opens MainActivity.
 */
public class GuideActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_start)
    TextView tvStart;

    /**
     * Pages follow this array's order; adding an image adds a page and moves the start button to
     * the new last page.
     */
    private final int[] guideImages = {R.mipmap.guide_one, R.mipmap.guide_two, R.mipmap.guide_three};

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        viewPager.setAdapter(new GuidePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three images only position 2 shows the button, and going back to page 1
                // hides it again.
                tvStart.setVisibility(position == guideImages.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // onPageSelected does not fire for the initial page 0, so the button is hidden here
        // explicitly.
        tvStart.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_start)
    public void onViewClicked() {
        SpUtil.putBoolean("isGuide", true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return guideImages.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(GuideActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(guideImages[position]);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
