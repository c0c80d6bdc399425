/*
 * Shows one circle post with its header, images or video, forwarded original, and a paged list of
 * comments, and handles likes, follows, pinning, reporting, deletion and sharing. The intent
 * extras are read into fields, the post is loaded, and showDetail then starts the first comment
 * page. Comment pages and reply lists come back through the same ListView callbacks, and the
 * isRefresh flag tells them apart. Every user action first stores a code in pendingAction and then
 * calls a presenter, so onActionSuccess knows which local state to change once the server answers.
 * EventBus events keep this screen in step with the feed and the comment editor.
 */
package com.lannovia.thousandday_android.ui.circle;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.circle.CircleBean;
import com.lannovia.thousandday_android.model.bean.circle.RemarkBean;
import com.lannovia.thousandday_android.model.bean.other.EventBusBean;
import com.lannovia.thousandday_android.ui.circle.adapter.CommentAdapter;
import com.lannovia.thousandday_android.ui.circle.release.ReleaseCircleActivity;
import com.lannovia.thousandday_android.ui.circle.release.ReleaseCommentActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.mine.personal.PersonalHomeActivity;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;
import com.lannovia.thousandday_android.ui.other.VideoActivity;
import com.lannovia.thousandday_android.widget.FriendsCircleImageLayout;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.dialog.FunctionDialog;
import com.lannovia.thousandday_android.widget.dialog.ReportDialog;
import com.lannovia.thousandday_android.widget.dialog.ShareDialog;
import com.lannovia.thousandday_android.widget.dialog.SharePopup;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.UMShareAPI;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.circle.presenter.CirclePresenter;
import app.circle.presenter.RemarkPresenter;
import app.util.ScreenUtils;
import app.util.SpannableUtil;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;

import app.view.ActionView;
import app.view.DetailView;
import app.view.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：圈子首页详情
 */
public class CircleDetailActivity extends BaseActivity
        implements DetailView<CircleBean>, ActionView, ListView<RemarkBean> {

    /**
     * Like box for the post; its change listener is attached only at the end of showDetail.
     */
    @BindView(R.id.cb_zan)
    CheckBox cbZan;
    @BindView(R.id.rv_comment)
    XRecyclerView rvComment;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Header views live in a layout inflated in initHeaderView, not in the activity layout, so
     * they are looked up by hand instead of bound.
     */
    private CircleImageView headerAvatar;
    private ImageView ivTag;
    private FriendsCircleImageLayout imageLayout;
    private FriendsCircleImageLayout forwardImageLayout;
    private CommentAdapter commentAdapter;
    private TextView tvAddress, tvName, tvTime, tvHot, tvContent, tvCommentNum,
            tvForwardContent;
    private LinearLayout forwardLayout;

    /**
     * Cover URL from the last showImages call that found a cover, read later by the play callback;
     * when both the post and its forwarded original have covers, the original's cover is the one
     * kept, since it is shown second.
     */
    private String coverUrl;

    private CirclePresenter circlePresenter;
    private ApiPresenter actionPresenter;
    private RemarkPresenter commentPresenter;
    /**
     * Post id from the "clId" extra; onEventThread calls equals on it, so it must not be null once
     * events arrive.
     */
    private String circleId;
    /**
     * Optional "msId" extra; when present, initView sends one extra request for it.
     */
    private String messageId;
    /**
     * Comment id to highlight, from "msRlId"; showData sets it to "" after its replies are
     * requested, so it takes effect only once.
     */
    private String replyId;
    private boolean isReply;

    private CircleBean circleBean;
    /**
     * The same list instance is handed to CommentAdapter, so every add, remove or clear here must
     * be followed by a notify call on the adapter.
     */
    private List<RemarkBean> remarkList;
    private FunctionDialog functionDialog;
    private ShareDialog shareDialog;
    private SharePopup sharePopup;

    // Tells onActionSuccess which request has just completed
    private int pendingAction;
    /**
     * Page of top-level comments last asked for; it starts at 1 and only grows on load-more.
     */
    private int pageNum = 1;
    /**
     * True while a top-level comment page is loading and false while a reply list is loading;
     * showData, appendData, showEmpty and showError branch on it.
     */
    private boolean isRefresh;
    /**
     * Index in remarkList of the comment last acted on; onActionSuccess, the reply branch of
     * showData and type 3 events all read it, so it must be set before the matching request
     * starts.
     */
    private int clickedPosition;


    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    /**
     * Expects circleId and messageId to be already read from the intent, because both are used
     * right here. The loading indicator shown here is dismissed when the comments arrive or fail.
     */
    @Override
    public void initView() {
        circlePresenter = new CirclePresenter(this);
        actionPresenter = new ApiPresenter(this);
        commentPresenter = new RemarkPresenter(this);
        showLoading();
        circlePresenter.loadCircle(circleId);
        if (messageId != null) {
            // There is no case 8 in onActionSuccess, so when this request succeeds the only effect
            // is that loading is dismissed.
            pendingAction = 8;
            actionPresenter.fetchByKey(messageId);
        }
    }

    /**
     * The header is inflated with attachToRoot false and then added as a list header, so it
     * scrolls along with the comments.
     */
    private void initHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_circle_detail, getRootLayout(), false);
        headerAvatar = headerView.findViewById(R.id.iv_header);
        tvName = headerView.findViewById(R.id.tv_name);
        ivTag = headerView.findViewById(R.id.iv_tag);
        tvHot = headerView.findViewById(R.id.tv_hot);
        tvTime = headerView.findViewById(R.id.tv_time);
        tvContent = headerView.findViewById(R.id.tv_content);
        imageLayout = headerView.findViewById(R.id.rv_image);

        forwardLayout = headerView.findViewById(R.id.ll_forward);
        tvForwardContent = headerView.findViewById(R.id.tv_forward_content);
        forwardImageLayout = headerView.findViewById(R.id.rv_forward_image);

        tvAddress = headerView.findViewById(R.id.tv_address);
        tvCommentNum = headerView.findViewById(R.id.tv_comment_num);

        rvComment.addHeaderView(headerView);
        headerAvatar.setOnClickListener(this::onAvatarClick);
        forwardLayout.setOnClickListener(this::onForwardClick);
    }

    /**
     * Sends a like or unlike for the post itself; type 1 marks a post, while comment likes use
     * type 2.
     */
    private void onZanChanged(CompoundButton buttonView, boolean isChecked) {
        if (MyApplication.getInstance().isTokenEmpty()) {
            // Logged-out users get the box turned back off and are sent to log in, and no request
            // is made.
            cbZan.setChecked(false);
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        pendingAction = 1;
        showLoading();
        // The last argument is 0 when the box has just become checked and 1 when it has just been
        // cleared.
        actionPresenter.updateEntry(circleId, "",1, isChecked ? 0:1);
    }

    private void onAvatarClick(View view) {
        startActivity(new Intent(this, PersonalHomeActivity.class)
                .putExtra("otherId", circleBean.getCl_Uid()));
    }

    /**
     * Opens the forwarded original as a new detail screen, and does nothing when the original
     * could not be loaded.
     */
    private void onForwardClick(View view) {
        CircleBean originCircle = circleBean.getCircleInfo();
        if (originCircle == null) {
            return;
        }
        startActivity(new Intent(this, CircleDetailActivity.class)
                .putExtra("clId", circleBean.getCircleInfo().getCl_ClId()));
    }

    /**
     * Hides the layout when there are no images. Without a cover it shows the comma-separated
     * image list in mode 1, for example "a.jpg,b.jpg" gives two tiles. With a cover it shows that
     * cover alone in mode 2 and passes the raw image string along with it.
     */
    private void showImages(CircleBean data, FriendsCircleImageLayout targetLayout) {
        if (data.getCl_Images() == null || data.getCl_Images().isEmpty()) {
            targetLayout.setVisibility(View.GONE);
            return;
        }
        targetLayout.setVisibility(View.VISIBLE);
        ArrayList<String> imageList = new ArrayList<>();
        if (data.getCl_Encode_Cover() == null) {
            Collections.addAll(imageList, data.getCl_Images().split(","));
            targetLayout.setImages(1, imageList,
                    "", data.getCl_Image_Type());
        } else {
            coverUrl = data.getCl_Encode_Cover();
            imageList.add(data.getCl_Encode_Cover());
            targetLayout.setImages(2, imageList,
                    data.getCl_Images(), data.getCl_Image_Type());
        }
        targetLayout.setOnImageListener(new FriendsCircleImageLayout.OnImageListener() {
            @Override
            public void onPlayClick(String videoUrl) {
                startActivity(new Intent(CircleDetailActivity.this, VideoActivity.class)
                        .putExtra("cover", coverUrl)
                        .putExtra("videoUrl", videoUrl));
            }

            @Override
            public void onImageClick(int position, ArrayList<String> images) {
                startActivity(new Intent(CircleDetailActivity.this, ImageListActivity.class)
                        .putExtra("position", position)
                        .putExtra("images", images));
            }
        });
    }

    /**
     * Reads every intent extra, builds the header and the comment list, and wires the adapter
     * callbacks. EventBus is registered here and unregistered in onDestroy.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        circleId = intent.getStringExtra("clId");
        messageId = intent.getStringExtra("msId");
        replyId = intent.getStringExtra("msRlId");
        isReply = intent.getBooleanExtra("isReply", false);
        // Captured by the user-click callback: when this screen was opened from a personal home
        // page, tapping a commenter does not open another one.
        boolean isPersonalHome = intent.getBooleanExtra("isPersonalHome", false);

        initHeaderView();

        remarkList = new ArrayList<>();
        // Pull-to-refresh is off, so the list only grows through load-more; onRefresh is left
        // empty for that reason.
        rvComment.setPullRefreshEnabled(false);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentAdapter(remarkList, this);
        commentAdapter.setEmptyView(this, R.mipmap.empty_news, "暂无评论");
        rvComment.setAdapter(commentAdapter);

        rvComment.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The page number goes up before the request, so the first load-more asks for page
                // 2.
                pageNum++;
                loadComments(pageNum);
            }
        });

        commentAdapter.setListener(new CommentAdapter.CommentListener() {
            @Override
            public void onUserClick(int userId) {
                if (isPersonalHome) {
                    return;
                }
                startActivity(new Intent(CircleDetailActivity.this, PersonalHomeActivity.class)
                        .putExtra("otherId", userId));
            }

            // Likes or unlikes a comment: type 2 with the comment id, and the last argument is 1
            // when it is already liked and 0 when it is not. Case 5 of onActionSuccess then flips
            // the local count.
            @Override
            public void onThumbClick(int position) {
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(CircleDetailActivity.this, LoginActivity.class));
                    return;
                }
                clickedPosition = position;
                pendingAction = 5;
                showLoading();
                actionPresenter.updateEntry(circleId, remarkList.get(position).getRl_RlId(),2,
                        remarkList.get(position).getIs_thumb() == 1 ? 1:0);
            }

            @Override
            public void onCommentClick(int position) {
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(CircleDetailActivity.this, LoginActivity.class));
                    return;
                }
                // Stored so that the type 3 event sent after the reply is posted can reload this
                // comment's replies.
                clickedPosition = position;
                startActivity(new Intent(CircleDetailActivity.this, ReleaseCommentActivity.class)
                        .putExtra("type", 2)
                        .putExtra("clId", circleId)
                        .putExtra("rlId", remarkList.get(position).getRl_RlId()));
            }

            @Override
            public void onCommentLongClick(int position) {
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(CircleDetailActivity.this, LoginActivity.class));
                    return;
                }
                clickedPosition = position;
                // One FunctionDialog is created and reused, and its listener is replaced on every
                // long click so the callbacks capture the current position.
                if (functionDialog == null) {
                    functionDialog = new FunctionDialog(CircleDetailActivity.this);
                }
                functionDialog.setListener(new FunctionDialog.OnActionListener() {
                    @Override
                    public void onReport() {
                        ReportDialog reportDialog = new ReportDialog(CircleDetailActivity.this);
                        // The report only goes out when the dialog hands back a reason; success
                        // then shows the confirmation dialog from case 6.
                        reportDialog.setSubmitListener(reason -> {
                            pendingAction = 6;
                            showLoading();
                            actionPresenter.submitPair(remarkList.get(position).getRl_RlId(),reason);
                        });
                        reportDialog.show();
                    }

                    @Override
                    public void onDelete() {
                        // Deletes the comment; case 7 then removes it at clickedPosition and
                        // lowers the post's comment count.
                        pendingAction = 7;
                        showLoading();
                        actionPresenter.fetchList(remarkList.get(position).getRl_RlId());
                    }

                    @Override
                    public void onZan() {
                        pendingAction = 5;
                        showLoading();
                        actionPresenter.updateEntry(circleId,remarkList.get(position).getRl_RlId(),2,
                                remarkList.get(position).getIs_thumb() == 1 ? 1:0);
                    }

                    @Override
                    public void onTop() {
                        pendingAction = 4;
                        showLoading();
                        // Asks for the opposite of the current pin state: 0 if pinned, 1 if not.
                        actionPresenter.fetchTagged(remarkList.get(position).getRl_Is_Top() == 1 ? 0:1,
                                remarkList.get(position).getRl_RlId());

                    }

                    @Override
                    public void onReply() {
                        startActivity(new Intent(CircleDetailActivity.this,
                                ReleaseCommentActivity.class)
                                .putExtra("type", 2)
                                .putExtra("clId", circleId)
                                .putExtra("rlId", remarkList.get(position).getRl_RlId()));
                    }
                });
                // The flags passed are: the viewer owns the post, the comment is pinned, the
                // viewer has liked it, and the comment was written by someone else.
                functionDialog.setOptions(MyApplication.getInstance().getUserId() == circleBean.getCl_Uid(),
                        remarkList.get(position).getRl_Is_Top() == 1,
                        remarkList.get(position).getIs_thumb() == 1,
                        !(MyApplication.getInstance().getUserId() == remarkList.get(position).getRl_Uid()));
            }

            @Override
            public void onRepliesCollapse(int position) {

            }

            @Override
            public void onRepliesExpand(int position) {
                // Replies are fetched only until the comment reports that all of them are loaded;
                // after that, expanding uses the replies already held.
                if (!remarkList.get(position).isAllLoad()) {
                    clickedPosition = position;
                    loadReplies(remarkList.get(position).getRl_RlId());
                }
            }

            @Override
            public void onTopSwitch(int position) {
                // Only the owner of the post can pin or unpin comments; for anyone else the tap is
                // ignored.
                if (circleBean.getCl_Uid() != MyApplication.getInstance().getUserId()) {
                    return;
                }
                clickedPosition = position;
                pendingAction = 4;
                showLoading();
                actionPresenter.fetchTagged(remarkList.get(position).getRl_Is_Top() == 1 ? 0:1,
                        remarkList.get(position).getRl_RlId());
            }
        });
    }

    /**
     * Loads one page of top-level comments and passes replyId, or "" when there is none, so the
     * server can include the target comment.
     */
    private void loadComments(int page) {
        isRefresh = true;
        commentPresenter.loadRemarks(circleId,"", replyId == null ? "":replyId, page);
    }

    /**
     * Loads every reply of one comment with page 0, and passes replyId only when the screen was
     * opened as a reply. The results go to the reply branch of showData.
     */
    private void loadReplies(String rlId) {
        isRefresh = false;
        commentPresenter.loadRemarks(circleId, rlId, isReply ? replyId:"", 0);
    }

    /**
     * Uses the post text when it has any. Without text, a post with no cover counts as an image
     * post, and one with a cover counts as a video post.
     */
    private String getShareContent(CircleBean circleBean) {
        if (circleBean.getCl_Content() != null) {
            return circleBean.getCl_Content();
        } else if (circleBean.getCl_Encode_Cover() == null) {
            return "分享图片";
        }
        return "分享视频";
    }

    @Override
    public void appendData(List<RemarkBean> remarkBeans) {
        // Reply lists never append; only later top-level pages are added to the end of the list.
        if (isRefresh) {
            remarkList.addAll(remarkBeans);
            commentAdapter.notifyDataChanged();
            rvComment.loadMoreComplete();
        }
    }

    public void onError() {
        dismissLoading();
    }

    /**
     * An empty top-level page clears the list and turns on the adapter's empty view; an empty
     * reply list changes nothing.
     */
    @Override
    public void showEmpty() {
        if (isRefresh) {
            dismissLoading();
            remarkList.clear();
            commentAdapter.setShowEmpty(true);
            commentAdapter.notifyDataChanged();
            rvComment.refreshComplete();
        }
    }

    @Override
    public void showNoMore() {
        rvComment.setNoMore(true);
    }

    /**
     * Fills the header once the post has loaded and then starts the first comment page. A null
     * post means it is gone: the screen sends a type 4 event with circleId and closes.
     */
    @Override
    public void showDetail(CircleBean data) {
        if (data == null) {
            dismissLoading();
            ToastUtil.showToast("该内容已被删除");
            EventBus.getDefault().post(new EventBusBean(4, circleId));
            onBackPressed();
            return;
        }
        loadComments(pageNum);
        circleBean = data;
        // Owners see the delete button, and everyone else sees the follow button.
        if (data.getCl_Uid() == MyApplication.getInstance().getUserId()) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
            updateFollowState(data.getIs_friend());
        }
        // Tells the adapter who wrote the post, so that rows can be compared against it.
        commentAdapter.setTopId(data.getCl_Uid());

        ImageUtils.loadImageWithPlaceholder(headerAvatar, data.getCl_Avatar());
        tvName.setText(data.getCl_NickName());
        ivTag.setVisibility(data.getMe_Identity() == 110002 ?
                View.VISIBLE:View.GONE);
        tvHot.setVisibility(data.getCl_Is_Hot() == 1 ?
                View.VISIBLE:View.GONE);
        // The create time is stored in seconds, so it is multiplied by 1000 to get milliseconds;
        // for example "120" becomes 120000.
        tvTime.setText(TimeUtil.format(Long.parseLong(data.getCl_Create_Time()) * 1000L, "MM.dd HH:mm"));
        if (data.getCl_Content() != null) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(SpannableUtil.highlightMembers(data.getCl_Content(), data.getMemberList()));
        } else {
            tvContent.setVisibility(View.GONE);
        }
        showImages(data, imageLayout);

        forwardLayout.setVisibility(data.getCl_Parent_ClId() == null || data.getCl_Parent_ClId().isEmpty() ?
                View.GONE:View.VISIBLE);
        // Runs only when there is a parent id. A loaded original shows its author and text and its
        // own images; a missing original shows a grey "deleted" note in place of the content.
        if (data.getCl_Parent_ClId() != null) {
            if (data.getCircleInfo() != null) {
                CircleBean circleInfo = data.getCircleInfo();
                String content = String.format("%s：%s", circleInfo.getCl_NickName(),
                        circleInfo.getCl_Content() == null ? "":circleInfo.getCl_Content());
                tvForwardContent.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_333333));
                tvForwardContent.setText(SpannableUtil.highlightMembersWithPrefix(
                        content, circleInfo.getMemberList(), circleInfo.getCl_NickName()));
                showImages(circleInfo, forwardImageLayout);
            } else {
                forwardImageLayout.setVisibility(View.GONE);
                tvForwardContent.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_8e8e8e));
                tvForwardContent.setText("该内容已被删除");
            }
        }

        tvAddress.setVisibility(data.getCl_Location() == null || data.getCl_Location().isEmpty() ?
                View.GONE:View.VISIBLE);
        tvAddress.setText(data.getCl_Location());
        tvCommentNum.setText(String.format("评论 %d", data.getCl_Remarks_Num()));
        // The initial state is set before the listener is attached, so filling in the saved like
        // state does not send a like request.
        cbZan.setChecked(data.getIs_thumb() == 1);
        cbZan.setOnCheckedChangeListener(this::onZanChanged);
    }

    /**
     * A top-level page replaces the whole list and applies the highlight. A reply list is attached
     * to the comment at clickedPosition and expanded.
     */
    @Override
    public void showData(List<RemarkBean> remarkBeans) {
        if (isRefresh) {
            dismissLoading();
            remarkList.clear();
            remarkList.addAll(remarkBeans);
            commentAdapter.setHighlight(replyId, isReply);
            commentAdapter.notifyDataChanged();
            rvComment.refreshComplete();
            if (!TextUtils.isEmpty(replyId)) {
                // Runs only when a target comment id came in with the intent.
                rvComment.scrollToPosition(3);
            }
            // When opened for a reply, the replies of the first comment are fetched right away.
            // clickedPosition is still 0 at this point unless a comment was tapped, so the reply
            // branch attaches them to that same first comment.
            if (isReply && !TextUtils.isEmpty(replyId)) {
                loadReplies(remarkList.get(0).getRl_RlId());
                replyId = "";
            }
        } else {
            RemarkBean remarkBean = remarkList.get(clickedPosition);
            remarkBean.setNextLevelCount(remarkBeans.size());
            remarkBean.setReplyList(remarkBeans);
            remarkBean.setShowHide(true);
            // Adapter positions are two more than remarkList indices here, so the comment at index
            // 0 is refreshed at position 2.
            commentAdapter.notifyItemChanged(clickedPosition + 2);
        }
    }

    @Override
    public void showError() {
        if (isRefresh) {
            dismissLoading();
            rvComment.refreshComplete();
            rvComment.loadMoreComplete();
        }
    }

    /**
     * Dispatches on the code stored before the request. The list and counts are only changed after
     * the server confirms, so a failed call leaves the screen as it was.
     */
    @Override
    public void onActionSuccess(String success) {
        dismissLoading();
        switch (pendingAction) {
            case 1:
                // Flips the post's like from the stored state, for example liked with 5 likes
                // becomes unliked with 4. Then a type 1 event carries the new state, the new count
                // and circleId to other screens.
                int zanCount = circleBean.getCl_Thumbs_Num();
                circleBean.setCl_Thumbs_Num(circleBean.getIs_thumb() == 1 ? zanCount-1:zanCount+1);
                circleBean.setIs_thumb(circleBean.getIs_thumb() == 1 ?
                        0:1);
                EventBus.getDefault().post(new EventBusBean(1,
                        circleBean.getIs_thumb(),
                        circleBean.getCl_Thumbs_Num(), circleId));
                break;
            case 5:
                RemarkBean remarkBean = remarkList.get(clickedPosition);
                int num = remarkBean.getRl_Thumbs_Num();
                remarkBean.setRl_Thumbs_Num(remarkBean.getIs_thumb() == 1 ? num-1:num+1);
                remarkBean.setIs_thumb(remarkBean.getIs_thumb() == 1 ?
                        0:1);
                commentAdapter.notifyItemChanged(clickedPosition + 2);
                break;
            case 9:
                ToastUtil.showToast("分享成功");
                break;
            case 2:
                // The same code covers follow and unfollow: the stored flag is flipped, the button
                // is restyled, and a type 9 event is sent with the author id.
                circleBean.setIs_friend(circleBean.getIs_friend() == 1 ? 0:1);
                updateFollowState(circleBean.getIs_friend());
                EventBus.getDefault().post(new EventBusBean(9,
                        circleBean.getCl_Uid(), circleBean.getIs_friend()));
                break;
            case 4:
                // A newly pinned comment moves to the front and an unpinned one moves to the end.
                // For example, pinning C in [A, B, C] gives [C, A, B].
                RemarkBean item = remarkList.get(clickedPosition);
                item.setRl_Is_Top(item.getRl_Is_Top() == 1 ? 0:1);
                if (item.getRl_Is_Top() == 1) {
                    remarkList.remove(clickedPosition);
                    remarkList.add(0 , item);
                } else {
                    remarkList.remove(clickedPosition);
                    remarkList.add(item);
                }
                commentAdapter.notifyDataChanged();
                break;
            case 3:
                ToastUtil.showToast("删除成功");
                EventBus.getDefault().post(new EventBusBean(4, circleId));
                onBackPressed();
                break;
            case 7:
                // The total drops by the comment itself plus its replies. For example, 10 comments
                // and a deleted comment with 3 replies give 10 - 3 - 1 = 6.
                RemarkBean childBean = remarkList.get(clickedPosition);
                int commentCount = circleBean.getCl_Remarks_Num() - childBean.getNextLevelCount();
                int remarkNum = commentCount - 1;
                circleBean.setCl_Remarks_Num(remarkNum);
                tvCommentNum.setText(String.format("评论 %d", remarkNum));
                remarkList.remove(clickedPosition);
                // Deleting the last comment switches the adapter to its empty view.
                if (remarkList.isEmpty()) {
                    commentAdapter.setShowEmpty(true);
                }
                commentAdapter.notifyDataChanged();
                EventBus.getDefault().post(new EventBusBean(7,
                        clickedPosition, circleId, remarkNum));
                break;
            case 6:
                new BaseDialog(this, R.mipmap.dialog_submit,
                        "提交成功", "工作人员将在3个工作日内进行审核", "", "我知道了").show();
                break;
        }
    }

    /**
     * A value of 1 shows the followed style, grey with a tick icon; any other value shows the
     * orange follow style.
     */
    private void updateFollowState(int isFriend) {
        tvFollow.setText(isFriend == 1 ? "已关注":"关注");
        tvFollow.setTextColor(getResources().getColor(isFriend == 1 ?
                R.color.color_8e8e8e:R.color.color_fc900f));
        tvFollow.setBackgroundResource(isFriend == 1 ?
                R.drawable.circle15_b6b6b6_line:R.drawable.circle24_fc900f_line);
        tvFollow.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(
                isFriend == 1 ? R.mipmap.icon_follow_yes:R.mipmap.icon_follow_add), null, null, null);
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results on to the Umeng share SDK, which needs them to finish share flows
        // started from ShareDialog.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and detaches every presenter, so no callback reaches this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        circlePresenter.detachView(this);
        actionPresenter.detachView(this);
        commentPresenter.detachView(this);
    }

    /**
     * Runs on the main thread because it changes views and adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(EventBusBean eventBusBean) {
        Log.d("onEventThread", eventBusBean.getType() + "");
        // Events for other posts are ignored; this needs circleId to be non-null.
        if (!circleId.equals(eventBusBean.getClId())) {
            return;
        }
        // Type 2 means a new top-level comment: it goes to the top of the list and the count goes
        // up by one.
        if (eventBusBean.getType() == 2) {
            circleBean.setCl_Remarks_Num(circleBean.getCl_Remarks_Num() + 1);
            tvCommentNum.setText(String.format("评论 %d", circleBean.getCl_Remarks_Num()));
            remarkList.add(0, eventBusBean.getRemarkBean());
            commentAdapter.notifyDataChanged();
        } else if (eventBusBean.getType() == 3) {
            circleBean.setCl_Remarks_Num(circleBean.getCl_Remarks_Num() + 1);
            tvCommentNum.setText(String.format("评论 %d", circleBean.getCl_Remarks_Num()));
            // Type 3 reloads the replies of the comment at clickedPosition, so the reply just
            // posted shows up under it.
            String rlId = remarkList.get(clickedPosition).getRl_RlId();
            loadReplies(rlId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides any spinner still showing when another screen, such as login or share, comes to
        // the front.
        dismissLoading();
    }

    @OnClick({R.id.backImg, R.id.iv_delete, R.id.tv_comment, R.id.tv_follow, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.iv_delete:
                BaseDialog baseDialog = new BaseDialog(this, R.mipmap.dialog_delete,
                        "确认删除这条动态吗？", "",
                        "", "确定");
                baseDialog.setButtonListener(new BaseDialog.ButtonListener() {
                    @Override
                    public void onOneClicked() {

                    }

                    @Override
                    public void onTwoClicked() {
                        // Deletes the whole post; case 3 then sends a type 4 event and closes the
                        // screen.
                        pendingAction = 3;
                        showLoading();
                        actionPresenter.fetchSearch(circleId);
                    }
                });
                baseDialog.showCloseButton();
                baseDialog.show();
                break;
            case R.id.tv_comment:
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(this, ReleaseCommentActivity.class)
                        .putExtra("type", 1)
                        .putExtra("clId", circleId));
                break;
            case R.id.tv_follow:
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                pendingAction = 2;
                showLoading();
                // The same pendingAction covers both calls, which are chosen by whether the viewer
                // already follows the author.
                if (circleBean.getIs_friend() == 1) {
                    actionPresenter.fetchPage(circleBean.getCl_Uid());
                } else {
                    actionPresenter.fetchFavorite(circleBean.getCl_Uid());
                }
                break;
            case R.id.tv_share:
                String parentClId = circleBean.getCl_Parent_ClId();
                // A repost whose original is gone cannot be shared or forwarded.
                if (!TextUtils.isEmpty(parentClId) && circleBean.getCircleInfo() == null) {
                    ToastUtil.showToast("该内容已被删除");
                    return;
                }
                if (sharePopup == null) {
                    sharePopup = new SharePopup(this);
                }
                sharePopup.setListener(new SharePopup.PopupActionListener() {
                    @Override
                    public void onShare() {
                        // The share text comes from the original when this is a repost, while the
                        // avatar, name and link come from this post.
                        CircleBean toShare = TextUtils.isEmpty(parentClId) ? circleBean : circleBean.getCircleInfo();
                        String content = getShareContent(toShare);
                        shareDialog = new ShareDialog(CircleDetailActivity.this,
                                circleBean.getCl_Avatar(), content,
                                "来自 " + circleBean.getCl_NickName() + " 千天动态",
                                circleBean.getSharingcircledetail());
                        shareDialog.setShareStartListener(this::onShareStart);
                        shareDialog.setShareSuccessListener(this::onShareSuccess);
                        shareDialog.show();
                    }

                    private void onShareStart() {
                        showLoading();
                    }

                    // A finished share is reported for this post; case 9 then shows the success
                    // toast.
                    private void onShareSuccess() {
                        pendingAction = 9;
                        actionPresenter.fetchByName(circleId);
                    }

                    @Override
                    public void onForward() {
                        if (MyApplication.getInstance().isTokenEmpty()) {
                            startActivity(new Intent(CircleDetailActivity.this, LoginActivity.class));
                            return;
                        }
                        // When the post says the posting limit has been reached, forwarding is
                        // refused with a toast.
                        if (circleBean.getCircle_limit() == 1) {
                            ToastUtil.showToast("您今天发布的动态已经足够多了，明天再来继续吧~");
                            return;
                        }
                        startActivity(new Intent(CircleDetailActivity.this,
                                ReleaseCircleActivity.class)
                                .putExtra("type", 4)
                                .putExtra("circleDetail", TextUtils.isEmpty(parentClId) ? circleBean:circleBean.getCircleInfo()));
                    }
                });
                // Opens the popup above the share button: it moves up by its own measured height
                // plus the button height plus 8dp, and left by 25dp.
                sharePopup.showWithDimming(tvShare, ScreenUtils.dpToPxRounded(-25.0F),
                        -(sharePopup.getContentView().getMeasuredHeight() + tvShare.getHeight() + ScreenUtils.dpToPxRounded(8.0F)));
                break;
        }
    }
}
