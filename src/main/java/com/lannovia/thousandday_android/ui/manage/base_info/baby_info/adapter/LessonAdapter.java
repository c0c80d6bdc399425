/*
 * Shows one row per NurturerSubjectPlanBean week, each holding a four-column grid of morning
 * lessons and another of afternoon lessons. Every bind builds two fresh SelectLessonAdapter
 * instances from the bean's am and pm day lists and gives both selectedIndex as the selected scid.
 * Clicks from either grid come back here. Slots whose isSubject is 1 are ignored, and the rest go
 * to OnLessonClickListener as a week-scid key plus the scid.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.NurturerSubjectPlanBean;

import app.base.BaseAdapter;

import java.util.List;

public class LessonAdapter extends BaseAdapter<NurturerSubjectPlanBean> {

    /**
     * Passed to each nested adapter as its selected scid; it stays 0 until setSelectedIndex is
     * called.
     */
    private int selectedIndex;
    private OnLessonClickListener clickListener4;

    public LessonAdapter(List<NurturerSubjectPlanBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson, parent, false);
        return new LessonHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int realPosition) {
        LessonHolder holder = (LessonHolder) viewHolder;
        NurturerSubjectPlanBean bean = items.get(realPosition);
        holder.tvWeek.setText(bean.getTitle());

        // A new layout manager and adapter are set on each bind, replacing whatever the recycled
        // holder last showed.
        holder.rvMorning.setLayoutManager(new GridLayoutManager(MyApplication.getAppContext(), 4));
        SelectLessonAdapter adapterAm = new SelectLessonAdapter(bean.getDayInfoByAm());
        adapterAm.setSelectedScid(selectedIndex);
        holder.rvMorning.setAdapter(adapterAm);

        holder.rvAfternoon.setLayoutManager(new GridLayoutManager(MyApplication.getAppContext(), 4));
        SelectLessonAdapter adapterPm = new SelectLessonAdapter(bean.getDayInfoByPm());
        adapterPm.setSelectedScid(selectedIndex);
        holder.rvAfternoon.setAdapter(adapterPm);

        adapterAm.setOnItemClickListener((view, position, info) -> onMorningClick(bean, view, position, info));
        adapterPm.setOnItemClickListener((view, position, info) -> onAfternoonClick(bean, view, position, info));
    }

    /**
     * 上午点击事件
     * @param bean      Week信息
     * @param view      点击内容
     * @param position  位置
     * @param dayInfo   Day信息
     */
    private void onMorningClick(NurturerSubjectPlanBean bean, View view, int position,
                                NurturerSubjectPlanBean.DayInfo dayInfo) {
        NurturerSubjectPlanBean.DayInfo info = dayInfo;
        if (info.getIsSubject() == 1) {
            return;
        }
        // The key joins the week id and the scid with a dash: week 5 with scid 12 gives "5-12".
        // setOnLessonClickListener must have been called before an open slot is tapped.
        clickListener4.onLessonClick(String.format("%d-%d",bean.getWeid(), info.getScid()), info.getScid());
    }

    /**
     * 下午点击事件
     * @param bean      Week信息
     * @param view      点击内容
     * @param position  位置
     * @param dayInfo   Day信息
     */
    private void onAfternoonClick(NurturerSubjectPlanBean bean, View view, int position,
                                  NurturerSubjectPlanBean.DayInfo dayInfo) {
        // Same rule as mornings: a slot with isSubject 1 raises no click.
        if (dayInfo.getIsSubject() == 1) {
            return;
        }
        clickListener4.onLessonClick(String.format("%d-%d",bean.getWeid(), dayInfo.getScid()), dayInfo.getScid());
    }

    class LessonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_week)
        TextView tvWeek;
        @BindView(R.id.rv_morning)
        RecyclerView rvMorning;
        @BindView(R.id.rv_afternoon)
        RecyclerView rvAfternoon;

        public LessonHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnLessonClickListener(OnLessonClickListener listener) {
        clickListener4 = listener;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // The full redraw makes every week row rebuild both grids with the new selected scid.
        notifyDataSetChanged();
    }

    public interface OnLessonClickListener {
        void onLessonClick(String weeksDay, int scid);
    }
}
