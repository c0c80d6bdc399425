/*
 * Shows the list of borrowing records. Each BorrowingBean becomes an item_borrowing row with the
 * baby's name, a status label and colour, the lend time, and the toy and book counts. View type 0
 * gets a plain holder around the inherited emptyView instead of a row, and bindItem leaves that
 * holder untouched.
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
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingBean;

import app.base.BaseAdapter;

import java.util.List;

public class BorrowingAdapter extends BaseAdapter<BorrowingBean> {

    public BorrowingAdapter(List<BorrowingBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only type 0 is special; any other view type value gets a record row.
        if (i == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View holder = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_borrowing,
                    viewGroup, false);
            return new BorrowingHolder(holder);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips the empty-state holder, which has no item to show.
        if (holder instanceof BorrowingHolder) {
            BorrowingHolder borrowingHolder = (BorrowingHolder) holder;
            BorrowingBean borrowing = items.get(position);
            borrowingHolder.tvName.setText(borrowing.getBabyname());
            // Status 1 selects the completed label and the first colour. Any other status,
            // including 0 or an unknown code, falls to the unfinished label and the second colour,
            // so these two lines must change together.
            borrowingHolder.tvStatus.setText(borrowing.getStatus() == 1 ? "已完结" : "未完结");
            borrowingHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(borrowing.getStatus() == 1 ? R.color.color_2FC624 : R.color.color_fc900f));
            borrowingHolder.tvTime.setText(borrowing.getLendtime());
            borrowingHolder.tvToyNum.setText(String.valueOf(borrowing.getToynum()));
            borrowingHolder.tvBookNum.setText(String.valueOf(borrowing.getBooknum()));
        }
    }

    class BorrowingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_toy_num)
        TextView tvToyNum;
        @BindView(R.id.tv_book_num)
        TextView tvBookNum;

        public BorrowingHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
