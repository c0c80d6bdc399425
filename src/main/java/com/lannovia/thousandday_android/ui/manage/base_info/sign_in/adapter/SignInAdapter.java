/*
 * Shows sign-in and sign-out records in a list whose items and empty view come from BaseAdapter.
 * bindItem fills only real record rows. Each row gets the baby name, a label for the record type,
 * the sign time, the centre and the caretaker with relation.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.SignBean;

import app.base.BaseAdapter;

import java.util.List;

/**
 * 签到签退 rows: baby, record type, time, centre and the caretaker who signed.
 */
public class SignInAdapter extends BaseAdapter<SignBean> {

    public SignInAdapter(List<SignBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is the empty-state row around the inherited emptyView.
        if (viewType == 0) {
            // The empty view is wrapped in a bare holder, and bindItem skips it because it is not
            // a SignInHolder.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        // Every other view type gets the record row, inflated without attaching so RecyclerView
        // adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_in, parent, false);
        return new SignInHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The type check guards the empty-state holder, which has no fields to fill.
        if (holder instanceof SignInHolder) {
            SignInHolder signInHolder = (SignInHolder) holder;
            SignBean bean = items.get(position);
            signInHolder.tvName.setText(bean.getBabyname());
            // signtype: 1 签到, 2 签退, 3 缺卡, 4 补卡; any other value leaves the label empty.
            switch (bean.getSigntype()) {
                case 1:
                    signInHolder.tvStatus.setText("签到");
                    break;
                case 2:
                    signInHolder.tvStatus.setText("签退");
                    break;
                case 3:
                    signInHolder.tvStatus.setText("缺卡");
                    break;
                case 4:
                    signInHolder.tvStatus.setText("补卡");
                    break;
                default:
                    signInHolder.tvStatus.setText("");
                    break;
            }
            // Time and centre are shown as the bean gives them, without formatting.
            signInHolder.tvTime.setText(bean.getSigntime());
            signInHolder.tvCentre.setText(bean.getCname());
            // Uses full-width parentheses, so parent A with relation B shows as A（B）.
            signInHolder.tvCaretaker.setText(String.format("%s（%s）", bean.getParentname(), bean.getRelation()));
        }
    }

    /**
     * Filled by SignInAdapter$SignInHolder_ViewBinding through ButterKnife.bind.
     */
    class SignInHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_centre)
        TextView tvCentre;
        @BindView(R.id.tv_caretaker)
        TextView tvCaretaker;

        SignInHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
