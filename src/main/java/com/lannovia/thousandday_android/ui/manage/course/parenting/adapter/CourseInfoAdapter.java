/*
 * Shows a list of courses where each row can be ticked or unticked. The adapter keeps a
 * caller-supplied map of selected courses keyed by course id. bindItem reads that map to pick the
 * icon for each row. toggleSelection adds or removes an entry and redraws the list, so a selection
 * made here is visible to whoever holds the same map.
 */
package com.lannovia.thousandday_android.ui.manage.course.parenting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CourseInfoBean;

import app.base.BaseAdapter;

import java.util.List;
import java.util.Map;

/**
 * 课程列表，可选中
 */

public class CourseInfoAdapter extends BaseAdapter<CourseInfoBean> {
    /**
     * Keyed by CourseInfoBean id. This is the caller's own map object, so changes made here show
     * up outside the adapter.
     */
    private Map<Integer, CourseInfoBean> selectedBeans;

    public CourseInfoAdapter(List<CourseInfoBean> items, Map<Integer, CourseInfoBean> selectedBeans) {
        super(items);
        this.selectedBeans = selectedBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_info, parent, false);
        return new CourseInfoHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        final CourseInfoHolder infoHolder = (CourseInfoHolder) holder;
        CourseInfoBean infoBean = items.get(position);
        infoHolder.tvTitle.setText(infoBean.getTitle());
        infoHolder.tvNumber.setText(infoBean.getCodes());
        infoHolder.tvCourseInfo.setText(infoBean.getInfo());
        // The icon depends only on whether the row's id is a key in the map, not on which bean is
        // stored under it.
        infoHolder.ivSelect.setImageResource(selectedBeans.containsKey(infoBean.getId())
                ? R.drawable.icon_sign_x : R.drawable.icon_sign_w);
    }

    /**
     * Example: toggling id 7 twice first puts (7, bean) into the map, then removes it, which
     * brings the row back to the unselected icon.
     */
    public void toggleSelection(int id, CourseInfoBean bean) {
        if (selectedBeans.containsKey(id)) {
            // Boxing to Integer matters here: it makes the call remove the map entry for that key.
            // List.remove(int) is a different kind of call and does not apply to a map.
            selectedBeans.remove(new Integer(id));
        } else {
            selectedBeans.put(id, bean);
        }
        // Every row is rebound because the adapter does not track which position the toggled id
        // sits at.
        notifyDataSetChanged();
    }

    class CourseInfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_course_info)
        TextView tvCourseInfo;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public CourseInfoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
