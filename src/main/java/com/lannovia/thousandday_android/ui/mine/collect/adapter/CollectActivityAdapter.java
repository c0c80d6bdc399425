/*
 * Shows collected activities in a RecyclerView whose rows slide sideways to reveal a delete area.
 * onCreateViewHolder creates the rows and bindItem fills them. Taps on a row's content area or
 * delete area are passed, with the row position, to the listener set through setSlidingListener.
 * The adapter registers itself with each row's SlidingButtonView and keeps the open row in
 * openedButton. That row is closed when a different row is touched or when a delete is reported.
 */
package com.lannovia.thousandday_android.ui.mine.collect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.activity.ActivityDetailBean;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;
import com.jcodecraeer.xrecyclerview.slidingbutton.IonSlidingViewClickListener;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;
import app.util.ScreenUtils;

import java.util.List;

public class CollectActivityAdapter extends BaseAdapter<ActivityDetailBean> implements
        SlidingButtonView.IonSlidingButtonListener {

    private IonSlidingViewClickListener listener;
    /**
     * The row whose slide menu is currently open, or null when none is. onMenuIsOpen sets it and
     * closeOpenedButton clears it.
     */
    private SlidingButtonView openedButton = null;

    public CollectActivityAdapter(List<ActivityDetailBean> items) {
        super(items);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 wraps BaseAdapter's emptyView in an anonymous holder; any other type
        // inflates a full activity row.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_collect_activity, parent, false);
        return new CollectActivityViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, final int position) {
        // The empty-view holder is not a CollectActivityViewHolder, so bindItem leaves it
        // untouched.
        if (holder instanceof CollectActivityViewHolder) {
            CollectActivityViewHolder viewHolder = (CollectActivityViewHolder) holder;
            ActivityDetailBean activityBean = items.get(position);
            ImageUtils.loadImageWithPlaceholder(viewHolder.ivCover, activityBean.getThumbnail());
            // Type 140002 shows "线上" and also hides the address and status views below. Any other
            // type shows "线下" with both of those views visible.
            viewHolder.tvType.setText(activityBean.getType() == 140002 ? "线上" : "线下");
            viewHolder.tvRegNum.setText(String.valueOf(activityBean.getReg_num()));
            // The applied count follows the registered count as "/n" and is hidden when it is
            // zero. For example, reg_num 12 with apply_num 30 reads "12" and "/30", while
            // apply_num 0 leaves just "12".
            viewHolder.tvApplyNum.setVisibility(activityBean.getApply_num() == 0 ? View.GONE : View.VISIBLE);
            viewHolder.tvApplyNum.setText(String.format("/%d", activityBean.getApply_num()));
            viewHolder.tvTitle.setText(activityBean.getTitle());
            viewHolder.tvTime.setText(activityBean.getOpening_time());
            viewHolder.tvAddress.setVisibility(activityBean.getType() == 140002 ? View.GONE : View.VISIBLE);
            viewHolder.llStatus.setVisibility(activityBean.getType() == 140002 ? View.GONE :
                    View.VISIBLE);
            viewHolder.tvAddress.setText(activityBean.getAddress());
            // Activity state 3 shows "已结束 " and every other state shows "报名中 ", both with a
            // trailing space.
            viewHolder.tvTag.setText(activityBean.getActivitystate() == 3 ? "已结束 " : "报名中 ");

            // Listeners are set again on every bind because holders are recycled, and each lambda
            // captures the position from this bind.
            viewHolder.delete.setOnClickListener(v -> onDeleteClick(position, v));
            viewHolder.contentActivity.setOnClickListener(v -> onContentClick(position, v));
        }
    }

    /**
     * 用于点击"删除"操作
     */
    private void onDeleteClick(int position, View v) {
        // With no listener set, the tap does nothing and any open menu stays open.
        if (null != listener) {
            listener.onDeleteBtnClick(v, position);
            // After the delete is reported, the open slide menu is closed, but only if one is
            // recorded.
            if (hasOpenedButton()) {
                closeOpenedButton();
            }
        }
    }

    /**
     * 用于点击"Item"操作
     */
    private void onContentClick(int position, View v) {
        if (null != listener) {
            listener.onItemClick(v, position);
        }
    }

    // SlidingButtonView
    public void closeOpenedButton() {
        // Requires openedButton to be non-null; callers inside this class check hasOpenedButton
        // first.
        openedButton.closeMenu();
        openedButton = null;
    }

    @Override
    public void onMenuIsOpen(View view) {
        // The reported view is cast to SlidingButtonView, so only a SlidingButtonView may be
        // passed in.
        openedButton = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // Touching the row that is already open leaves it open; touching any other row closes the
        // open one.
        if (hasOpenedButton() && openedButton != slidingButtonView) {
            closeOpenedButton();
        }
    }

    /**
     * Returns a boxed Boolean that is true exactly when openedButton is set.
     */
    public Boolean hasOpenedButton() {
        if (null != openedButton) {
            return true;
        }
        return false;
    }

    public void setSlidingListener(IonSlidingViewClickListener listener) {
        this.listener = listener;
    }

    // Item View
    class CollectActivityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sliding_activity)
        SlidingButtonView slidingActivity;
        @BindView(R.id.content_activity)
        RelativeLayout contentActivity;
        @BindView(R.id.relative_delete)
        RelativeLayout delete;
        @BindView(R.id.iv_cover)
        RoundImageView ivCover;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_reg_num)
        TextView tvRegNum;
        @BindView(R.id.tv_apply_num)
        TextView tvApplyNum;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.ll_status)
        LinearLayout llStatus;

        public CollectActivityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Routes this row's open and touch callbacks to the adapter, and those callbacks keep
            // openedButton up to date.
            slidingActivity.setSlidingButtonListener(CollectActivityAdapter.this);
            //内容区宽度设为屏幕宽度，侧滑菜单位于屏幕之外
            ViewGroup.LayoutParams lp = contentActivity.getLayoutParams();
            // This runs once per holder, and recycled holders keep the width.
            lp.width = ScreenUtils.getScreenWidth(MyApplication.getAppContext());
            contentActivity.setLayoutParams(lp);
        }
    }
}
