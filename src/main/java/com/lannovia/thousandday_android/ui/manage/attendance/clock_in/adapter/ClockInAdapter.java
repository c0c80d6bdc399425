/*
 * Shows clock-in records as a vertical timeline. Each row shows the shift and sign time, a colored
 * tag chosen by the record's tab code, an optional make-up status text, and the position. viewType
 * 0 gets a bare holder around the inherited emptyView, and bindItem skips that holder because it
 * is not a ClockInHolder. The userId passed to the constructor is compared with MyApplication's
 * current user id, which decides whether a missing-punch row offers a make-up action. A tap on the
 * status text goes through dispatchItemClick to the listener set with setListener and passes the
 * row position.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.lannovia.thousandday_android.model.bean.manage.ClockInRecordBean;

import app.base.BaseAdapter;

import java.util.List;

/**
 * @desc 打卡记录
 */
public class ClockInAdapter extends BaseAdapter<ClockInRecordBean> {

    /**
     * This id belongs to the user whose records are shown. When it equals
     * MyApplication.getInstance().getUserId(), missing-punch rows show the status text even when
     * bukaStatus is 0.
     */
    private int userId;

    public ClockInAdapter(List<ClockInRecordBean> items, int userId) {
        super(items);
        this.userId = userId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // The anonymous holder only wraps emptyView and has no bound fields. Any other viewType
        // inflates item_clock_in.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_clock_in, parent, false);
        return new ClockInHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ClockInHolder) {
            ClockInHolder viewHolder = (ClockInHolder) holder;
            ClockInRecordBean bean = items.get(position);
            // Connector lines join rows into a timeline. The first row hides its top line and the
            // last row hides its bottom line. With 3 items, row 0 hides the top, row 2 hides the
            // bottom, and row 1 shows both. A single item hides both lines.
            viewHolder.lineTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            viewHolder.lineBottom.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
            // shift 1 reads "上班" and any other value reads "下班". When issign is 1 the sign text
            // follows, otherwise "未打卡". For example, shift 2 with issign 0 gives "下班 未打卡".
            viewHolder.tvTitle.setText(String.format("%s %s",
                    bean.getShift() == 1 ? "上班" : "下班",
                    bean.getIssign() == 1 ? bean.getSign() : "未打卡"));
            // Holders are recycled, so the status is hidden and the tag shown again before the
            // switch. Cases that don't touch these views keep the defaults.
            viewHolder.tvStatus.setVisibility(View.GONE);
            viewHolder.tvTag.setVisibility(View.VISIBLE);
            switch (bean.getTab()) {
                case 0:
                    viewHolder.tvTag.setVisibility(View.GONE);
                    break;
                case 1://正常
                    viewHolder.tvTag.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_2FC624));
                    viewHolder.tvTag.setBackgroundResource(R.drawable.circle6_2fc624);
                    viewHolder.tvTag.setText("正常");
                    break;
                case 2://迟到
                    viewHolder.tvTag.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_FF5C5C));
                    viewHolder.tvTag.setBackgroundResource(R.drawable.circle6_14ff5c5c);
                    viewHolder.tvTag.setText("迟到");
                    break;
                case 3://缺卡
                    viewHolder.tvTag.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_81888e));
                    viewHolder.tvTag.setBackgroundResource(R.drawable.circle6_81888e);
                    viewHolder.tvTag.setText("缺卡");
                    // The status shows for the viewed user's own records, or when a make-up
                    // request exists (bukaStatus not 0). So another user's missing punch with
                    // bukaStatus 0 shows no status text.
                    if (MyApplication.getInstance().getUserId() == userId ||bean.getBukaStatus()!=0) {
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                    }
                    // bukaStatus 0 offers "去补卡". Values 1 to 4 report the review result, each with
                    // its own color.
                    switch (bean.getBukaStatus()) {
                        case 0:
                            viewHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_fc900f));
                            // A resource id of 0 removes any background the recycled view had.
                            viewHolder.tvStatus.setBackgroundResource(0);
                            viewHolder.tvStatus.setText("去补卡");
                            break;
                        case 1://补卡审核中
                            viewHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_fc900f));
                            viewHolder.tvStatus.setBackgroundResource(0);
                            viewHolder.tvStatus.setText("审核中");
                            break;
                        case 2://补卡已同意
                            viewHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_2FC624));
                            viewHolder.tvStatus.setBackgroundResource(0);
                            viewHolder.tvStatus.setText("已同意");
                            break;
                        case 3://补卡已拒绝
                            viewHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_FF5C5C));
                            viewHolder.tvStatus.setBackgroundResource(0);
                            viewHolder.tvStatus.setText("已拒绝");
                            break;
                        case 4://补卡已作废
                            viewHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_81888e));
                            viewHolder.tvStatus.setBackgroundResource(0);
                            viewHolder.tvStatus.setText("作废");
                            break;
                        default:
                            break;

                    }
                    break;
                case 4://早退
                    viewHolder.tvTag.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_FF5C5C));
                    viewHolder.tvTag.setBackgroundResource(R.drawable.circle6_14ff5c5c);
                    viewHolder.tvTag.setText("早退");
                    break;
                case 5://补卡
                    viewHolder.tvTag.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_fc900f));
                    viewHolder.tvTag.setBackgroundResource(R.drawable.circle6_fc900f);
                    viewHolder.tvTag.setText("补卡");
                    // A tab 5 row always shows "已同意" in the status text, whatever its bukaStatus
                    // is.
                    viewHolder.tvStatus.setVisibility(View.VISIBLE);
                    viewHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_2FC624));
                    viewHolder.tvStatus.setBackgroundResource(0);
                    viewHolder.tvStatus.setText("已同意");
                    break;
            }
            // INVISIBLE keeps the address line's space when the record was not signed, so unsigned
            // rows keep the same height.
            viewHolder.tvAddress.setVisibility(bean.getIssign() == 1 ? View.VISIBLE : View.INVISIBLE);
            viewHolder.tvAddress.setText(bean.getPosition());
            // The pin icon appears only when the position text is non-empty. Passing null removes
            // an icon left over from a recycled row.
            Drawable drawable = TextUtils.isEmpty(bean.getPosition()) ? null : MyApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_punch_position);
            viewHolder.tvAddress.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            // The listener is set again on every bind, so a recycled holder reports the position
            // it is bound to now.
            viewHolder.tvStatus.setOnClickListener(v -> dispatchItemClick(position, v));

        }
    }

    private void dispatchItemClick(int position, View view) {
        // With no listener set, a tap on the status text does nothing.
        if (null != listener) {
            listener.onItemClick(position);
        }
    }

    class ClockInHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.line_top)
        View lineTop;
        @BindView(R.id.line_bottom)
        View lineBottom;

        public ClockInHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This field is null until setListener is called, and dispatchItemClick checks for that.
     */
    private OnItemClickListener listener;

    /**
     * onItemClick receives the adapter position of the row whose status text was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
