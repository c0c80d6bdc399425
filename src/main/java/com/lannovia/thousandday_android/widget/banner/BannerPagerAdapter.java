/*
 * Supplies ViewPager pages for an image carousel. Each page is inflated from banner_img, and its
 * ImageView is loaded through Glide from a URL list. A click reports the URL index to a listener.
 * The pager is told it has 500000 pages, and instantiateItem folds every position back onto the
 * list with a modulo, so swiping seems endless. Glide requests skip the disk cache and animation
 * and show the placeholder while loading. The radius picks between a centre crop and a
 * rounded-corner transform, so radius and placeholder only affect pages instantiated after they
 * are set.
 */
package com.lannovia.thousandday_android.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lannovia.thousandday_android.R;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    /**
     * 上下文
     */
    private Context context;
    /**
     * 图片链接
     */
    private List<String> imageUrls;

    private BannerAdapterClickListener itemClickListener;

    private int placeholderRes = R.mipmap.pic_default; //默认照片
    /**
     * -1 means no rounded corners; any other value is passed as dp to RoundedCornersTransform.
     */
    private int radius = -1; // 圆角

    public BannerPagerAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    /**
     * Builds one Glide request per page and chooses the branch on each call, so a later setRadius
     * changes only pages created afterwards.
     */
    public void loadImage(String url, ImageView imageView) {
        if (radius == -1) {
            RequestBuilder<Drawable> request = Glide.with(context).load(url).centerCrop();
            request.dontAnimate()
                    .placeholder(placeholderRes)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        } else {
            RequestBuilder<Drawable> request = Glide.with(context).load(url)
                    .dontAnimate();
            request.placeholder(placeholderRes)
                    .transform(new RoundedCornersTransform(context, radius))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        }
    }

    public void setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }

    public void setOnItemClickListener(BannerAdapterClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The object is the view that instantiateItem added and returned, so removing it undoes
     * exactly that page.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        //实例化view
        int index = position % imageUrls.size();
        // The modulo maps pager positions onto URLs: with 3 URLs, position 2000 gives index 2. An
        // empty list makes the modulo throw ArithmeticException.
        View inflate = LayoutInflater.from(context).inflate(R.layout.banner_img, container, false);
        ImageView imageView = inflate.findViewById(R.id.img);

        loadImage(imageUrls.get(index), imageView);

        //监听
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reports the folded list index in 0..size-1, not the raw pager position.
                itemClickListener.onItemClick(index);
            }
        });

        container.addView(inflate);
        return inflate;
    }

    @Override
    public int getCount() {
        //页数无限大
        return 500000;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The page view itself serves as the key object, so an identity comparison is enough.
        return arg0 == arg1;
    }

    public interface BannerAdapterClickListener {
        void onItemClick(int position);
    }
}
