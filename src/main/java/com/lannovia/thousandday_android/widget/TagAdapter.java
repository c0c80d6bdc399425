/*
 * Shows a list of VideoNode items in a RecyclerView, one row per node. onCreateViewHolder inflates
 * item_video_tag into a TagViewHolder. bindItem fills the row from the inherited items list with
 * the node's formatted time followed by its value.
 */
package com.lannovia.thousandday_android.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.other.VideoNode;

import app.base.BaseAdapter;
import app.util.TimeUtil;

import java.util.List;

class TagAdapter extends BaseAdapter<VideoNode> {

    public TagAdapter(List<VideoNode> items) {
        super(items);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params suited to the
        // RecyclerView but leaves attaching it to the RecyclerView.
        View itemLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_tag, parent, false);
        return new TagViewHolder(itemLayout);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other type are left untouched.
        if (viewHolder instanceof TagViewHolder) {
            TagViewHolder holder = (TagViewHolder) viewHolder;
            VideoNode node = items.get(position);
            // getTime() is scaled by 1000 before formatting, so a node time of 75 reaches
            // TimeUtil.formatTime as 75000. The label is that result, a space, then the node's
            // value.
            String format = TimeUtil.formatTime(node.getTime() * 1000L);
            holder.tvVideoTag.setText(String.format("%s %s", format, node.getValue()));
        }
    }

    class TagViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_video_tag)
        TextView tvVideoTag;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvVideoTag from the row view, and it must run before bindItem
            // reads that field.
            ButterKnife.bind(this, itemView);
        }
    }
}
