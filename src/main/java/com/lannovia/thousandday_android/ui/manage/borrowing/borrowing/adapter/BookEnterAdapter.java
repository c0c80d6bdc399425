/*
 * Lists items being entered for borrowing, one row per ToysMyBean, showing its name, code, stock
 * count and borrowing count. Each row has a delete control. A tap on it only reports the row's
 * position to the OnDeleteListener; the adapter never removes the item itself, so the listener's
 * owner has to change the list and notify the adapter.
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

public class BookEnterAdapter extends BaseAdapter<BorrowingDetailBean.ToysMyBean> {
    /**
     * Optional: while it is null, delete taps are ignored.
     */
    private OnDeleteListener listener;

    public BookEnterAdapter(List<BorrowingDetailBean.ToysMyBean> books) {
        super(books);
    }

    /**
     * 删除按钮被点击
     */
    private void notifyDeleteClicked(int position, View v) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_book_enter, viewGroup, false);
        return new BookEnterHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        BookEnterHolder viewHolder = (BookEnterHolder) holder;
        BorrowingDetailBean.ToysMyBean book = items.get(position);

        viewHolder.ftBookInfo.setText(book.getName());
        viewHolder.ftBookCode.setText(book.getCodes());
        viewHolder.ftStockNum.setText(String.valueOf(book.getNownums()));
        viewHolder.ftBorrowingNum.setText(String.valueOf(book.getNum()));

        // Reports the position captured when this row was bound. It stays accurate only while the
        // row is rebound after items shift.
        viewHolder.tvDelete.setOnClickListener(v -> notifyDeleteClicked(position, v));
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    /**
     * An inner holder whose annotated fields are filled by ButterKnife.bind in its constructor,
     * through the matching binding class.
     */
    class BookEnterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ft_book_info)
        FormTextView ftBookInfo;
        @BindView(R.id.ft_book_code)
        FormTextView ftBookCode;
        @BindView(R.id.ft_stock_num)
        FormTextView ftStockNum;
        @BindView(R.id.ft_borrowing_num)
        FormTextView ftBorrowingNum;

        public BookEnterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
