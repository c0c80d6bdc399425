/*
 * Shows a grid or list of image entries given as strings. The entry "addImage" appears as an add
 * button with no delete control. Every other entry is loaded as a picture with a visible delete
 * control. A tap on that control passes the row position to the listener set by
 * setOnDeleteListener, if any.
 */
package com.lannovia.thousandday_android.ui.manage.hygiene.adapter;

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

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

public class ImageAdapter extends BaseAdapter<String> {

    /**
     * Null until setOnDeleteListener is called. While it is null, delete taps do nothing.
     */
    private OnDeleteListener deleteListener;

    public ImageAdapter(List<String> items) {
        super(items);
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
        // Holders are reused, so the delete control is hidden first and shown again only for real
        // pictures.
        imageHolder.rlDelete.setVisibility(View.GONE);
        // the "addImage" entry shows the add button instead of a picture
        if ("addImage".equals(items.get(position))) {
            imageHolder.image.setImageResource(R.mipmap.pic_add);
        } else {
            // The string entry is passed to the loader as the image source, with a placeholder
            // shown while it loads.
            ImageUtils.loadImageWithPlaceholder(imageHolder.image, items.get(position));
            imageHolder.rlDelete.setVisibility(View.VISIBLE);
        }
        // The lambda captures the position of this bind and hands it to the listener on tap.
        imageHolder.rlDelete.setOnClickListener(view -> notifyDelete(position, view));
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

    private void notifyDelete(int position, View view) {
        // With no listener set, a tap on delete is silently ignored.
        if (deleteListener != null) {
            deleteListener.onDelete(position);
        }
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
