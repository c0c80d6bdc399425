/*
 * Lists the babies signed into an activity, one item_sign_baby row per JoinBaby, with a delete
 * control on each row. Binding copies the baby fields into FormTextViews and hooks the delete
 * click to the registered OnDeleteListener, which receives the adapter position. Removing the item
 * from the list is left to that listener.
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
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import app.base.BaseAdapter;

import java.util.List;

public class SignBabyAdapter extends BaseAdapter<ActivityDetailBean.JoinBaby> {

    /**
     * Single optional listener; while it is null, delete clicks are ignored.
     */
    private OnDeleteListener listener;

    public SignBabyAdapter(List<ActivityDetailBean.JoinBaby> items) {
        super(items);
    }

    private void handleDelete(int position, View view) {
        // Without a registered listener the click does nothing.
        OnDeleteListener listener = this.listener;
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops delete callbacks.
     */
    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_baby, parent, false);
        return new SignBabyHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        SignBabyHolder viewHolder = (SignBabyHolder) holder;
        ActivityDetailBean.JoinBaby data = items.get(position);
        viewHolder.ftBaby.setText(data.getBabyname());
        viewHolder.ftStuId.setText(data.getBabystu());
        viewHolder.ftBabyWeek.setText(data.getWeekage());
        viewHolder.ftNurturer.setText(data.getNurtur());
        // Same caretaker format as the participant list: "A" with relation "B" shows "A(B)".
        viewHolder.ftCaretaker.setText(String.format("%s(%s)", data.getCarername(), data.getRelation()));
        // A new click listener is set on every bind. It replaces the one left from the item this
        // recycled holder showed before, so the position it passes is the one from the latest
        // bind.
        viewHolder.tvDelete.setOnClickListener(view -> handleDelete(position, view));
    }

    class SignBabyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ft_baby)
        FormTextView ftBaby;
        @BindView(R.id.ft_stu_id)
        FormTextView ftStuId;
        @BindView(R.id.ft_baby_week)
        FormTextView ftBabyWeek;
        @BindView(R.id.ft_nurturer)
        FormTextView ftNurturer;
        @BindView(R.id.ft_caretaker)
        FormTextView ftCaretaker;

        public SignBabyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
