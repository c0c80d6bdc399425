/*
 * Shows census counts as a list, with one row per bean that holds its title and count.
 * onCreateViewHolder inflates item_census_count and creates a CensusCountHolder, which ButterKnife
 * binds. bindItem then fills the holder's two text views from the bean at that position in the
 * inherited items list. Every view type gets the same row layout.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CensusCountBean;

import app.base.BaseAdapter;

import java.util.List;

public class CensusCountAdapter extends BaseAdapter<CensusCountBean> {

    public CensusCountAdapter(List<CensusCountBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_census_count, parent, false);
        return new CensusCountHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        CensusCountHolder viewHolder = (CensusCountHolder) holder;
        // The position indexes the same items list that was passed to the constructor.
        CensusCountBean bean = items.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        viewHolder.tvCount.setText(bean.getCount());
    }

    class CensusCountHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public CensusCountHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
