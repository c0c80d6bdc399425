/*
 * Shows DayInfo lessons as titled chips in one of three styles: normal, greyed out or selected.
 * The choice depends on the entry's isSubject flag and on whether its scid equals the stored
 * selectedScid. setSelectedScid changes that id and redraws every chip. bindItem always applies
 * the styles in a fixed order, so the later rules override the earlier ones.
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
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.NurturerSubjectPlanBean;

import app.base.BaseAdapter;

import java.util.List;

public class SelectLessonAdapter extends BaseAdapter<NurturerSubjectPlanBean.DayInfo> {

    /**
     * This holds an id matched against each entry's scid, not a position. It starts at 0 until
     * setSelectedScid is called.
     */
    private int selectedScid;

    public SelectLessonAdapter(List<NurturerSubjectPlanBean.DayInfo> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_lesson, parent, false);
        return new SelectLessonHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        SelectLessonHolder selectLessonHolder = (SelectLessonHolder) holder;
        NurturerSubjectPlanBean.DayInfo dayInfo = items.get(position);

        selectLessonHolder.tvTitle.setText(dayInfo.getScTitle());
        // The normal style is reset on every bind. A recycled holder may still carry the grey or
        // selected look from its previous entry.
        selectLessonHolder.tvTitle.setBackgroundResource(R.drawable.circle6_e6e6e6_line);
        selectLessonHolder.tvTitle.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_333333));

        // 灰色
        if (dayInfo.getIsSubject() == 1) {
            // An isSubject of 1 greys the chip out; other values keep the normal style.
            selectLessonHolder.tvTitle.setBackgroundResource(R.drawable.circle6_f6f6f6);
            selectLessonHolder.tvTitle.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_b0b0b0_333));
        }
        // 选中
        if (selectedScid == dayInfo.getScid()) {
            // The selected style is applied last, so it wins over grey. For example, an entry with
            // isSubject 1 whose scid equals selectedScid is drawn with circle6_fed412 and
            // color_965700.
            selectLessonHolder.tvTitle.setBackgroundResource(R.drawable.circle6_fed412);
            selectLessonHolder.tvTitle.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_965700));
        }
    }

    /**
     * 设置选中的课程
     */
    public void setSelectedScid(int scid) {
        // A full redraw is needed because the previously selected chip, which may be at any
        // position, must lose its style.
        this.selectedScid = scid;
        notifyDataSetChanged();
    }

    class SelectLessonHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        public SelectLessonHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
