/*
 * Shows one card per course, each with the course name and a nested list of per-entry progress
 * rows. onCreateViewHolder inflates the card, and the holder binds its views. bindItem fills the
 * title and gives the inner RecyclerView a fresh LinearLayoutManager and a new ScheduleAdapter
 * over that course's getCourse_info() list, so each outer row owns its own inner adapter.
 */
package com.lannovia.thousandday_android.ui.caretaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.caretaker.CourseDetailBean;

import app.base.BaseAdapter;

import java.util.List;

public class CompleteSituationAdapter extends BaseAdapter<CourseDetailBean.CourseInfo> {

    public CompleteSituationAdapter(List<CourseDetailBean.CourseInfo> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complete_situation,parent,false);
        return new CompleteSituationHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        CompleteSituationHolder viewHolder = (CompleteSituationHolder)holder;
        CourseDetailBean.CourseInfo  courseInfo = items.get(position);
        viewHolder.tvTitle.setText(courseInfo.getCourse_name());
        // A new manager and adapter are set on every bind, so a recycled card never keeps the
        // previous course's rows.
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getAppContext()));
        ScheduleAdapter adapter = new ScheduleAdapter(courseInfo.getCourse_info());
        viewHolder.recyclerView.setAdapter(adapter);
    }


    class CompleteSituationHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public CompleteSituationHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The nested RecyclerView is made non-focusable once, at creation, so it is not a
            // focus target within the card.
            recyclerView.setFocusable(false);
        }
    }
}
