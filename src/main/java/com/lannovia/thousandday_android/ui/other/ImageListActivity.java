/*
 * Shows a swipeable full-screen gallery of images whose relative paths arrive as the "images"
 * intent extra, starting at the "position" extra. initView builds one page per path up front and
 * hands that list to ImagePagerAdapter, which only attaches and detaches those same view
 * instances. The shared position field tracks the selected page and drives both the "n/total"
 * counter and the download button. Every download path (the more button or a long press on either
 * image view) reuses one lazily created DownloadDialog with the server base URL prepended.
 */
package com.lannovia.thousandday_android.ui.other;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConfig;
import com.lannovia.thousandday_android.widget.dialog.DownloadDialog;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import app.base.BaseActivity;
import app.imaging.loader.ImageLoader;
import app.util.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageListActivity extends BaseActivity {
    @BindView(R.id.vp_image)
    ViewPager vpImage;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    private ArrayList<String> imageUrls;
    private DownloadDialog downloadDialog;
    /**
     * Zero-based index of the page on screen; kept current by onPageSelected so iv_more downloads
     * the visible image.
     */
    private int position;
    /**
     * All pages are created eagerly, one per URL in the same order, so index i here matches
     * imageUrls index i.
     */
    private List<ViewGroup> pageViews;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_list;
    }

    @Override
    public void initView() {
        StatusBarUtils.setTransparent(this);
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        imageUrls = intent.getStringArrayListExtra("images");
        pageViews = new ArrayList<>();
        for (String url : imageUrls) {
            RelativeLayout rl = new RelativeLayout(this);
            PhotoView photoView = new PhotoView(this);
            photoView.setOnClickListener(v -> onPhotoClick(v));
            photoView.setOnLongClickListener(v -> onPhotoLongClick(url, v));
            // Added after the PhotoView and filling the parent, so it sits on top; the loader
            // receives both views and both get the same click and long-press handlers.
            SubsamplingScaleImageView subsamplingView = new SubsamplingScaleImageView(this);
            subsamplingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            subsamplingView.setOnClickListener(v -> onSubsamplingClick(v));
            subsamplingView.setOnLongClickListener(v -> onSubsamplingLongClick(url, v));
            rl.addView(photoView);
            rl.addView(subsamplingView);
            // Relative paths are joined to AppConfig.baseUrl; the callback toggles the activity's
            // loading indicator while each image loads.
            ImageLoader.getInstance().loadImage(this, AppConfig.baseUrl + url, photoView, subsamplingView,
                    new OnImageCompleteCallback() {
                        @Override
                        public void onShowLoading() {
                            ImageListActivity.this.showLoading();
                        }

                        @Override
                        public void onHideLoading() {
                            ImageListActivity.this.dismissLoading();
                        }
                    });
            pageViews.add(rl);
        }
        vpImage.setAdapter(new ImagePagerAdapter(pageViews));
        vpImage.setCurrentItem(position);
        // The listener is attached only afterwards, so the first counter is written here: position
        // 2 of 5 URLs shows "3/5".
        tvNumber.setText(String.format("%d/%d", position + 1, imageUrls.size()));
        vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ImageListActivity.this.position = position;
                tvNumber.setText(String.format("%d/%d", position + 1, imageUrls.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.backImg, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.iv_more:
                // Created on first use and reused afterwards, so each later request reconfigures
                // the same dialog instance.
                if (downloadDialog == null) {
                    downloadDialog = new DownloadDialog(this);
                }
                downloadDialog.download(1, AppConfig.baseUrl + imageUrls.get(position));
                downloadDialog.show();
                break;
        }
    }

    private void onPhotoClick(View view) {
        onBackPressed();
    }

    private boolean onPhotoLongClick(String url, View view) {
        if (downloadDialog == null) {
            downloadDialog = new DownloadDialog(this);
        }
        downloadDialog.download(1, AppConfig.baseUrl + url);
        downloadDialog.show();
        // Returning false reports the long press as not consumed.
        return false;
    }

    private void onSubsamplingClick(View view) {
        onBackPressed();
    }

    private boolean onSubsamplingLongClick(String url, View view) {
        if (downloadDialog == null) {
            downloadDialog = new DownloadDialog(this);
        }
        downloadDialog.download(1, AppConfig.baseUrl + url);
        downloadDialog.show();
        return false;
    }

    /**
     * Serves prebuilt pages instead of inflating them; each page object is its own view, so a
     * destroyed page keeps its loaded image and is simply re-added when swiped back.
     */
    class ImagePagerAdapter extends PagerAdapter {
        private List<ViewGroup> views;

        public ImagePagerAdapter(List<ViewGroup> list) {
            views = list;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view from the ViewPager; the list still holds it for a later
            // instantiateItem.
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            // A null list yields an empty pager rather than an exception.
            return views != null ? views.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            // The view itself is returned as the page key, which isViewFromObject then matches by
            // identity.
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
