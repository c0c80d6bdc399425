/*
 * Shows picked local media as picture tiles, each with a delete button, plus an add tile marked by
 * the path "addImage". This adapter does not delete anything itself. A click on a tile's delete
 * overlay only reports the position to the listener set through setDeleteListener, so any removal
 * from the list has to happen in that listener.
 */
package com.lannovia.thousandday_android.ui.manage.course.collective.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;
import com.luck.picture.lib.entity.LocalMedia;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

/**
 * 功能描述：集体活动-图片显示适配器
 */
public class ImageAdapter extends BaseAdapter<LocalMedia> {

    private OnDeleteListener deleteListener;

    public ImageAdapter(List<LocalMedia> items) {
        super(items);
    }

    private void onDeleteClick(int position, View view) {
        // Clicks are ignored until a listener has been set.
        if (deleteListener != null) {
            deleteListener.onDelete(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scene_image, parent, false);
        return new ImageHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ImageHolder imageHolder = (ImageHolder) holder;
        LocalMedia media = items.get(position);
        // The overlay is hidden first because holders are recycled. Only real pictures turn it
        // back on, so a reused holder never shows the delete button on the add tile.
        imageHolder.rlDelete.setVisibility(View.GONE);

        // An item whose getPath() equals "addImage" shows the add picture and no delete button.
        if ("addImage".equals(media.getPath())) {
            imageHolder.image.setImageResource(R.mipmap.pic_add);
        } else {
            // Real pictures load from getRealPath, while the add marker is checked on getPath.
            ImageUtils.loadLocalFile(imageHolder.image, media.getRealPath());
            imageHolder.rlDelete.setVisibility(View.VISIBLE);
        }
        // The lambda captures the position at bind time. It is also set on the add tile, where the
        // overlay is hidden.
        imageHolder.rlDelete.setOnClickListener(view -> onDeleteClick(position, view));
    }

    public void setDeleteListener(OnDeleteListener listener) {
        deleteListener = listener;
    }


    public interface OnDeleteListener {
        void onDelete(int position);
    }

    class ImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        RoundImageView image;
        @BindView(R.id.rl_delete)
        RelativeLayout rlDelete;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
