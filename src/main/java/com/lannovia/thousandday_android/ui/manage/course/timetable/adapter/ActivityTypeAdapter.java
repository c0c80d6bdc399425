/*
 * Shows ActivityTypeBean items in a RecyclerView, one title row per bean. onCreateViewHolder
 * inflates item_activity_type into an ActivityTypeHolder, whose tvTitle is filled by ButterKnife,
 * and bindItem writes the bean's getAtname value into that TextView for the given position.
 */
package com.lannovia.thousandday_android.ui.manage.course.timetable.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ActivityTypeBean;

import app.base.BaseAdapter;

import java.util.List;

public class ActivityTypeAdapter extends BaseAdapter<ActivityTypeBean> {

    public ActivityTypeAdapter(List<ActivityTypeBean> itemList) {
        super(itemList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_activity_type, parent, false);
        return new ActivityTypeHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ActivityTypeHolder viewHolder = ((ActivityTypeHolder) holder);
        ActivityTypeBean bean = items.get(position);
        viewHolder.tvTitle.setText(bean.getAtname());
    }


    class ActivityTypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ActivityTypeHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills tvTitle from itemView; it must run before bindItem reads the
            // field.
            ButterKnife.bind(this, itemView);
        }
    }
}
