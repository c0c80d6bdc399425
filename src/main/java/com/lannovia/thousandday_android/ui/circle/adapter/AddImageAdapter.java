/*
 * Adapter that binds a list of LocalMedia into item_add_image cells, showing either the add icon
 * or a loaded local image with a delete button. onCreateViewHolder inflates the cell and wraps it
 * in ImageHolder, and bindItem fills it from items at the given position. A tap on a delete button
 * is passed as that position to the listener set through setDeleteListener; before one is set, the
 * tap does nothing.
 */
package com.lannovia.thousandday_android.ui.circle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
 * Grid of picked media plus one placeholder entry whose getRealPath() is "addImage". Only real
 * media entries show a delete button.
 */
public class AddImageAdapter extends BaseAdapter<LocalMedia> {

    /**
     * Callback for delete taps; it receives the adapter position that was captured when the cell
     * was bound.
     */
    public interface OnDeleteListener {

        void onItemDelete(int position);
    }

    private OnDeleteListener deleteListener;


    public AddImageAdapter(List<LocalMedia> items) {
        super(items);
    }

    private void onDeleteClick(int position, View view) {
        if (deleteListener != null) {
            deleteListener.onItemDelete(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_image,
                parent, false);
        return new ImageHolder(view);
    }


    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        ImageHolder holder = (ImageHolder) viewHolder;
        LocalMedia localMedia = items.get(position);

        // The button is hidden first because holders are reused: a cell that showed a real image
        // and is rebound with the placeholder must lose its delete button.
        holder.ivDelete.setVisibility(View.GONE);
        // A null getRealPath() throws here, so every entry, including the placeholder, needs a
        // non-null getRealPath().
        if (localMedia.getRealPath().equals("addImage")) {
            holder.image.setImageResource(R.mipmap.pic_add);
        } else {
            ImageUtils.loadLocalFile(holder.image, localMedia.getRealPath());
            holder.ivDelete.setVisibility(View.VISIBLE);
        }

        // The click is wired for every cell, but it can only fire on real entries, since the
        // placeholder keeps the button GONE.
        holder.ivDelete.setOnClickListener(view -> onDeleteClick(position, view));
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    class ImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        RoundImageView image;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ImageHolder(@NonNull View view) {
            super(view);
            // ButterKnife.bind fills image and ivDelete through
            // AddImageAdapter$ImageHolder_ViewBinding, so both ids must exist in item_add_image or
            // construction throws.
            ButterKnife.bind(this, view);
        }
    }
}
