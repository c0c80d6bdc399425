/*
 * Shows a baby's carers (BabyDetailBean.CarerInfoBean) as item_caretaker rows. Each row has form
 * fields, a first-carer mark, a delete action and a view action. bindItem fills each row and wires
 * its two clicks to onDeleteClick and onSeeClick. Those pass the row's position to the
 * OnCaretakerActionListener set through setActionListener. Every view type gets a CaretakerHolder,
 * with no empty-view case.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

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
import com.lannovia.thousandday_android.model.bean.manage.BabyDetailBean;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import app.base.BaseAdapter;
import app.util.SpannableUtil;

import java.util.List;

public class CaretakerAdapter extends BaseAdapter<BabyDetailBean.CarerInfoBean> {

    /**
     * Optional. Clicks are ignored while it is null.
     */
    private OnCaretakerActionListener actionListener;

    public CaretakerAdapter(List<BabyDetailBean.CarerInfoBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caretaker, parent, false);
        return new CaretakerHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // Cast without a check because onCreateViewHolder only ever creates CaretakerHolder.
        CaretakerHolder holder = (CaretakerHolder) viewHolder;
        BabyDetailBean.CarerInfoBean carerInfoBean = items.get(position);

        holder.ftName.setText(carerInfoBean.getPname());
        holder.ftRelationship.setText(carerInfoBean.getRelation());
        holder.ftPhone.setText(carerInfoBean.getPhone());
        holder.ftEducation.setText(SpannableUtil.nullToDash(carerInfoBean.getEdu()));
        // isFirst 1 shows both the check image and the first-carer label. Any other value hides
        // both.
        holder.ivSelect.setVisibility(carerInfoBean.getIsFirst() == 1 ? View.VISIBLE : View.GONE);
        holder.tvFirst.setVisibility(carerInfoBean.getIsFirst() == 1 ? View.VISIBLE : View.GONE);
        // The lambdas capture the position passed to this bind, so a click reports that index
        // until the row is rebound.
        holder.tvDelete.setOnClickListener(view -> onDeleteClick(position, view));
        // SpannableUtil derives the view hint's text from the carer's img value.
        holder.tvSee.setText(SpannableUtil.clickToViewHint(carerInfoBean.getImg()));
        holder.tvSee.setOnClickListener(view -> onSeeClick(position, view));
    }

    /**
     * Forwards the clicked row's position to onDelete, leaving it to the listener to act on.
     */
    private void onDeleteClick(int position, View view) {
        if (actionListener != null) {
            actionListener.onDelete(position);
        }
    }

    private void onSeeClick(int position, View view) {
        if (actionListener != null) {
            actionListener.onSee(position);
        }
    }

    /**
     * Can be set at any time, because the listener field is read on each click rather than at bind
     * time.
     */
    public void setActionListener(OnCaretakerActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Callbacks receive the position captured when the row was bound, which is an index into the
     * adapter's items.
     */
    public interface OnCaretakerActionListener {

        void onDelete(int position);

        void onSee(int position);

    }

    class CaretakerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ft_name)
        FormTextView ftName;
        @BindView(R.id.ft_relationship)
        FormTextView ftRelationship;
        @BindView(R.id.ft_phone)
        FormTextView ftPhone;
        @BindView(R.id.ft_education)
        FormTextView ftEducation;
        @BindView(R.id.tv_see)
        TextView tvSee;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_first)
        TextView tvFirst;

        public CaretakerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
