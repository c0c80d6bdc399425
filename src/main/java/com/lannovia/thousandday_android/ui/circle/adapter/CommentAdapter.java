/*
 * Shows a list of comments, each with nested replies, pins, likes and a one-time highlight flash.
 * onCreateViewHolder picks either the base adapter's empty view or a comment row. bindItem fills
 * the row, builds reply views with addReplies and routes every tap to a CommentListener as a
 * position or user id. Some state is shared across rows: topId decides who may pin, and the
 * highlight fields plus pendingAnimation make at most one row flash per adapter. setListener must
 * be called before a reply toggle is tapped, because toggleReplies calls the listener without a
 * null check.
 */
package com.lannovia.thousandday_android.ui.circle.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.circle.RemarkBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;
import app.util.TimeUtil;
import app.util.SpannableUtil;

import java.util.List;

public class CommentAdapter extends BaseAdapter<RemarkBean> {
    private Context context;
    /**
     * User id compared with the current user to decide whether the pin control shows for every
     * row. It is 0 until setTopId is called.
     */
    private int topId;
    private CommentListener listener;
    /**
     * Starts true and is set false by the first highlightView call, so the flash happens at most
     * once for the adapter's lifetime.
     */
    private boolean pendingAnimation = true;
    private String highlightKeyword;
    /**
     * Chooses the flash target: false flashes the top-level row at position 0, true flashes the
     * first reply built by addReplies.
     */
    private boolean highlightEnabled;

    public CommentAdapter(List<RemarkBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 gets a plain holder around the base adapter's emptyView. Any other type gets
        // a comment row.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {};
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
            return new CommentHolder(itemView);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Holders that are not CommentHolder, such as the empty-view holder, are left untouched.
        if (holder instanceof CommentHolder) {
            CommentHolder h = (CommentHolder) holder;
            RemarkBean item = items.get(position);

            ImageUtils.loadImageWithPlaceholder(h.ivHeader, item.getRl_Avatar());
            h.tvName.setText(item.getRl_NickName());
            h.tvComment.setText(SpannableUtil.highlightMembers(item.getRl_Content(), item.getMemberList()));
            if (item.getRl_Create_Time() != null) {
                // The stored time is in seconds and is multiplied by 1000 to get milliseconds. A
                // null time leaves the text view unchanged.
                h.tvTime.setText(TimeUtil.formatTime(Long.parseLong(item.getRl_Create_Time()) * 1000, "MM.dd HH:mm"));
            }
            // The pin control shows on every row when the current user is topId, and only on
            // pinned rows otherwise.
            h.tvTop.setVisibility(MyApplication.getInstance().getUserId() == topId || item.getRl_Is_Top() == 1 ? View.VISIBLE : View.GONE);
            // Pinned and current user is topId gives "取消置顶", pinned for anyone else gives "已置顶",
            // and not pinned gives "置顶".
            h.tvTop.setText(item.getRl_Is_Top() == 1 ? (MyApplication.getInstance().getUserId() == topId ? "取消置顶" : "已置顶") : "置顶");
            h.tvTop.setTextColor(context.getResources().getColor(item.getRl_Is_Top() == 1 ? R.color.color_ff6044 : R.color.color_b0b0b0));
            // Counts above 99 are capped in the label, so 150 shows "99+" while 99 shows "99".
            h.tvZanNum.setText(item.getRl_Thumbs_Num() > 99 ? "99+" : String.valueOf(item.getRl_Thumbs_Num()));
            h.cbZan.setChecked(item.getIs_thumb() == 1);

            // With no replies, both the reply list and the expand bar are hidden. In that case the
            // tvShow click listener from an earlier bind of a recycled holder is not replaced.
            if (item.getNextLevelCount() == 0) {
                h.llReply.setVisibility(View.GONE);
                h.linear.setVisibility(View.GONE);
            } else {
                // The reply list is rebuilt on every bind, even while collapsed; isShowHide only
                // controls whether it is visible.
                h.llReply.setVisibility(item.isShowHide() ? View.VISIBLE : View.GONE);
                h.linear.setVisibility(View.VISIBLE);
                addReplies(h.llReply, item.getReplyList());
                // For example, a count of 3 while collapsed reads "展开3条回复".
                h.tvShow.setText(item.isShowHide() ? "收起所有回复" : String.format("展开%d条回复", item.getNextLevelCount()));
                // The lambdas capture this bind's position and item. A row that moves without
                // being rebound reports its old position.
                h.tvShow.setOnClickListener(v -> toggleReplies(item, position, h, v));
            }

            // Long press is set before click; onReplyLongClick returns true, so a long press does
            // not also trigger onItemClick.
            h.rlItem.setOnLongClickListener(v -> onReplyLongClick(position, v));
            h.rlItem.setOnClickListener(v -> onItemClick(position, v));
            h.cbZan.setOnClickListener(v -> onZanClick(position, v));
            h.ivHeader.setOnClickListener(v -> onAvatarClick(item, v));
            h.tvTop.setOnClickListener(v -> onTopClick(position, v));

            // 动画高亮
            if (pendingAnimation && position == 0 && !TextUtils.isEmpty(highlightKeyword) && !highlightEnabled) {
                // Runs only for position 0, a non-empty keyword and highlightEnabled false; the
                // reply branch in addReplies covers the true case.
                highlightView(h.rlItem);
            }
        }
    }

    public void setTopId(int topId) {
        this.topId = topId;
    }

    /**
     * Only stores the values; rows already bound do not flash until they are bound again.
     */
    public void setHighlight(String keyword, boolean recentTag) {
        highlightKeyword = keyword;
        highlightEnabled = recentTag;
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is told first, then the item's flag and the holder's views change in place
     * without a rebind. Collapsing also marks the item with setAllLoad(true).
     */
    private void toggleReplies(RemarkBean item, int position, CommentHolder h, View v) {
        if (item.isShowHide()) {
            listener.onRepliesCollapse(position);
            item.setAllLoad(true);
            item.setShowHide(false);
            h.llReply.setVisibility(View.GONE);
            h.tvShow.setText(String.format("展开%d条回复", item.getNextLevelCount()));
        } else {
            listener.onRepliesExpand(position);
            item.setShowHide(true);
            h.llReply.setVisibility(View.VISIBLE);
            h.tvShow.setText("收起所有回复");
        }
    }

    /**
     * 动态创建回复视图
     */
    private void addReplies(LinearLayout container, List<RemarkBean> items) {
        // A null or empty list leaves the container empty.
        // Clearing first keeps views from a recycled holder from piling up.
        container.removeAllViews();
        if (null == items) return;

        for (RemarkBean item : items) {
            // Each reply gets its own inflated item_reply view, filled the same way as a top-level
            // comment row except for pin, like and reply controls.
            View view = LayoutInflater.from(context).inflate(R.layout.item_reply, container, false);
            CircleImageView header = view.findViewById(R.id.iv_header);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvComment = view.findViewById(R.id.tv_comment);


            ImageUtils.loadImageWithPlaceholder(header, item.getRl_Avatar());
            tvName.setText(item.getRl_NickName());
            tvComment.setText(SpannableUtil.highlightMembers(item.getRl_Content(), item.getMemberList()));
            if (item.getRl_Create_Time() != null) {
                tvTime.setText(TimeUtil.formatTime(Long.parseLong(item.getRl_Create_Time()) * 1000, "MM.dd HH:mm"));
            }

            // Both reply avatars and row avatars report the clicked user's id through onUserClick.
            header.setOnClickListener(v -> onHeaderClick(item, v));
            container.addView(view);
        }

        // 动画高亮
        if (pendingAnimation && !TextUtils.isEmpty(highlightKeyword) && highlightEnabled) {
            // Only the first reply in this container flashes, and only if no earlier bind has
            // already used up pendingAnimation.
            highlightView(container.getChildAt(0));
        }
    }

    /**
     * 动画闪烁效果
     */
    private void highlightView(View view) {
        // Cleared before the animation starts, so later binds skip the flash even while this one
        // is still running.
        pendingAnimation = false; // 只执行一次
        int colorFrom = 0x33fff4b7;
        int colorTo = 0x33ffffff;
        // Animates the view's backgroundColor property from colorFrom to colorTo.
        ObjectAnimator bgColorAnimator = ObjectAnimator.ofInt(view, "backgroundColor", colorFrom, colorTo);
        // ArgbEvaluator blends each colour channel separately; plain int interpolation between the
        // two packed values would pass through unrelated colours.
        bgColorAnimator.setEvaluator(new ArgbEvaluator());
        bgColorAnimator.setDuration(2000);
        bgColorAnimator.start();
    }


    private void onHeaderClick(RemarkBean item, View v) {
        if (null != listener) {
            listener.onUserClick(item.getRl_Uid());
        }
    }

    private void onAvatarClick(RemarkBean item, View v) {
        if (null != listener) {
            listener.onUserClick(item.getRl_Uid());
        }
    }

    /**
     * Only reports the position; the pin state shown on the row changes after the caller updates
     * the item and rebinds.
     */
    private void onTopClick(int position, View v) {
        if (null != listener) {
            listener.onTopSwitch(position);
        }
    }

    /**
     * Reports the position only; the CheckBox has already toggled itself visually before this
     * runs.
     */
    private void onZanClick(int position, View v) {
        if (null != listener) {
            listener.onThumbClick(position);
        }
    }

    private void onItemClick(int position, View v) {
        if (null != listener) {
            listener.onCommentClick(position);
        }
    }

    /**
     * Returning true consumes the long press, so the row's click listener does not fire on
     * release.
     */
    private boolean onReplyLongClick(int position, View v) {
        if (null != listener) {
            listener.onCommentLongClick(position);
        }
        return true;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, so they are usable as soon as the
     * holder exists.
     */
    class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item) RelativeLayout rlItem;
        @BindView(R.id.iv_header) CircleImageView ivHeader;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.iv_comment) ImageView ivComment;
        @BindView(R.id.ll_zan) LinearLayout llZan;
        @BindView(R.id.cb_zan) CheckBox cbZan;
        @BindView(R.id.tv_zan_num) TextView tvZanNum;
        @BindView(R.id.tv_comment) TextView tvComment;
        @BindView(R.id.tv_time) TextView tvTime;
        @BindView(R.id.tv_top) TextView tvTop;
        @BindView(R.id.linear) LinearLayout linear;
        @BindView(R.id.tv_show) TextView tvShow;
        @BindView(R.id.ll_reply) LinearLayout llReply;

        public CommentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Position arguments are the adapter positions captured at bind time; onUserClick receives the
     * comment author's id.
     */
    public interface CommentListener {
        void onUserClick(int userId);

        void onCommentLongClick(int position);

        void onThumbClick(int position);

        void onTopSwitch(int position);

        void onRepliesExpand(int position);

        void onCommentClick(int position);

        void onRepliesCollapse(int position);
    }
}
