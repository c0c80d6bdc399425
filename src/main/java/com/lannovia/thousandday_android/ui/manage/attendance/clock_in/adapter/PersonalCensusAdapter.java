/*
 * Shows personal census sections that can be expanded. Each section has a title and a list of
 * names with one text view per CensusDataBean. Tapping the title shows or hides the divider and
 * the list together. The open or closed state is kept only in those views' visibility, not in the
 * data, so a recycled holder keeps whatever state it had. The name list is rebuilt from the item's
 * data on every bind.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.CensusDataBean;
import com.lannovia.thousandday_android.model.bean.manage.PersonalCensusItemBean;

import app.base.BaseAdapter;

import java.util.List;

public class PersonalCensusAdapter extends BaseAdapter<PersonalCensusItemBean> {

    public PersonalCensusAdapter(List<PersonalCensusItemBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_personal_census, parent, false);
        return new PersonalCensusHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        PersonalCensusHolder viewHolder = (PersonalCensusHolder) holder;
        PersonalCensusItemBean dataBeanList = items.get(position);
        viewHolder.tvTitle.setText(dataBeanList.getTitle());

        // Tapping the title toggles the detail list
        viewHolder.tvTitle.setOnClickListener(v -> {
            // The divider's visibility serves as the open or closed flag, and the list always
            // follows it.
            if (viewHolder.line.getVisibility() == View.VISIBLE) {
                viewHolder.line.setVisibility(View.GONE);
                viewHolder.llContent.setVisibility(View.GONE);
            } else {
                viewHolder.line.setVisibility(View.VISIBLE);
                viewHolder.llContent.setVisibility(View.VISIBLE);
            }
        });
        // Old rows are removed first, so rebinding a recycled holder does not append new names
        // after the previous item's names.
        viewHolder.llContent.removeAllViews();
        for (CensusDataBean dataBean : dataBeanList.getData()) {
            // Each row is inflated without attaching and then added by hand. An empty data list
            // leaves the section with no rows.
            TextView tv = (TextView) LayoutInflater.from(MyApplication.getAppContext()).inflate(R.layout.item_census_content, viewHolder.llContent, false);
            tv.setText(dataBean.getName());
            viewHolder.llContent.addView(tv);
        }
    }

    class PersonalCensusHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public PersonalCensusHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
