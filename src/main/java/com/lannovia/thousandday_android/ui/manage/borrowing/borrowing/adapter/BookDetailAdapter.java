/*
 * Shows the details of borrowed items in a RecyclerView, one row per ToysMyBean taken from
 * BaseAdapter's items list. A return mode is fixed when the adapter is constructed. In that mode
 * each holder shows its return and scrap sections when created, and bindItem fills in the return
 * and scrap counts. When an item's scrap count is positive, bindItem also shows its scrap type,
 * reason and a clickable image hint, and a tap on the hint is forwarded with the item to the
 * listener set through setBeanListener.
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

public class BookDetailAdapter extends BaseAdapter<BorrowingDetailBean.ToysMyBean> {
    /**
     * Read both by each holder's constructor, to show or hide whole sections, and by bindItem, to
     * decide whether to fill them.
     */
    private boolean returnMode;

    /**
     * Reuses ToyDetailAdapter's callback type. notifyBeanClicked calls it directly, so it needs to
     * be set before a scrapped item is shown in return mode.
     */
    private ToyDetailAdapter.OnImageClickListener beanListener;

    public BookDetailAdapter(List<BorrowingDetailBean.ToysMyBean> books, boolean modeReturn) {
        super(books);
        this.returnMode = modeReturn;
    }

    /**
     * 报废图片被点击
     */
    private void notifyBeanClicked(BorrowingDetailBean.ToysMyBean bookBean, View v) {
        // Passes only the row's item on; the tapped view is not forwarded.
        beanListener.onImageClick(bookBean);
    }

    public void setBeanListener(ToyDetailAdapter.OnImageClickListener beanListener) {
        this.beanListener = beanListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView adds the row itself; the
        // parent is still used for layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_book_detail, viewGroup, false);
        return new BookDetailHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        BookDetailHolder viewHolder = (BookDetailHolder) holder;
        BorrowingDetailBean.ToysMyBean book = items.get(position);

        viewHolder.tvInfo.setText(book.getName());
        viewHolder.tvCode.setText(book.getCodes());
        viewHolder.tvStockNum.setText(String.valueOf(book.getNownums()));
        viewHolder.tvLendNum.setText(String.valueOf(book.getNum()));
        viewHolder.tvNotNum.setText(String.valueOf(book.getNotnums()));
        // Hides the divider only under the last row. For example, with 3 items, position 2 gets
        // GONE and positions 0 and 1 get VISIBLE. Both branches are set because holders are
        // recycled.
        viewHolder.line.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);

        // Outside return mode the return and scrap views are left untouched, since the holder
        // already hid their containers.
        if (returnMode) {
            viewHolder.tvReturnNum.setText(String.valueOf(book.getReturnNum()));
            viewHolder.tvScrapNum.setText(String.valueOf(book.getScrapNum()));

            // These visibilities are set on every bind, not only when the count is positive,
            // because a recycled holder may still show a previous item's scrap rows. For example,
            // a scrap count of 2 shows all three rows, and 0 hides them.
            viewHolder.llScrapType.setVisibility(book.getScrapNum() > 0 ? View.VISIBLE : View.GONE);
            viewHolder.llScrapReason.setVisibility(book.getScrapNum() > 0 ? View.VISIBLE : View.GONE);
            viewHolder.llScrapImg.setVisibility(book.getScrapNum() > 0 ? View.VISIBLE : View.GONE);
            if (book.getScrapNum() > 0) {
                // Codes 1, 2 and 3 map to the labels for damaged, lost and other. Any other code
                // leaves whatever text the view already had.
                switch (book.getScrapType()) {
                    case 1:
                        viewHolder.tvScrapType.setText("毁坏");
                        break;
                    case 2:
                        viewHolder.tvScrapType.setText("丢失");
                        break;
                    case 3:
                        viewHolder.tvScrapType.setText("其他");
                        break;
                }
                viewHolder.tvScrapReason.setText(SpannableUtil.nullToDash(book.getScrapReason()));
                viewHolder.tvScrapImg.setText(SpannableUtil.clickToViewHint(book.getScrapImg()));
                // The lambda captures this row's item, so a tap reports the right bean. Each bind
                // of a scrapped item replaces the listener left by the holder's previous item.
                viewHolder.tvScrapImg.setOnClickListener(v -> notifyBeanClicked(book, v));
            }
        }
    }

    public interface OnBookClickListener {
        void onBookClick(BorrowingDetailBean.ToysMyBean bookBean);
    }

    /**
     * This is an inner class rather than a static one, so its constructor can read the adapter's
     * returnMode.
     */
    class BookDetailHolder extends RecyclerView.ViewHolder {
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

        public BookDetailHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Section visibility is set once per holder, because the mode cannot change after the
            // adapter is constructed.
            llReturnNum.setVisibility(returnMode ? View.VISIBLE : View.GONE);
            llScrap.setVisibility(returnMode ? View.VISIBLE : View.GONE);
        }
    }
}
