/*
 * Shows a list of video entries for upload. An entry whose URL equals "addVideo" acts as an add
 * tile: it shows a fixed image and no background, play or delete icons. Other entries load their
 * cover picture from the video cover URL. A shared deleteMode flag decides whether delete icons
 * show, and changing it rebinds every row. Taps on a delete icon pass the row position to the
 * registered listener.
 */
package com.lannovia.thousandday_android.ui.caretaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.caretaker.ReportVideoDetailBean;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

public class UploadVideoAdapter extends BaseAdapter<ReportVideoDetailBean.VideoUrlBean> {

    /**
     * Read in bindItem for each non-add row. Change it only through setDeleteMode, so that rows
     * are redrawn.
     */
    private boolean deleteMode;

    public UploadVideoAdapter(List<ReportVideoDetailBean.VideoUrlBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_video, parent, false);
        return new UploadVideoHolder(itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, final int position) {
        UploadVideoHolder uploadHolder = (UploadVideoHolder) holder;
        ReportVideoDetailBean.VideoUrlBean bean = items.get(position);

        // getUrl() must not be null here, because equals is called on it. Example: with deleteMode
        // true, an "addVideo" entry has all three views GONE, while a normal entry shows the
        // background, play and delete views.
        uploadHolder.viewBg.setVisibility(bean.getUrl().equals("addVideo") ? View.GONE : View.VISIBLE);
        uploadHolder.ivPlay.setVisibility(bean.getUrl().equals("addVideo") ? View.GONE : View.VISIBLE);
        uploadHolder.ivDelete.setVisibility(bean.getUrl().equals("addVideo") ? View.GONE :
                deleteMode ? View.VISIBLE : View.GONE);
        if (bean.getUrl().equals("addVideo")) {
            uploadHolder.ivCover.setImageResource(R.mipmap.pic_add_video);
        } else {
            ImageUtils.loadImageWithPlaceholder(uploadHolder.ivCover, bean.getVideo_url_img());
        }
        // The listener captures position at bind time, so it reports the item's index as of the
        // row's last bind.
        uploadHolder.ivDelete.setOnClickListener(v -> onDeleteClick(position, v));
    }

    private DeleteListener deleteListener;

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Does nothing when no listener is set. The clicked view v is not used.
     */
    private void onDeleteClick(int position, View v) {
        if (deleteListener != null) {
            deleteListener.onDelete(position);
        }
    }

    class UploadVideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        RoundImageView ivCover;
        @BindView(R.id.view_bg)
        View viewBg;
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public UploadVideoHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the matching binding class, which throws if
            // a view is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface DeleteListener {
        void onDelete(int position);
    }

    /**
     * 删除模式
     */
    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        // notifyDataSetChanged rebinds every row, so delete icons appear or hide on all visible
        // rows at once.
        notifyDataSetChanged();
    }
}
