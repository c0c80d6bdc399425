/*
 * Shows the toys of a borrowing record as read-only rows with name, code and three counts. With
 * returnMode on, rows also show returned and scrapped counts. A toy with any scrapped items
 * additionally shows its scrap type, its reason, and a tappable image hint that passes the toy to
 * the OnImageClickListener set through setListener. returnMode is fixed at construction and is
 * read twice: once by the holder, which shows or hides the return sections, and on each bind by
 * bindItem.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingDetailBean;

import app.base.BaseAdapter;
import app.util.SpannableUtil;

import java.util.List;

public class ToyDetailAdapter extends BaseAdapter<BorrowingDetailBean.ToysMyBean> {
    /**
     * Fixed for the adapter's lifetime. It decides whether the return and scrap sections appear in
     * every row.
     */
    private boolean returnMode;
    /**
     * Must be set before a scrap image hint can be tapped, because onScrapImageClick calls it
     * without a null check.
     */
    private OnImageClickListener listener;

    public ToyDetailAdapter(List<BorrowingDetailBean.ToysMyBean> list, boolean returnMode) {
        super(list);
        this.returnMode = returnMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_toy_detail, parent, false);
        return new ToyDetailHolder(itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ToyDetailHolder toyHolder = (ToyDetailHolder) holder;
        BorrowingDetailBean.ToysMyBean item = items.get(position);
        toyHolder.tvInfo.setText(item.getName());
        toyHolder.tvCode.setText(item.getCodes());
        toyHolder.tvStockNum.setText(String.valueOf(item.getNownums()));
        toyHolder.tvLendNum.setText(String.valueOf(item.getNum()));
        toyHolder.tvNotNum.setText(String.valueOf(item.getNotnums()));
        // The divider is hidden only under the last row. With 3 items, position 2 gets GONE, while
        // positions 0 and 1 get VISIBLE.
        toyHolder.line.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);

        if (returnMode) {
            toyHolder.tvReturnNum.setText(String.valueOf(item.getReturnNum()));
            toyHolder.tvScrapNum.setText(String.valueOf(item.getScrapNum()));
            // The three scrap detail rows show only when getScrapNum() is above 0. They are set on
            // every bind, so a recycled row takes the current toy's state.
            toyHolder.llScrapType.setVisibility(item.getScrapNum() > 0 ? View.VISIBLE : View.GONE);
            toyHolder.llScrapReason.setVisibility(item.getScrapNum() > 0 ? View.VISIBLE : View.GONE);
            toyHolder.llScrapImg.setVisibility(item.getScrapNum() > 0 ? View.VISIBLE : View.GONE);
            if (item.getScrapNum() > 0) {
                // Only scrap types 1, 2 and 3 have a label. Any other value leaves tvScrapType
                // with the text it already had.
                switch (item.getScrapType()) {
                    case 1:
                        toyHolder.tvScrapType.setText("毁坏");
                        break;
                    case 2:
                        toyHolder.tvScrapType.setText("丢失");
                        break;
                    case 3:
                        toyHolder.tvScrapType.setText("其他");
                        break;
                }
                toyHolder.tvScrapReason.setText(SpannableUtil.nullToDash(item.getScrapReason()));
                toyHolder.tvScrapImg.setText(SpannableUtil.clickToViewHint(item.getScrapImg()));
                // The lambda captures this row's item, so a tap reports the toy that was bound
                // when the listener was set.
                toyHolder.tvScrapImg.setOnClickListener(view -> onScrapImageClick(item, view));
            }
        }
    }

    private void onScrapImageClick(BorrowingDetailBean.ToysMyBean item, View view) {
        // The clicked view is not used; only the toy is forwarded.
        listener.onImageClick(item);
    }

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public interface OnImageClickListener {
        void onImageClick(BorrowingDetailBean.ToysMyBean item);
    }

    class ToyDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_stock_num)
        TextView tvStockNum;
        @BindView(R.id.tv_lend_num)
        TextView tvLendNum;
        @BindView(R.id.tv_not_num)
        TextView tvNotNum;
        @BindView(R.id.ll_return_num)
        LinearLayout llReturnNum;
        @BindView(R.id.tv_return_num)
        TextView tvReturnNum;
        @BindView(R.id.ll_scrap)
        LinearLayout llScrap;
        @BindView(R.id.tv_scrap_num)
        TextView tvScrapNum;
        @BindView(R.id.ll_scrap_type)
        LinearLayout llScrapType;
        @BindView(R.id.tv_scrap_type)
        TextView tvScrapType;
        @BindView(R.id.ll_scrap_reason)
        LinearLayout llScrapReason;
        @BindView(R.id.tv_scrap_reason)
        TextView tvScrapReason;
        @BindView(R.id.ll_scrap_img)
        LinearLayout llScrapImg;
        @BindView(R.id.tv_scrap_img)
        TextView tvScrapImg;
        @BindView(R.id.line)
        View line;

        public ToyDetailHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once when the holder is created rather than on each bind, because returnMode is
            // only assigned in the adapter's constructor.
            llReturnNum.setVisibility(returnMode ? View.VISIBLE : View.GONE);
            llScrap.setVisibility(returnMode ? View.VISIBLE : View.GONE);
        }
    }
}
