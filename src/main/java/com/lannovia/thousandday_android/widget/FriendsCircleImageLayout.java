/*
 * Lays out the media of a feed post as a grid. setImages fills it with one RoundImageView per URL:
 * either plain clickable images or, for other types, image tiles wrapped in a RelativeLayout with
 * a centred play icon. onMeasure picks the column count and item size from the child count and
 * itemAspectRatio, forces every child's LayoutParams to that size and, when not given an exact
 * size, computes its own size through measureHeight and measureWidth. onLayout then places
 * children row by row using the same itemWidth, itemHeight and spacing fields, so it depends on
 * onMeasure having run first. Clicks go to the OnImageListener when one is set.
 */
package com.lannovia.thousandday_android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

import app.image.glide.ImageUtils;

import java.util.ArrayList;

public class FriendsCircleImageLayout extends ViewGroup {

    /**
     * Spacing in dp; the gap between neighbouring items is twice this value.
     */
    private static final float defaultSpacing = 4f;

    /**
     * Share of the parent width used by a single item: a 1000 px parent gives a 628 px item.
     */
    private static final float defaultAspectRatioScale = 0.6285714285714286f;

    /**
     * Recomputed from the child count in every onMeasure, so a value from setColumnCount only
     * lasts until the next measure pass.
     */
    private int columnCount;

    /**
     * Item width divided by height; below 1 the item is taller than wide. Written by setImages.
     */
    private float itemAspectRatio;


    /**
     * Written by onMeasure and read by onLayout and the measure helpers.
     */
    private int itemWidth;

    private int itemHeight;

    private float spacing;

    private OnImageListener imageListener;

    public FriendsCircleImageLayout(Context context) {
        this(context, null);
    }

    public FriendsCircleImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendsCircleImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Converted from dp to pixels once, for this context's display density.
        spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultSpacing,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 计算高度
     *
     * @param itemWidth item宽度
     * @return int型的高度
     */
    private int measureHeight(int itemWidth) {
        int height = getPaddingTop() + getPaddingBottom();
        int childCount = getChildCount();
        if (childCount > 0) {
            // The argument is the size of one row; onMeasure passes itemHeight. For 5 children in
            // 3 columns, row = 1, so height = 2 rows plus one gap of 2 × spacing.
            int row = (childCount - 1) / columnCount;
            height += (int) ((row + 1) * itemWidth + row * spacing * 2);
        }
        return height;
    }

    /**
     * 计算宽度
     *
     * @param itemWidth item宽度
     * @return int型的宽度
     */
    private int measureWidth(int itemWidth) {
        int width = getPaddingLeft() + getPaddingRight();
        int childCount = getChildCount();
        if (childCount > 0) {
            //图片少于3张 特殊处理
            if (childCount < columnCount) {
                // Fewer children than columns shrink the width to just those items: 1 child gives
                // itemWidth alone, with no gaps.
                width += (int) (itemWidth * childCount + spacing * 2 * (childCount - 1));
            } else {
                width += (int) (itemWidth * columnCount + spacing * 2 * (columnCount - 1));
            }
        }
        return width;
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // onMeasure has already set each child's LayoutParams to exact pixel sizes, which
        // getChildMeasureSpec turns into those sizes for the child.
        final LayoutParams lp = child.getLayoutParams();

        final int childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec,
                getPaddingLeft() + getPaddingRight(), lp.width);

        final int childHeightMeasureSpec = getChildMeasureSpec(parentHeightMeasureSpec,
                getPaddingLeft() + getPaddingRight(), lp.height);
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Row-major order: with 3 columns, child 4 is column 1, row 1, so left = paddingLeft +
            // itemWidth + 2 × spacing.
            int cl = (i % columnCount);
            int rw = (i / columnCount);
            int left = (int) (getPaddingLeft() + cl * (itemWidth + spacing * 2));
            int top = (int) (getPaddingTop() + rw * (itemHeight + spacing * 2));
            int right = left + itemWidth;
            int bottom = top + itemHeight;
            view.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int childCount = getChildCount();
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        // A single item uses the whole parent width, padding not subtracted. Ratio below 1: width
        // 628 and ratio 0.7695 give itemHeight 628 and itemWidth 483. Otherwise width 628 and
        // ratio 1.4839 give itemHeight 423.
        if (childCount == 1) {
            columnCount = 1;
            int width = (int) (parentWidth * defaultAspectRatioScale);
            if (itemAspectRatio < 1) {
                itemHeight = width;
                itemWidth = (int) (width * itemAspectRatio);
            } else {
                itemWidth = width;
                itemHeight = (int) (width / itemAspectRatio);
            }
        } else {
            // 2 or 4 children use 2 columns (a 2 × 2 grid for four); 3 or 5 and more use 3.
            if (childCount <= 4 && childCount != 3) {
                columnCount = 2;
            } else {
                columnCount = 3;
            }
            parentWidth = parentWidth - getPaddingLeft() - getPaddingRight();
            // Item width is always a third of the inner width minus two gaps, even with 2 columns,
            // so tiles keep one size: inner width 1000 with spacing 8 gives (1000 − 32) / 3 = 322.
            itemWidth = (int) ((parentWidth - spacing * 2 * 2) / 3.0f);
            itemHeight = (int) (itemWidth / itemAspectRatio);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams layoutParams = child.getLayoutParams();
            // Any LayoutParams the children came with are overwritten with the computed item size.
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only AT_MOST and UNSPECIFIED are replaced by the content height; an EXACTLY spec is kept
        // as given.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            int heightSize = measureHeight(itemHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        }

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.UNSPECIFIED) {
            int widthSize = measureWidth(itemWidth);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        }
        // With both specs now EXACTLY where they were rewritten, the inherited measure records
        // exactly those sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public int getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        this.invalidate();
    }

    public float getItemAspectRatio() {
        return itemAspectRatio;
    }

    public void setItemAspectRatio(float itemAspectRatio) {
        // setImages overwrites this value; it is read on the next onMeasure.
        this.itemAspectRatio = itemAspectRatio;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public float getSpacing() {
        return spacing;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        this.invalidate();
    }

    /**
     * 设置图片布局
     *
     * @param type      布局类型  1 图片布局，其它 视频布局
     * @param imageUrls 图片
     * @param videoUrl  视频
     * @param ratioType 单张图片时的宽高比类型
     */
    public void setImages(int type, ArrayList<String> imageUrls, String videoUrl, int ratioType) {
        // Children are removed before the null check, so a null or empty list leaves the grid
        // empty.
        removeAllViews();
        if (imageUrls == null || imageUrls.isEmpty()) {
            return;
        }

        if (imageUrls.size() == 1) {
            // For a single image, a ratioType outside 0 to 3 keeps whatever ratio the previous
            // call left; several images always use square tiles.
            switch (ratioType) {
                case 0:
                    itemAspectRatio = 1.0f;
                    break;
                case 1:
                    itemAspectRatio = 1.4838709677419355f;
                    break;
                case 2:
                    itemAspectRatio = 0.7695473251028807f;
                    break;
                case 3:
                    itemAspectRatio = 1.0f;
                    break;
            }
        } else {
            itemAspectRatio = 1.0f;
        }

        for (int i = 0; i < imageUrls.size(); i++) {
            String url = imageUrls.get(i);
            ImageView imageView = new RoundImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageUtils.loadImageWithPlaceholder(imageView, url);
            // Type 1 reports the tapped index; every other type builds one play tile per URL, and
            // each tile reports the same videoUrl.
            if (type == 1) {
                final int index = i;
                imageView.setOnClickListener(v -> dispatchImageClick(index, imageUrls, v));
                addView(imageView);
            } else {
                RelativeLayout layout = new RelativeLayout(getContext());
                // The image fills its wrapper; the wrapper itself is sized by onMeasure like any
                // other child.
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                layout.addView(imageView);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                ImageView iconPlay = new ImageView(getContext());
                iconPlay.setImageResource(R.mipmap.icon_play);
                iconPlay.setLayoutParams(params);
                layout.addView(iconPlay);

                layout.setOnClickListener(v -> dispatchPlayClick(videoUrl, v));
                addView(layout);
            }
        }
    }


    /**
     * Does nothing when no listener is set; the listener receives the same list passed to
     * setImages.
     */
    private void dispatchImageClick(int position, ArrayList<String> imageUrls, View view) {
        if (imageListener != null) {
            imageListener.onImageClick(position, imageUrls);
        }
    }

    private void dispatchPlayClick(String videoUrl, View view) {
        if (imageListener != null) {
            imageListener.onPlayClick(videoUrl);
        }
    }

    public void setOnImageListener(OnImageListener listener) {
        imageListener = listener;
    }



    public interface OnImageListener {

        void onImageClick(int position, ArrayList<String> images);

        void onPlayClick(String videoUrl);
    }
}
