/*
 * Feed adapter for circle posts. onCreateViewHolder builds either the emptyView for view type 0 or
 * an item_circle cell, and bindItem fills a CircleHolder from the CircleBean at that position: the
 * author line, the body with a collapse step, the image grid, an embedded forwarded post, the
 * counters and up to three comments. The onBindViewHolder overload with payloads refreshes only
 * the like state, the counters and the comments. Taps go through private handlers to the single
 * OnCircleActionListener set by setCircleListener; with none set, they do nothing apart from the
 * like-box reset when there is no token.
 */
package com.lannovia.thousandday_android.ui.circle.adapter;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.circle.CircleBean;
import com.lannovia.thousandday_android.model.bean.circle.RemarkBean;
import com.lannovia.thousandday_android.widget.FriendsCircleImageLayout;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.util.ScreenUtils;
import app.util.SpannableUtil;
import app.util.TimeUtil;
import app.image.glide.ImageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CircleAdapter extends BaseAdapter<CircleBean> {

    /**
     * Callbacks for every tap the feed reports. Position arguments are the adapter positions
     * captured at bind time, and onShare also receives the share-count TextView.
     */
    public interface OnCircleActionListener {

        void onImageClick(int position, ArrayList<String> images);

        void onSingleImageClick(String url, String key);

        void onCircleClick(String cid);

        void onUserClick(int uid);

        void onZan(int position);

        void onFollow(int position);

        void onComment(int position);

        void onShare(int position, TextView tvShareNum);
    }

    /**
     * Number of lines a long post body is cut to by ellipsizeText, after it has first been
     * measured at up to three lines.
     */
    private static final int COLLAPSED_LINE_COUNT = 2;

    /**
     * Used to inflate comment rows, create the extra text row and read colors and dimensions.
     */
    private Context context;
    private OnCircleActionListener circleListener;

    /**
     * When true, the follow button stays hidden for every post, whatever the friendship status or
     * author.
     */
    private boolean hideFollow;

    public CircleAdapter(List<CircleBean> items, Context context, boolean hideFollow) {
        super(items);
        this.context = context;
        this.hideFollow = hideFollow;
    }

    private void onForwardClick(CircleBean bean, View view) {
        if (circleListener != null) {
            circleListener.onCircleClick(bean.getCl_ClId());
        }
    }

    private void onHeaderClick(CircleBean bean, View view) {
        if (circleListener != null) {
            circleListener.onUserClick(bean.getCl_Uid());
        }
    }

    private void onFollowClick(int position, View view) {
        if (circleListener != null) {
            circleListener.onFollow(position);
        }
    }

    /**
     * With no login token, the box is unchecked again, which undoes the toggle the click just
     * made; the listener is notified in either case.
     */
    private void onZanClick(CircleHolder holder, int position, View view) {
        if (MyApplication.getInstance().isTokenEmpty()) {
            holder.cbZan.setChecked(false);
        }
        if (circleListener != null) {
            circleListener.onZan(position);
        }
    }

    private void onCommentClick(int position, View view) {
        if (circleListener != null) {
            circleListener.onComment(position);
        }
    }

    private void onShareClick(int position, CircleHolder holder, View view) {
        if (circleListener != null) {
            circleListener.onShare(position, holder.tvShareNum);
        }
    }

    /**
     * Shows the grid when the bean has a non-empty image string and hides it otherwise. Without an
     * encoded cover, the string is split on commas (for example "a.jpg,b.jpg" gives two entries)
     * and passed with mode 1 and an empty third argument. With a cover, only the cover goes into
     * the list, and the raw image string is passed as the third argument with mode 2.
     */
    private void bindImages(CircleBean bean, FriendsCircleImageLayout layout) {
        String imageUrls = bean.getCl_Images();
        if (imageUrls != null && !imageUrls.isEmpty()) {
            layout.setVisibility(View.VISIBLE);
            ArrayList<String> images = new ArrayList<>();
            if (bean.getCl_Encode_Cover() == null) {
                Collections.addAll(images, imageUrls.split(","));
                layout.setImages(1, images, "", bean.getCl_Image_Type());
            } else {
                images.add(bean.getCl_Encode_Cover());
                layout.setImages(2, images, bean.getCl_Images(), bean.getCl_Image_Type());
            }
            // Play taps forward this bean's cover value together with the key the layout reports;
            // image taps forward the tapped index and the list unchanged.
            layout.setOnImageListener(new FriendsCircleImageLayout.OnImageListener() {
                @Override
                public void onPlayClick(String key) {
                    if (circleListener != null) {
                        circleListener.onSingleImageClick(bean.getCl_Encode_Cover(), key);
                    }
                }

                @Override
                public void onImageClick(int position, ArrayList<String> images) {
                    if (circleListener != null) {
                        circleListener.onImageClick(position, images);
                    }
                }
            });
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Measures the text at up to three lines after the next layout pass and, if it has more than
     * COLLAPSED_LINE_COUNT lines, cuts it to two lines ending in "..." plus a colored hint. For
     * example, if the second line ends at character 40 and the hint has two characters, the first
     * 37 characters are kept. That gives a 42-character string whose span covers start 40 to end
     * 42.
     */
    private void ellipsizeText(TextView textView) {
        // 设置最大行数为3行
        textView.setMaxLines(3);

        // 在布局完成后检查行数
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Layout layout = textView.getLayout();
                // Returning before the removal keeps the listener registered, so the check runs
                // again on the next layout pass.
                if (layout == null) {
                    return; // 布局未准备好时返回
                }
                if (layout.getLineCount() > COLLAPSED_LINE_COUNT) {
                    textView.setMaxLines(COLLAPSED_LINE_COUNT);
                    String strHint = "全文";
                    // Math.max keeps the end index at zero or above when the second line ends
                    // early, so subSequence never gets a negative end.
                    String preStr = textView.getText().subSequence(0, Math.max(0, layout.getLineEnd(1) - strHint.length() - 1)) + "..." + strHint;

                    SpannableStringBuilder ssb = new SpannableStringBuilder(preStr);
                    int start = preStr.length() - strHint.length();
                    int end = preStr.length();
                    ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.color_3773b0));
                    ssb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(ssb);
                }

                // 移除添加的布局监听器以避免多次调用
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Rebuilds the comment block from scratch: old rows are removed because the holder may be
     * reused, then one item_comment_list row is inflated for each of at most the first three
     * comments. A list of three or more comments also gets a trailing text row; 5 comments give 3
     * rows plus that row, and 2 give 2 rows without it. Callers check getRemark_list() for null
     * and emptiness first, because size() is called on it here.
     */
    private void bindComments(CircleHolder holder, CircleBean bean) {
        holder.llComment.setVisibility(View.VISIBLE);
        holder.llComment.removeAllViews();

        List<RemarkBean> sourceList = bean.getRemark_list();
        List<RemarkBean> remarkBeanList = sourceList.size() > 3 ? sourceList.subList(0, 3) : sourceList;

        for (RemarkBean remarkBean : remarkBeanList) {
            View commentView = LayoutInflater.from(context).inflate(R.layout.item_comment_list,
                    holder.llComment, false);
            TextView tvName = commentView.findViewById(R.id.tv_name);
            TextView tvComment = commentView.findViewById(R.id.tv_comment);

            tvName.setText(String.format("%s：", remarkBean.getRl_NickName()));
            tvComment.setText(SpannableUtil.highlightMembers(remarkBean.getRl_Content(), remarkBean.getMemberList()));

            holder.llComment.addView(commentView);
        }

        if (bean.getRemark_list().size() >= 3) {
            TextView tvMore = new TextView(context);
            tvMore.setText("查看更多");
            // getDimension returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            tvMore.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
            tvMore.setPadding(0, ScreenUtils.dpToPxRounded(3.0F), 0, ScreenUtils.dpToPxRounded(3.0F));
            tvMore.setTextColor(context.getResources().getColor(R.color.color_8e8e8e));
            holder.llComment.addView(tvMore);
        }
    }

    /**
     * When payloads are present, this overload updates only the like box, the three counters and
     * the comment block. With an empty payload list, only the super call runs.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(viewHolder, position, payloads);
        if (payloads.size() > 0) {
            CircleHolder holder = (CircleHolder) viewHolder;
            CircleBean bean = items.get(position);

            holder.cbZan.setChecked(bean.getIs_thumb() == 1);
            // Counts above 99 show as "99+": 100 gives "99+", while 99 gives "99".
            holder.tvZanNum.setText(bean.getCl_Thumbs_Num() > 99 ? "99+" : String.valueOf(bean.getCl_Thumbs_Num()));
            holder.tvCommentNum.setText(bean.getCl_Remarks_Num() > 99 ? "99+" : String.valueOf(bean.getCl_Remarks_Num()));
            holder.tvShareNum.setText(bean.getCl_Forward_Num() > 99 ? "99+" : String.valueOf(bean.getCl_Forward_Num()));

            if (bean.getRemark_list() != null && !bean.getRemark_list().isEmpty()) {
                bindComments(holder, bean);
            } else {
                holder.llComment.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Empty
        if (viewType == 0) {
            // View type 0 wraps the emptyView field, which this class does not declare, in an
            // anonymous holder after tinting it white; bindItem skips that holder because it is
            // not a CircleHolder.
            emptyView.setBackgroundColor(context.getResources().getColor(R.color.white));
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle, parent, false);
        return new CircleHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // Only CircleHolder cells are filled; the empty-view holder is left untouched.
        if (viewHolder instanceof CircleHolder) {
            CircleHolder holder = (CircleHolder) viewHolder;
            final CircleBean bean = items.get(position);
            // 日期
            holder.tvDate.setVisibility(bean.getDate() != null ? View.VISIBLE : View.GONE);
            holder.tvDate.setText(bean.getDate());

            // 头像
            ImageUtils.loadImageWithPlaceholder(holder.ivHeader, bean.getCl_Avatar());
            // 昵称
            holder.tvName.setText(bean.getCl_NickName());
            // 身份
            holder.ivTag.setVisibility(View.VISIBLE);
            // The identity number is compared as a string. Three values pick a tag icon and any
            // other value hides the tag, so visibility is set to VISIBLE just before this to undo
            // a hide from an earlier bind.
            switch (String.valueOf(bean.getMe_Identity())) {
                case "110002":
                    holder.ivTag.setImageResource(R.mipmap.tag_nurture);
                    break;
                case "110006":
                    holder.ivTag.setImageResource(R.mipmap.tag_caretaker);
                    break;
                case "110007":
                    holder.ivTag.setImageResource(R.mipmap.tag_tb);
                    break;
                default:
                    holder.ivTag.setVisibility(View.GONE);
                    break;
            }
            // 热门
            holder.tvHot.setVisibility(bean.getCl_Is_Hot() == 1 ? View.VISIBLE : View.GONE);
            // 时间
            holder.tvTime.setText(
                    TimeUtil.formatTime(Long.parseLong(bean.getCl_Create_Time()) * 1000L, "MM.dd HH:mm"));
            // 关注
            holder.tvFollow.setVisibility(bean.getIs_friend() != 1
                    && bean.getCl_Uid() != MyApplication.getInstance().getUserId()
                    && !hideFollow ? View.VISIBLE : View.GONE);
            // 正文
            if (bean.getCl_Content() != null) {
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.tvContent.setText(SpannableUtil.highlightMembers(bean.getCl_Content(), bean.getMemberList()));
                // ellipsizeText runs after the full text is set, because it measures the laid-out
                // text and may replace it with the shortened version.
                ellipsizeText(holder.tvContent);
            } else {
                holder.tvContent.setVisibility(View.GONE);
            }

            // 图组
            bindImages(bean, holder.rvImage);

            // 转发内容
            holder.llForward.setVisibility(TextUtils.isEmpty(bean.getCl_Parent_ClId()) ? View.GONE : View.VISIBLE);
            // The visibility above uses isEmpty, but this block checks only for null, so an empty
            // parent id hides the block while still binding it. When the forwarded post is
            // missing, its images are hidden, a grey notice is shown and the click listener is
            // cleared, so a reused holder no longer opens its earlier target.
            if (bean.getCl_Parent_ClId() != null) {
                if (bean.getCircleInfo() == null) {
                    holder.rvForwardImage.setVisibility(View.GONE);
                    holder.tvForwardContent.setTextColor(context.getResources().getColor(R.color.color_8e8e8e));
                    holder.tvForwardContent.setText("该内容已被删除");
                    holder.llForward.setOnClickListener(null);
                } else {
                    final CircleBean circleBean = bean.getCircleInfo();
                    // The color is reset here because the missing-post branch may have turned it
                    // grey on an earlier bind of this holder.
                    holder.tvForwardContent.setTextColor(context.getResources().getColor(R.color.color_333333));
                    holder.tvForwardContent.setText(SpannableUtil.highlightMembersWithPrefix(
                            String.format("%s：%s", circleBean.getCl_NickName(),
                                    circleBean.getCl_Content() == null ? "" : circleBean.getCl_Content()),
                            circleBean.getMemberList(),
                            circleBean.getCl_NickName()));
                    // The lambda captures the forwarded bean, so a tap reports the forwarded
                    // post's id rather than the outer post's.
                    holder.llForward.setOnClickListener(view -> onForwardClick(circleBean, view));
                    bindImages(circleBean, holder.rvForwardImage);
                }
            }

            // 地址
            holder.tvAddress.setVisibility(TextUtils.isEmpty(bean.getCl_Location()) ? View.GONE : View.VISIBLE);
            holder.tvAddress.setText(bean.getCl_Location());
            // 点赞状态
            holder.cbZan.setChecked(bean.getIs_thumb() == 1);
            // 点赞数量
            holder.tvZanNum.setText(bean.getCl_Thumbs_Num() > 99 ? "99+" : String.valueOf(bean.getCl_Thumbs_Num()));
            // 评论数量
            holder.tvCommentNum.setText(bean.getCl_Remarks_Num() > 99 ? "99+" : String.valueOf(bean.getCl_Remarks_Num()));
            // 转发数量
            holder.tvShareNum.setText(bean.getCl_Forward_Num() > 99 ? "99+" : String.valueOf(bean.getCl_Forward_Num()));

            // 评论
            if (bean.getRemark_list() != null && !bean.getRemark_list().isEmpty()) {
                // Same null and empty guard as in the payload overload, because bindComments calls
                // size() on the list.
                bindComments(holder, bean);
            } else {
                holder.llComment.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind and capture this bind's bean and position, so
            // each tap reports the row as it was bound.
            holder.ivHeader.setOnClickListener(view -> onHeaderClick(bean, view));
            holder.tvFollow.setOnClickListener(view -> onFollowClick(position, view));
            // A CheckBox toggles itself before its click listener runs, so onZanClick sees the new
            // state and may reset it when there is no token.
            holder.cbZan.setOnClickListener(view -> onZanClick(holder, position, view));
            holder.tvCommentNum.setOnClickListener(view -> onCommentClick(position, view));
            holder.tvShareNum.setOnClickListener(view -> onShareClick(position, holder, view));
        }
    }

    /**
     * Replaces any earlier listener; passing null makes every tap handler skip its callback.
     */
    public void setCircleListener(OnCircleActionListener circleListener) {
        this.circleListener = circleListener;
    }

    class CircleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_follow)
        TextView tvFollow;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rv_image)
        FriendsCircleImageLayout rvImage;
        @BindView(R.id.ll_forward)
        LinearLayout llForward;
        @BindView(R.id.tv_forward_content)
        TextView tvForwardContent;
        @BindView(R.id.rv_forward_image)
        FriendsCircleImageLayout rvForwardImage;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.cb_zan)
        CheckBox cbZan;
        @BindView(R.id.tv_zan_num)
        TextView tvZanNum;
        @BindView(R.id.tv_comment_num)
        TextView tvCommentNum;
        @BindView(R.id.tv_share_num)
        TextView tvShareNum;
        @BindView(R.id.ll_comment)
        LinearLayout llComment;

        public CircleHolder(@NonNull View view) {
            super(view);
            // Fills all eighteen fields through CircleAdapter$CircleHolder_ViewBinding, which
            // throws if item_circle lacks any of these ids.
            ButterKnife.bind(this, view);
        }
    }
}
