/*
 * Shows a list of ReportInfoBean entries as rows, each with an upload time and the matching week
 * age. onCreateViewHolder picks, by view type, either the base class's emptyView or an inflated
 * item_parenting_feedback row. bindItem fills only the real rows, reading each entry from the
 * inherited items list by position.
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

public class ParentingFeedbackAdapter extends BaseAdapter<ReportInfoBean> {

    public ParentingFeedbackAdapter(List<ReportInfoBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 wraps emptyView in an anonymous holder that has no fields. Every other type
        // gets a real feedback row.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_parenting_feedback, parent, false);
            return new ParentingFeedbackHolder(view);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The empty-view holder fails this check, so it is never bound.
        if (holder instanceof ParentingFeedbackHolder) {
             parentingFeedbackHolder((ParentingFeedbackHolder) holder, position);
        }
    }

    private void parentingFeedbackHolder(ParentingFeedbackHolder holder, int position) {
        // Each value is placed after a fixed Chinese prefix through %s, so a null value shows as
        // the text "null".
        holder.tvTime.setText(String.format("上传时间：%s", items.get(position).getCreate()));
        holder.tvWeek.setText(String.format("对应周龄：%s", items.get(position).getWeek_time()));
    }

    class ParentingFeedbackHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_week)
        TextView tvWeek;

        public ParentingFeedbackHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
