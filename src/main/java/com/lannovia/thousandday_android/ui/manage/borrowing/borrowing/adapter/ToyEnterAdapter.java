/*
 * Lists the toys entered for a borrowing, showing each toy's name, code and two counts in form
 * fields, with a delete button per row. A tap on delete passes the row position to the
 * OnDeleteClickListener set through setListener. The adapter itself removes nothing; removing the
 * toy is left to the listener.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingDetailBean;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import app.base.BaseAdapter;

import java.util.List;

/**
 * 借阅管理-录入玩具的适配器。
 */
public class ToyEnterAdapter extends BaseAdapter<BorrowingDetailBean.ToysMyBean> {
    /**
     * May stay null; onDeleteClick checks it before each use.
     */
    private OnDeleteClickListener listener;

    public ToyEnterAdapter(List<BorrowingDetailBean.ToysMyBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_toy_enter, parent, false);
        return new ToyEnterHolder(itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ToyEnterHolder toyHolder = (ToyEnterHolder) holder;
        BorrowingDetailBean.ToysMyBean item = items.get(position);
        toyHolder.ftToyInfo.setText(item.getName());
        toyHolder.ftToyCode.setText(item.getCodes());
        toyHolder.ftStockNum.setText(String.valueOf(item.getNownums()));
        toyHolder.ftBorrowingNum.setText(String.valueOf(item.getNum()));
        // The lambda captures the position at bind time. After items move, the rows must be
        // rebound for taps to report the right index.
        toyHolder.tvDelete.setOnClickListener(view -> onDeleteClick(position, view));
    }

    private void onDeleteClick(int position, View view) {
        // With no listener set, a tap on delete does nothing.
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    public void setListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteClickListener {
        void onDelete(int position);
    }

    class ToyEnterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ft_toy_info)
        FormTextView ftToyInfo;
        @BindView(R.id.ft_toy_code)
        FormTextView ftToyCode;
        @BindView(R.id.ft_stock_num)
        FormTextView ftStockNum;
        @BindView(R.id.ft_borrowing_num)
        FormTextView ftBorrowingNum;

        public ToyEnterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
