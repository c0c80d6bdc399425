/*
 * Shows a list of ReportInfoBean entries as video rows, each with an upload time, a week age and
 * an uploader name. onCreateViewHolder returns either a bare holder around the base class's
 * emptyView or an inflated item_parenting_video row. bindItem fills only the rows, reading the
 * entry at the given position from the inherited items list.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ReportInfoBean;

import app.base.BaseAdapter;

import java.util.List;

public class ParentingVideoAdapter extends BaseAdapter<ReportInfoBean> {

    public ParentingVideoAdapter(List<ReportInfoBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 gets the shared emptyView in an anonymous holder with nothing to bind. Any
        // other type inflates a video row without attaching it to the parent.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_parenting_video, parent, false);
            return new ParentingVideoHolder(view);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The empty-view holder is skipped here because it holds no text views.
        if (holder instanceof ParentingVideoHolder) {
            parentingVideoHolder((ParentingVideoHolder) holder, position);
        }
    }

    private void parentingVideoHolder(ParentingVideoHolder holder, int position) {
        holder.tvTime.setText(String.format("上传时间：%s", items.get(position).getCreate()));
        holder.tvWeek.setText(String.format("对应周龄：%s", items.get(position).getWeek_time()));
        // The uploader name follows its own prefix. As with the other labels, a null value is
        // shown as "null" by %s.
        holder.tvUploadName.setText(String.format("上传人：%s", items.get(position).getUpload_name()));
    }

    class ParentingVideoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_week)
        TextView tvWeek;
        @BindView(R.id.tv_upload_name)
        TextView tvUploadName;

        public ParentingVideoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
