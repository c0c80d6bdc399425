/*
 * Shows each joined baby of an activity detail as one row, inflating item_partake_baby for each
 * holder and copying the JoinBaby fields into its five text views on bind. It relies on
 * BaseAdapter for the items list and for calling bindItem, and holders get their views through
 * ButterKnife when they are constructed.
 */
package com.lannovia.thousandday_android.ui.manage.course.collective.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ActivityDetailBean;

import app.base.BaseAdapter;
import app.util.SpannableUtil;

import java.util.List;

public class PartakeBabyAdapter extends BaseAdapter<ActivityDetailBean.JoinBaby> {

    public PartakeBabyAdapter(List<ActivityDetailBean.JoinBaby> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that the RecyclerView, not this method, adds the row
        // to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partake_baby, parent, false);
        return new PartakeBabyHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PartakeBabyHolder instances.
        PartakeBabyHolder viewHolder = (PartakeBabyHolder) holder;
        ActivityDetailBean.JoinBaby data = items.get(position);
        // Name and sign time share one line with a space between them: name "A" and time "B" give
        // "A B", and a null part prints as the text null.
        viewHolder.tvSignRecord.setText(String.format("%s %s", data.getBabyname(), data.getSignTime()));
        viewHolder.tvStuid.setText(data.getBabystu());
        viewHolder.tvBabyWeek.setText(data.getWeekage());
        viewHolder.tvNurturer.setText(SpannableUtil.nullToDash(data.getNurtur()));
        // Caretaker name with the relation in brackets: "A" with relation "B" shows "A(B)".
        viewHolder.tvCaretaker.setText(String.format("%s(%s)", data.getCarername(), data.getRelation()));
    }

    class PartakeBabyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sign_record)
        TextView tvSignRecord;
        @BindView(R.id.tv_stuid)
        TextView tvStuid;
        @BindView(R.id.tv_baby_week)
        TextView tvBabyWeek;
        @BindView(R.id.tv_nurturer)
        TextView tvNurturer;
        @BindView(R.id.tv_caretaker)
        TextView tvCaretaker;

        public PartakeBabyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
