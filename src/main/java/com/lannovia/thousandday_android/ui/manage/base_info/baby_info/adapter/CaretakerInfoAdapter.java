/*
 * Shows read-only carer details as item_caretaker_info rows. Each row has name, relationship,
 * phone, education, a view action and a divider below. bindItem fills the row, hides the divider
 * on the last item, and routes the view action through onSeeClick to the
 * OnCaretakerInfoActionListener.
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
import com.lannovia.thousandday_android.model.bean.manage.BabyDetailBean;

import app.base.BaseAdapter;
import app.util.SpannableUtil;

import java.util.List;

public class CaretakerInfoAdapter extends BaseAdapter<BabyDetailBean.CarerInfoBean> {

    /**
     * While null, view clicks do nothing.
     */
    private OnCaretakerInfoActionListener actionListener;

    public CaretakerInfoAdapter(List<BabyDetailBean.CarerInfoBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caretaker_info, parent, false);
        return new CaretakerInfoHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // Unchecked cast; onCreateViewHolder returns only CaretakerInfoHolder.
        CaretakerInfoHolder holder = (CaretakerInfoHolder) viewHolder;
        BabyDetailBean.CarerInfoBean carerInfoBean = items.get(position);

        // Every text field goes through nullToDash, unlike CaretakerAdapter, which applies it only
        // to education.
        holder.tvName.setText(SpannableUtil.nullToDash(carerInfoBean.getPname()));
        holder.tvRelationship.setText(SpannableUtil.nullToDash(carerInfoBean.getRelation()));
        holder.tvPhone.setText(SpannableUtil.nullToDash(carerInfoBean.getPhone()));
        holder.tvEdu.setText(SpannableUtil.nullToDash(carerInfoBean.getEdu()));
        // The divider is hidden only on the last row. With 3 items, positions 0 and 1 show it and
        // position 2 does not. Rows bound before an item is appended keep their state until they
        // are rebound.
        holder.line.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        holder.tvSee.setText(SpannableUtil.clickToViewHint(carerInfoBean.getImg()));
        // Reports the position captured at bind time.
        holder.tvSee.setOnClickListener(view -> onSeeClick(position, view));
    }

    private void onSeeClick(int position, View view) {
        if (actionListener != null) {
            actionListener.onSee(position);
        }
    }

    public void setActionListener(OnCaretakerInfoActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Only a view callback is offered; these rows have no delete action.
     */
    public interface OnCaretakerInfoActionListener {

        void onSee(int position);

    }


    class CaretakerInfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_relationship)
        TextView tvRelationship;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_edu)
        TextView tvEdu;
        @BindView(R.id.tv_see)
        TextView tvSee;
        @BindView(R.id.line)
        View line;

        public CaretakerInfoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
