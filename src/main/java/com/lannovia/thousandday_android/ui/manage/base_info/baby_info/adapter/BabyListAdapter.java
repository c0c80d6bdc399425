/*
 * Shows a list of BabyBean records in a RecyclerView, one item_baby_list row per baby, with view
 * type 0 reserved for the base adapter's emptyView. onCreateViewHolder picks the holder by view
 * type, and bindItem copies the bean at the given position into the holder's text views.
 * Infostatus drives linked choices for the status label and the action button. babyType 1 switches
 * the type label and shows the authenticated-carer line. hideStatus hides the status label on
 * every row.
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
import com.lannovia.thousandday_android.model.bean.manage.BabyBean;

import app.base.BaseAdapter;
import app.util.SpannableUtil;

import java.util.List;

public class BabyListAdapter extends BaseAdapter<BabyBean> {

    /**
     * When true, every bound row hides tvStatus. The flag is read at bind time, so rows already on
     * screen change only after they are rebound.
     */
    private boolean hideStatus;

    public BabyListAdapter(List<BabyBean> items) {
        super(items);
    }

    public void setHideStatus(boolean hideStatus) {
        this.hideStatus = hideStatus;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // view type 0 wraps the empty view
        if (viewType == 0) {
            // The anonymous holder wraps emptyView directly. It is not a BabyListHolder, so
            // bindItem leaves it untouched.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself, while the
        // parent's layout params still apply. Any nonzero view type gets this row.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_baby_list, viewGroup, false);
        return new BabyListHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // Skips holders of other types, such as the empty-view holder.
        if (viewHolder instanceof BabyListHolder) {
            BabyListHolder holder = (BabyListHolder) viewHolder;
            BabyBean babyBean = items.get(position);

            // nullToDash is applied to name, nurturer and birthday. The remaining text fields are
            // set from the bean as they are.
            holder.tvName.setText(SpannableUtil.nullToDash(babyBean.getBabyname()));
            holder.tvBabyType.setText(babyBean.getBabyType() == 1 ? "线上" : "线下");
            // Only babyType 1 shows the carer line. Any other value, including 0, hides it and
            // also selects the second type label.
            holder.tvAuthCaretaker.setVisibility(babyBean.getBabyType() == 1 ? View.VISIBLE : View.GONE);
            holder.tvAuthCaretaker.setText(babyBean.getBabyAuthenticationCarer());
            holder.tvStatus.setVisibility(hideStatus ? View.GONE : View.VISIBLE);
            // Status text and colour are set even when hideStatus has hidden the view. Infostatus
            // 1 picks the first label and color_2FC624, and any other value picks the second label
            // and color_fc900f.
            holder.tvStatus.setText(babyBean.getInfostatus() == 1 ? "生效" : "草稿");
            holder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(babyBean.getInfostatus() == 1 ? R.color.color_2FC624 : R.color.color_fc900f));
            holder.tvNurturer.setText(SpannableUtil.nullToDash(babyBean.getNurtur()));
            holder.tvBabyStatus.setText(babyBean.getBabystatus());
            holder.tvNumber.setText(babyBean.getStuid());
            holder.tvDate.setText(SpannableUtil.nullToDash(babyBean.getBirthday()));
            // The action button mirrors infostatus. A value of 1 gives the first label in
            // color_965700 on circle24_fed412. Any other value gives the second label in
            // color_555555 on the outlined circle24_d7d7d7_line background.
            holder.tvSee.setText(babyBean.getInfostatus() == 1 ? "查看" : "编辑");
            holder.tvSee.setTextColor(MyApplication.getAppContext().getResources().getColor(babyBean.getInfostatus() == 1 ? R.color.color_965700 : R.color.color_555555));
            holder.tvSee.setBackgroundResource(babyBean.getInfostatus() == 1 ? R.drawable.circle24_fed412 : R.drawable.circle24_d7d7d7_line);
        }
    }

    class BabyListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_nurturer)
        TextView tvNurturer;
        @BindView(R.id.tv_baby_status)
        TextView tvBabyStatus;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_see)
        TextView tvSee;
        @BindView(R.id.tv_baby_type)
        TextView tvBabyType;
        @BindView(R.id.tv_auth_caretaker)
        TextView tvAuthCaretaker;

        public BabyListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
