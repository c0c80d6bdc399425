/*
 * Lists the nurturers of one calendar day in a RecyclerView, using WorkCalendarBean.ListBean items
 * held by BaseAdapter. onCreateViewHolder picks the row: view type 0 wraps the base adapter's
 * emptyView, and any other type inflates item_work_nurturer into a NurturerHolder. bindItem then
 * fills only NurturerHolder rows, loading the header image with a placeholder and formatting the
 * course count.
 */
package com.lannovia.thousandday_android.ui.mine.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.WorkCalendarBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

/**
 * An admin's day view: one row per nurturer with avatar, name and the day's course count.
 */
public class WorkNurturerAdapter extends BaseAdapter<WorkCalendarBean.ListBean> {

    public WorkNurturerAdapter(List<WorkCalendarBean.ListBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 gets a bare holder around emptyView, and bindItem's instanceof check leaves it
        // untouched.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_nurturer, parent, false);
        return new NurturerHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NurturerHolder) {
            NurturerHolder nurturerHolder = (NurturerHolder) holder;
            WorkCalendarBean.ListBean bean = items.get(position);
            ImageUtils.loadImageWithPlaceholder(nurturerHolder.ivHeader, bean.getHeader());
            nurturerHolder.tvName.setText(bean.getName());
            // A count of 3 shows as "3节课".
            nurturerHolder.tvCount.setText(String.format("%d节课", bean.getCount()));
        }
    }

    class NurturerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_count)
        TextView tvCount;

        NurturerHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three @BindView fields through the matching ViewBinding
            // class, so they are set before bindItem reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
