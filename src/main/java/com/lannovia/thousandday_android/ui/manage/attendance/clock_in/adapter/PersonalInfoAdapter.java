/*
 * Shows one RecyclerView row per TeamCensusPersonalBean: avatar, name, centre, and a status line
 * whose wording depends on the statistic type chosen at construction. Creation and binding are
 * split the usual RecyclerView way, with BaseAdapter calling bindItem for each position. View type
 * 0 gets a holder wrapping BaseAdapter's emptyView instead of an inflated row, and bindItem
 * ignores such holders.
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
import com.lannovia.thousandday_android.model.bean.manage.TeamCensusPersonalBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

public class PersonalInfoAdapter extends BaseAdapter<TeamCensusPersonalBean> {

    /**
     * Selects what tvStatus shows. 0, the default from the one-argument constructor, shows the
     * bean's own status text; 1 to 9 show its count inside a type-specific label.
     */
    private int statType;

    public PersonalInfoAdapter(List<TeamCensusPersonalBean> items) {
        super(items);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 reuses the single emptyView instead of inflating a row, so no PersonalInfoHolder
        // exists for it.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_info, parent, false);
            return new PersonalInfoHolder(view);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // Skips the empty-view holder, which has none of the row fields.
        if (viewHolder instanceof PersonalInfoHolder) {
            PersonalInfoHolder holder = (PersonalInfoHolder) viewHolder;
            TeamCensusPersonalBean personalBean = items.get(position);
            ImageUtils.loadImageWithPlaceholder(holder.ivHeader, personalBean.getUserHeader());
            holder.tvName.setText(personalBean.getUserName());
            holder.tvCentre.setText(personalBean.getUserCenter());
            if (statType == 0) {
                holder.tvStatus.setText(personalBean.getUserStatus());
            } else {
                // Each case formats getCount with %s, so the count appears exactly as the bean
                // returns it; for example statType 2 with a count of 3 gives 迟到3次. A statType
                // outside 0 to 9 matches no case and leaves tvStatus holding whatever text it
                // already had.
                switch (statType) {
                    case 1: //工时
                        holder.tvStatus.setText(String.format("%s小时", personalBean.getCount()));
                        break;
                    case 2: //迟到
                        holder.tvStatus.setText(String.format("迟到%s次", personalBean.getCount()));
                        break;
                    case 3: //早退
                        holder.tvStatus.setText(String.format("早退%s次", personalBean.getCount()));
                        break;
                    case 4: //未打卡
                        holder.tvStatus.setText(String.format("缺卡%s次", personalBean.getCount()));
                        break;
                    case 5: // 旷工
                        holder.tvStatus.setText(String.format("旷工%s次", personalBean.getCount()));
                        break;
                    case 6: // 外勤
                        holder.tvStatus.setText(String.format("外勤%s次", personalBean.getCount()));
                        break;
                    case 7: // 调休
                        holder.tvStatus.setText(String.format("调休%s次", personalBean.getCount()));
                        break;
                    case 8: // 事假
                        holder.tvStatus.setText(String.format("事假%s次", personalBean.getCount()));
                        break;
                    case 9: // 病假
                        holder.tvStatus.setText(String.format("病假%s次", personalBean.getCount()));
                        break;
                }
            }
        }
    }

    /**
     * Use this constructor to set the statistic type; it has to be fixed before the first bind
     * because the class offers no setter for it.
     */
    public PersonalInfoAdapter(List<TeamCensusPersonalBean> items, int type) {
        super(items);
        statType = type;
    }

    class PersonalInfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_centre)
        TextView tvCentre;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public PersonalInfoHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // PersonalInfoAdapter$PersonalInfoHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
