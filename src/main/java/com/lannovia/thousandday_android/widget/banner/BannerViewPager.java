/*
 * Composes a carousel widget. initBanner inflates banner_view, builds a BannerPagerAdapter over
 * the URLs, starts the pager at position 2000 and listens for page changes. After that, the
 * builder-style setters can be chained, along with attachView, which adds the inflated tree to
 * this layout. setPlaceholder, setRadius, setPageMargin, setIndicatorPadding, initIndicators and
 * attachView all use the adapter, views or list set in initBanner, so initBanner must run first.
 * currentIndex holds the URL index on screen; onPageSelected and the auto-play Runnable keep it in
 * step, and it decides which indicator dot is drawn as selected.
 */
package com.lannovia.thousandday_android.widget.banner;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.lannovia.thousandday_android.R;

import java.util.List;

public class BannerViewPager extends RelativeLayout implements ViewPager.OnPageChangeListener {

    private List<String> imageUrls;
    private int currentIndex = 0; // 当前图片位置

    private Activity activity;
    private View rootView;
    private ViewPager viewPager;
    private LinearLayout indicatorLayout; //指示器容器

    private BannerPagerAdapter adapter;
    private BannerItemClickListener clickListener;
    /**
     * Leaves 2000 pages to the left of the start so swiping back also works. With 3 URLs the first
     * index shown is 2000 % 3 = 2.
     */
    private int initialPosition = 2000; // 初始位置

    private long touchDownTime = 0;
    private long touchUpTime = 0;

    private Handler handler = null;
    private AutoPlayTask autoPlayTask = null;
    /**
     * AutoPlayTask multiplies this by 1000 to get the postDelayed delay in milliseconds.
     */
    private int interval = 5000;

    private ImageView[] indicators;
    private int selectedIndicatorRes = R.mipmap.icon_piont; //选中底部指示器圆点
    private int unselectedIndicatorRes = R.drawable.circle_e8e8e8; //未选中底部指示器圆点
    /**
     * Set by initIndicators; until then setImageBackground returns early instead of touching the
     * null indicators array.
     */
    private boolean indicatorsInitialized = false;

    public BannerViewPager(Context context) {
        super(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This constructor stores the context as the Activity, which inflation, dpToPx and
        // the indicators depend on.
        activity = (Activity) context;
    }

    /**
     * 设置指示器图片
     *
     * @param position
     */
    private void setImageBackground(int position) {
        if (!indicatorsInitialized) {
            return;
        }

        // Exactly one dot, the one at position, gets the selected image. position comes from a
        // modulo over the same list that sized the array, so it stays in range.
        for (int i = 0; i < indicators.length; i++) {
            if (i == position) {
                indicators[i].setImageResource(selectedIndicatorRes);
            } else {
                indicators[i].setImageResource(unselectedIndicatorRes);
            }
        }
    }

    //设置监听器
    public BannerViewPager setOnItemClickListener(BannerItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    //设置默认图
    public BannerViewPager setPlaceholder(int placeholder) {
        // Needs the adapter created in initBanner.
        adapter.setPlaceholderRes(placeholder);
        return this;
    }

    /**
     * Both arguments are in dp. The pager's layout params are replaced with match-parent width,
     * wrap-content height and the side margins.
     */
    public BannerViewPager setPageMargin(int pageMargin, int parentMargin) {
        //设置page之间的间距
        viewPager.setPageMargin(dpToPx(pageMargin));
        //设置ViewPager距离viewPager左右间距
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(dpToPx(parentMargin), 0, dpToPx(parentMargin), 0);
        viewPager.setLayoutParams(params);
        return this;
    }

    //初始化指示器
    public BannerViewPager initIndicators(int space) {
        indicatorsInitialized = true;
        // One dot per URL. currentIndex, already set by initBanner, chooses which dot starts as
        // selected.
        indicators = new ImageView[imageUrls.size()];

        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView imageView = new ImageView(activity);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Half the spacing on each side leaves the full spacing between neighbours. For
            // example, 8 dp at density 2 is 16 px, so each dot gets 8 px per side.
            layoutParams.setMargins(dpToPx(space) / 2, 0, dpToPx(space) / 2, 0);
            imageView.setLayoutParams(layoutParams);

            if (i == currentIndex) {
                imageView.setImageResource(selectedIndicatorRes);
            } else {
                imageView.setImageResource(unselectedIndicatorRes);
            }
            indicators[i] = imageView;
            indicatorLayout.addView(imageView);
        }
        return this;
    }

    public BannerViewPager setIndicatorPadding(int margin){
        // Only bottom padding is set, which lifts the dots above the lower edge.
        indicatorLayout.setPadding(0,0,0,dpToPx(margin));
        return this;
    }

    public BannerViewPager setRadius(int radius) {
        adapter.setRadius(radius);
        return this;
    }

    //开始自动播放
    public BannerViewPager startAutoPlay(int interval) {
        this.interval = interval;
        // The handler is created on the calling thread's Looper, so this needs a thread with a
        // Looper such as the main thread.
        if (handler == null) {
            handler = new Handler();
        }
        // The same task is reused. start() does nothing while already running, so the pending tick
        // keeps its delay and a new interval applies from the next repost.
        if (autoPlayTask == null) {
            autoPlayTask = new AutoPlayTask();
        }
        autoPlayTask.start();
        return this;
    }

    //停止自动播放
    public void stopAutoPlay() {
        if (autoPlayTask != null) {
            autoPlayTask.stop();
        }
    }

    public void onPageScrollStateChanged(int arg0) {
    }

    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    public void onPageSelected(int position) {
        // Folds the pager position into the URL list; for example, 2001 with 3 URLs selects 2. The
        // empty check avoids a division by zero.
        currentIndex = imageUrls.isEmpty() ? 0 : position % imageUrls.size();
        setImageBackground(currentIndex);
    }

    public int dpToPx(float dp) {
        float scale = activity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5, giving 28 px.
        return (int) (dp * scale + 0.5f);
    }

    public BannerViewPager attachView() {
        // rootView only exists after initBanner.
        this.addView(rootView);
        return this;
    }

    public BannerViewPager initBanner(List<String> imageUrls, boolean isLoopScroll) {
        this.imageUrls = imageUrls;

        // 初始化视图
        rootView = LayoutInflater.from(activity).inflate(R.layout.banner_view, null);
        // rootView was inflated without a parent, so it gets its layout params only when
        // attachView adds it.
        viewPager = rootView.findViewById(R.id.viewPager);
        indicatorLayout = rootView.findViewById(R.id.lineIndicator);

        // 初始化指示器位置
        currentIndex = this.imageUrls.isEmpty() ? 0 : initialPosition % this.imageUrls.size();

        // 初始化适配器
        adapter = new BannerPagerAdapter(this.imageUrls, activity);
        // clickListener is read at click time, so it may be set before or after initBanner. A null
        // listener is ignored.
        adapter.setOnItemClickListener(new BannerPagerAdapter.BannerAdapterClickListener() {
            public void onItemClick(int index) {
                if (clickListener != null) {
                    clickListener.onItemClick(index);
                }
            }
        });
        viewPager.setAdapter(adapter);

        // 缩放动画，默认关闭
        if (isLoopScroll) {
            // The first argument is ViewPager's reverse drawing order flag.
            viewPager.setPageTransformer(true, new ScalePageTransformer());
        }

        //初始化当前图片
        viewPager.setCurrentItem(initialPosition);
        // Keeps two pages on each side of the current one instantiated.
        viewPager.setOffscreenPageLimit(2);
        // 监听页面切换
        viewPager.addOnPageChangeListener(this);
        return this;
    }

    private class AutoPlayTask implements Runnable {

        /**
         * Guards start and stop so repeated calls are harmless, and stops run() from rescheduling
         * after stop.
         */
        boolean isRunning = false;

        public void start() {
            if (!isRunning) {
                isRunning = true;
                // Clearing any pending post first leaves at most one queued callback.
                handler.removeCallbacks(this);
                handler.postDelayed(this, interval * 1000);
            }
        }

        public void stop() {
            if (isRunning) {
                handler.removeCallbacks(this);
                isRunning = false;
            }
        }

        public void run() {
            if (isRunning) {
                // Moves the raw pager position forward by one. The pager also calls onPageSelected
                // for this change, which computes the same modulo value.
                int nextIndex = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(nextIndex);
                currentIndex = imageUrls.isEmpty() ? 0 : nextIndex % imageUrls.size();
                setImageBackground(currentIndex);
                // Reposts itself, so the loop continues until stop() removes the callback and
                // clears isRunning.
                handler.postDelayed(this, interval * 1000);
            }
        }
    }

    public interface BannerItemClickListener {
        void onItemClick(int index);
    }
}
