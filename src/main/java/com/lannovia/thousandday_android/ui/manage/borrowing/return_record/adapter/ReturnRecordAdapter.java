/*
 * Feeds a RecyclerView with return records. onCreateViewHolder picks between an empty placeholder
 * row and an inflated record row, and bindItem fills a record row from the item at that position
 * in the shared items list. Record holders get their text views through ButterKnife when they are
 * built.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.return_record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ReturnRecordBean;

import app.base.BaseAdapter;

import java.util.List;

/**
 * 归还记录适配器
 */
public class ReturnRecordAdapter extends BaseAdapter<ReturnRecordBean> {

    public ReturnRecordAdapter(List<ReturnRecordBean> list) {
        super(list);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 wraps the base class's emptyView in a bare holder that has nothing to bind.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        // Inflated against the parent for its layout params but not attached, because the
        // RecyclerView does the attaching.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_return_record, parent, false);
        return new ReturnRecordHolder(itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The empty-view holder fails this check, so placeholder rows are left untouched.
        if (holder instanceof ReturnRecordHolder) {
            ReturnRecordHolder recordHolder = (ReturnRecordHolder) holder;

            // Position indexes items directly, so it must fall within the list.
            ReturnRecordBean recordBean = items.get(position);
            recordHolder.tvTitle.setText(String.format("%s %s", recordBean.getBabyname(),
                    recordBean.getReturntime()));
            // Status 1 shows the finished label; every other value, including 0, shows the
            // unfinished label.
            recordHolder.tvBorrowingInfo.setText(String.format("%s %s", recordBean.getBabyname(),
                    recordBean.getStatus() == 1 ? "已完结" : "未完结"));
            recordHolder.tvNurturer.setText(recordBean.getNurtur());
            recordHolder.tvLendTime.setText(recordBean.getLendtime());
        }
    }

    class ReturnRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_borrowing_info)
        TextView tvBorrowingInfo;
        @BindView(R.id.tv_nurturer)
        TextView tvNurturer;
        @BindView(R.id.tv_lend_time)
        TextView tvLendTime;

        public ReturnRecordHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
