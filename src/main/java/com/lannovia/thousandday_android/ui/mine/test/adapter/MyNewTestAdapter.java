/*
 * Shows MyNewTestListBean items as title-only rows. Every view type from onCreateViewHolder
 * becomes a MyNewTestHolder inflated from item_my_new_test, and the unconditional cast in bindItem
 * depends on that. Unlike the calendar adapters, it has no empty-view branch.
 */
package com.lannovia.thousandday_android.ui.mine.test.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.mine.MyNewTestListBean;

import app.base.BaseAdapter;

import java.util.List;

/**
 * 我的测试: one row per tested chapter, showing its title.
 */
public class MyNewTestAdapter extends BaseAdapter<MyNewTestListBean> {

    public MyNewTestAdapter(List<MyNewTestListBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_new_test, parent, false);
        return new MyNewTestHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        MyNewTestHolder testHolder = (MyNewTestHolder) holder;
        // The position indexes items directly, so it must stay below the list size the base
        // adapter reports.
        testHolder.tvTitle.setText(items.get(position).getTitle());
    }

    class MyNewTestHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        MyNewTestHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvTitle before the holder is handed back to RecyclerView.
            ButterKnife.bind(this, itemView);
        }
    }
}
