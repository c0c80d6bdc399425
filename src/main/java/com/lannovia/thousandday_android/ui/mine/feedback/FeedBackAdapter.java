/*
 * Shows the feedback pictures as grid cells from a list of LocalMedia. onCreateViewHolder inflates
 * one cell per item, and bindItem reads each item from the base class's items list. Each cell
 * shows either the add tile or the local picture with its delete button. A delete tap is passed by
 * position to a listener that the owner sets, and the owner then edits the list and rebinds.
 */
package com.lannovia.thousandday_android.ui.mine.feedback;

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
 * Grid adapter for the feedback pictures. An item whose getPath() equals "addImage" is the add
 * tile: it shows the add icon and has no delete button.
 */
public class FeedBackAdapter extends BaseAdapter<LocalMedia> {
    /**
     * Null until setDeleteListener is called; delete taps are ignored while it is null.
     */
    private OnDeleteListener deleteListener;

    public FeedBackAdapter(List<LocalMedia> items) {
        super(items);
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    private void onDeleteClicked(int position, View v) {
        if (null != deleteListener) {
            deleteListener.onDelete(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback_image,
                parent, false);
        return new ImageHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder h, int position) {
        ImageHolder holder = (ImageHolder) h;
        LocalMedia media = items.get(position);
        // 默认隐藏删除、播放图标
        holder.ivDelete.setVisibility(View.GONE);
        holder.ivPlay.setVisibility(View.GONE);

        // getPath() is called on every item, so each item must have a non-null path.
        if (media.getPath().equals("addImage")) {
            holder.image.setImageResource(R.mipmap.pic_add);
        } else {
            ImageUtils.loadLocalFile(holder.image, media.getRealPath());
            holder.ivDelete.setVisibility(View.VISIBLE);
        }

        // The position is captured when the cell is bound, so it stays correct only while the grid
        // is rebound after each change; the activity calls notifyDataSetChanged after every edit.
        holder.ivDelete.setOnClickListener(v -> onDeleteClicked(position, v));
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    class ImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        RoundImageView image;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.iv_play)
        ImageView ivPlay;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields once for each inflated cell.
            ButterKnife.bind(this, itemView);
        }
    }
}
