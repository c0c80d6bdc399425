/*
 * Shows one user's personal home page: a profile header with a list of that user's circle posts
 * grouped by date, plus follow, release, share and like actions. PersonalHomePresenter loads the
 * posts page by page and calls back into showMemberInfo, showCircles, appendCircles, showEmpty,
 * showNoMore or showError. ApiPresenter runs the single actions, and since it reports every result
 * to onActionSuccess, each caller first stores a code in pendingAction so the reply can be told
 * apart. EventBus events from other screens patch rows of circleList in place, and the title bar
 * fades from transparent to white as the list scrolls.
 */
package com.lannovia.thousandday_android.ui.mine.personal;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.circle.CircleBean;
import com.lannovia.thousandday_android.model.bean.mine.DateBean;
import com.lannovia.thousandday_android.model.bean.mine.MechanismBean;
import com.lannovia.thousandday_android.model.bean.mine.PersonalHomeBean;
import com.lannovia.thousandday_android.model.bean.other.EventBusBean;
import com.lannovia.thousandday_android.model.bean.user.UserBaseBean;
import com.lannovia.thousandday_android.ui.circle.CircleDetailActivity;
import com.lannovia.thousandday_android.ui.circle.adapter.CircleAdapter;
import com.lannovia.thousandday_android.ui.circle.mechanism.SelectMechanismActivity;
import com.lannovia.thousandday_android.ui.circle.release.ReleaseCircleActivity;
import com.lannovia.thousandday_android.ui.circle.release.ReleaseCommentActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.mine.news.ChatActivity;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;
import com.lannovia.thousandday_android.ui.other.VideoActivity;
import com.lannovia.thousandday_android.widget.ScrollExpandTextView;
import com.lannovia.thousandday_android.widget.dialog.AuthenticationDialog;
import com.lannovia.thousandday_android.widget.dialog.CancelFollowDialog;
import com.lannovia.thousandday_android.widget.dialog.ReleasePopup;
import com.lannovia.thousandday_android.widget.dialog.ShareDialog;
import com.lannovia.thousandday_android.widget.dialog.SharePopup;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.jcodecraeer.xrecyclerview.ArrowRefreshHeader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.UMShareAPI;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.circle.presenter.PersonalHomePresenter;
import app.util.JsonUtil;
import app.util.ScreenUtils;
import app.util.ToastUtil;
import app.image.glide.ImageUtils;
import app.util.statusbar.StatusBarUtils;
import app.view.ActionView;
import app.view.PersonalHomeView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人主页
 */
public class PersonalHomeActivity extends BaseActivity implements ActionView, PersonalHomeView<PersonalHomeBean> {

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_release)
    ImageView ivRelease;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    XRecyclerView rvCircle;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_private)
    TextView tvPrivate;

    /**
     * Adapter built over circleList in initData; each single-row refresh in this class passes the
     * list index plus 2, matching the two rows ahead of the posts: the refresh header and the
     * profile header.
     */
    private CircleAdapter circleAdapter;
    /**
     * Flat list the adapter draws, rebuilt from circlesByDate on refresh and extended on
     * load-more; EventBus handlers and action replies edit its items by index.
     */
    private List<CircleBean> circleList;

    /**
     * Taken from the member info; a value of 1 blocks both releasing and forwarding with a toast.
     */
    private int circleLimit;
    /**
     * True unless the identity is 110002 with no instid; when false, the release icon opens the
     * authentication dialog instead of the release popup.
     */
    private boolean canRelease;
    /**
     * Follow state from the server: 1 and 3 count as followed (3 also shows the private-message
     * button), 2 and 4 as not followed.
     */
    private int followStatus;
    /**
     * Index in circleList of the row an event or a like targets; -1 means no row matched.
     */
    private int selectedPosition = -1;
    /**
     * Which ApiPresenter request is in flight: 1 like, 2 authentication, 3 follow or unfollow, 4
     * share. onActionSuccess reads it to decide what to update.
     */
    private int pendingAction;

    // 个人主页的UI控件
    private CircleImageView headerImage;
    private TextView nameText;
    private ImageView tagImage;
    private TextView followNumText;
    private TextView fansNumText;
    private TextView mechanismText;
    private ScrollExpandTextView infoText;

    /**
     * Loads the member info and the paged posts for otherUserId.
     */
    private PersonalHomePresenter circlePresenter;
    /**
     * Page to request next; onLoadMore raises it before loading and showError lowers it again
     * after a failed load-more.
     */
    private int pageIndex = 1;
    /**
     * Id of the user whose page this is, read from the "otherId" intent extra, with 0 if it is
     * missing.
     */
    private int otherUserId;
    /**
     * Compared with the loaded member id to decide whether to show the release icon or the follow
     * button.
     */
    private int myUserId;

    /**
     * Posts keyed by date in arrival order, so groups keep the server's order when circleList is
     * flattened from them.
     */
    private LinkedHashMap<String, List<CircleBean>> circlesByDate = new LinkedHashMap<>();
    /**
     * Avatar URLs handed to ImageListActivity when the header avatar is tapped.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    private ReleasePopup releasePopup;
    private SharePopup sharePopup;
    private ShareDialog shareDialog;
    private AuthenticationDialog authenticationDialog;
    /**
     * Passed to ReleaseCircleActivity with each release or forward.
     */
    private String mechanismAddress;
    /**
     * Institution picked on the selection screen and delivered by a type 6 event; onSubmit does
     * nothing while it is null.
     */
    private MechanismBean mechanismBean;
    private ApiPresenter actionPresenter;
    private CancelFollowDialog cancelFollowDialog;

    /**
     * Inflates the profile header with a throwaway parent so its layout params resolve, keeps its
     * views for showMemberInfo and adds it as the list's header row.
     */
    private void initHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_personal_home, new RelativeLayout(this), false);

        headerImage = headerView.findViewById(R.id.iv_header);
        nameText = headerView.findViewById(R.id.tv_name);
        tagImage = headerView.findViewById(R.id.iv_tag);
        followNumText = headerView.findViewById(R.id.tv_follow_num);
        fansNumText = headerView.findViewById(R.id.tv_fans_num);
        mechanismText = headerView.findViewById(R.id.tv_mechanism);
        infoText = headerView.findViewById(R.id.tv_info);

        headerImage.setOnClickListener(this::openHeaderImage);

        rvCircle.addHeaderView(headerView);
    }

    /**
     * Runs after the user confirms in the cancel-follow dialog; pendingAction was already set to 3
     * by the follow button, so the reply updates the follow state in onActionSuccess.
     */
    private void cancelFollow() {
        showLoading();
        actionPresenter.fetchPage(otherUserId);
    }

    // 打开头像图片
    private void openHeaderImage(View view) {
        // Sends the avatar list without a "position" extra, unlike the post image click.
        startActivity(new Intent(this, ImageListActivity.class)
                .putExtra("images", imageUrls));
    }

    // 加载圈子数据
    private void loadCircles() {
        // Which page comes back depends on pageIndex, which the refresh and load-more listeners
        // set just before calling here.
        circlePresenter.loadPersonalHome(otherUserId, pageIndex);
    }

    // 显示取消关注对话框
    private void showCancelFollowDialog() {
        // The dialog is created once and reused; the listener is set again on each show.
        if (cancelFollowDialog == null) {
            cancelFollowDialog = new CancelFollowDialog(this);
        }

        cancelFollowDialog.setListener(this::cancelFollow);

        cancelFollowDialog.show();
    }

    // 更新关注按钮的状态
    private void updateFollowButton() {
        // Status 1 and 3 get the outlined style, any other value the filled "follow" style. Only
        // status 3 shows tvPrivate, and nothing here hides it again.
        if (followStatus == 1) {
            rlBtn.setBackgroundResource(R.drawable.circle24_white_transparent);
            tvBtn.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_follow_yes_white), null, null, null);
            tvBtn.setTextColor(getResources().getColor(R.color.white_default));
            tvBtn.setText("已关注");
        } else if (followStatus == 3) {
            tvPrivate.setVisibility(View.VISIBLE);
            rlBtn.setBackgroundResource(R.drawable.circle24_white_transparent);
            tvBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvBtn.setTextColor(getResources().getColor(R.color.white_default));
            tvBtn.setText("相互关注");
        } else {
            rlBtn.setBackgroundResource(R.drawable.circle24_fed412);
            tvBtn.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_follow_add), null, null, null);
            tvBtn.setTextColor(getResources().getColor(R.color.color_fc900f));
            tvBtn.setText("关注");
        }
    }

    // 打开圈子详情
    private void openCircleDetail(View view0, int position, CircleBean bean) {
        // Marks the detail screen as opened from a personal home page.
        Intent intent = new Intent(PersonalHomeActivity.this, CircleDetailActivity.class)
                .putExtra("clId", bean.getCl_ClId())
                .putExtra("isPersonalHome", true);
        startActivity(intent);
    }

    // 打开发布动态界面
    private void openReleaseCircle(int releaseType) {
        Intent intent = new Intent(this, ReleaseCircleActivity.class)
                .putExtra("type", releaseType)
                .putExtra("mechanismAddress", mechanismAddress);
        startActivity(intent);
    }

    /**
     * Uses the post text as the title; with no text, a non-null video cover gives the video title
     * and otherwise the image title.
     */
    private String getShareTitle(CircleBean bean) {
        return bean.getCl_Content() != null ? bean.getCl_Content() :
                bean.getCl_Encode_Cover() != null ? "分享视频" : "分享图片";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the Umeng share SDK so shares started from ShareDialog can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters and detaches here so no event or presenter callback reaches the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        circlePresenter.detachView(this);
        actionPresenter.detachView(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(EventBusBean bean) {
        Log.d("onEventThread", bean.getType() + "");

        // Types 5 and 6 carry a new post or an institution rather than an existing post id, so
        // they skip the row lookup; every other type stops here when the clId is not in
        // circleList.
        if (bean.getType() == 5 || bean.getType() == 6) {
        } else {
            selectedPosition = -1;
            for (int i = 0; i < circleList.size(); i++) {
                if (circleList.get(i).getCl_ClId().equals(bean.getClId())) {
                    selectedPosition = i;
                    break;
                }
                selectedPosition = -1;
            }
            if (selectedPosition == -1) {
                return;
            }
        }

        // Types: 1 like state, 2 and 3 add one comment, 4 delete, 5 new post, 6 institution
        // chosen, 7 set comment count, 8 forward.
        switch (bean.getType()) {
            case 1:
                circleList.get(selectedPosition).setIs_thumb(bean.getIs_thumb());
                circleList.get(selectedPosition).setCl_Thumbs_Num(bean.getThumb_num());
                // The "item" payload lets the adapter refresh just the row's parts instead of
                // rebinding it.
                circleAdapter.notifyItemChanged(selectedPosition + 2, "item");
                break;
            case 2:
            case 3:
                CircleBean bean2 = circleList.get(selectedPosition);
                bean2.setCl_Remarks_Num(bean2.getCl_Remarks_Num() + 1);
                circleAdapter.notifyItemChanged(selectedPosition + 2, "item");
                break;
            case 4:
                // When the last post is removed the adapter is told to show its empty view.
                circleList.remove(selectedPosition);
                if (circleList.isEmpty()) circleAdapter.setShowEmpty(true);
                circleAdapter.notifyDataSetChanged();
                break;
            case 5:
                rvCircle.smoothScrollToPosition(0);
                // New post goes to the top; the list also scrolls to position 0.
                circleList.add(0, bean.getCircleBean());
                circleAdapter.notifyDataSetChanged();
                break;
            case 6:
                // Only acted on once the authentication dialog has been created from the release
                // icon; otherwise the chosen institution is dropped.
                if (authenticationDialog != null) {
                    mechanismBean = bean.getMechanismBean();
                    authenticationDialog.showMechanism(bean.getMechanismBean());
                }
                break;
            case 7:
                circleList.get(selectedPosition).setCl_Remarks_Num(bean.getCommentNum());
                circleAdapter.notifyItemChanged(selectedPosition + 2, "item");
                break;
            case 8:
                rvCircle.smoothScrollToPosition(0);
                // The forwarded post found by clId gets one more forward, then the new forwarding
                // post is inserted at the top, which shifts every index by one.
                CircleBean bean3 = circleList.get(selectedPosition);
                bean3.setCl_Forward_Num(bean3.getCl_Forward_Num() + 1);
                circleList.add(0, bean.getCircleBean());
                circleAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissLoading();
    }

    @Override
    public void showError() {
        // Rolls back the load-more increment so the next load-more asks for the same page again;
        // e.g. page 3 fails, pageIndex returns to 2, and the next load-more requests 3. On page 1
        // it stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        dismissLoading();
        rvCircle.refreshComplete();
        rvCircle.loadMoreComplete();
    }

    @Override
    public void appendCircles(List<DateBean> list) {
        // Remembers where the new rows start so only the appended range is announced to the
        // adapter.
        int start = circleList.size();
        for (DateBean dateBean : list) {
            // A date seen on an earlier page has the new items added to its stored group; a new
            // date stores the incoming list itself.
            if (circlesByDate.containsKey(dateBean.getDate())) {
                List<CircleBean> circleBeans = circlesByDate.get(dateBean.getDate());
                circleBeans.addAll(dateBean.getArr());
                circlesByDate.put(dateBean.getDate(), circleBeans);
            } else {
                // The map now holds the same list object as dateBean, so later appends for this
                // date change that list.
                circlesByDate.put(dateBean.getDate(), dateBean.getArr());
            }
            // Only the first item of a new date group gets the date label.
            if (circlesByDate.get(dateBean.getDate()).size() == dateBean.getArr().size() && !dateBean.getArr().isEmpty()) {
                dateBean.getArr().get(0).setDate(dateBean.getDate());
            }
            // New items are appended after the rows already shown, so rows changed by events stay.
            circleList.addAll(dateBean.getArr());
        }

        // Positions are shifted by 2 for the two header rows; e.g. 10 rows shown and 5 appended
        // announces 5 rows starting at adapter position 12.
        circleAdapter.notifyItemRangeInserted(start + 2, circleList.size() - start);
        rvCircle.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        // Clears the rows but leaves circlesByDate as it was.
        circleList.clear();
        circleAdapter.setShowEmpty(true);
        circleAdapter.notifyDataSetChanged();
        rvCircle.refreshComplete();
    }

    @Override
    public void showNoMore() {
        rvCircle.setNoMore(true);
    }

    @Override
    public void showMemberInfo(UserBaseBean bean) {
        dismissLoading();

        // Releasing is allowed for any identity other than 110002, and for 110002 only when instid
        // is set.
        canRelease = bean.getIdentity() != 110002 || bean.getInstid() != null;
        circleLimit = bean.getCircle_limit();
        followStatus = bean.getF_status();
        mechanismAddress = bean.getIs_Village();

        // On your own page the release icon is shown; on anyone else's the follow button is shown
        // and styled.
        if (bean.getId() == myUserId) {
            ivRelease.setVisibility(View.VISIBLE);
        } else {
            rlBtn.setVisibility(View.VISIBLE);
            updateFollowButton();
        }

        // Adds one URL on every call, so the avatar viewer shows what has been collected so far.
        imageUrls.add(bean.getAvatar());

        ImageUtils.loadImageWithPlaceholder(ivCover, bean.getAvatar());
        ImageUtils.loadImageWithPlaceholder(headerImage, bean.getAvatar());
        nameText.setText(bean.getNickname());
        // The tag icon and the institution name both depend on identity 110002; the name also
        // needs a non-null instid.
        tagImage.setVisibility(bean.getIdentity() == 110002 ? View.VISIBLE : View.GONE);
        followNumText.setText(String.format("关注 %d", bean.getConcern()));
        fansNumText.setText(String.format("粉丝 %d", bean.getFans()));
        mechanismText.setVisibility(bean.getIdentity() == 110002 && bean.getInstid() != null ? View.VISIBLE : View.GONE);
        mechanismText.setText(bean.getIs_Name());
        infoText.setText(bean.getProfile() == null ? "这家伙很懒，什么也没有写～" : bean.getProfile());
    }

    @Override
    public void showCircles(List<DateBean> data) {
        dismissLoading();
        // A refresh rebuilds the groups from scratch, dropping anything appended by earlier
        // load-more pages.
        circlesByDate.clear();
        for (DateBean dateBean : data) {
            if (circlesByDate.containsKey(dateBean.getDate())) {
                List<CircleBean> circleBeans = circlesByDate.get(dateBean.getDate());
                circleBeans.addAll(dateBean.getArr());
                circlesByDate.put(dateBean.getDate(), circleBeans);
            } else {
                circlesByDate.put(dateBean.getDate(), dateBean.getArr());
            }
        }

        // Flattens the groups in date order and labels the first post of each group; e.g. groups A
        // with 2 posts and B with 3 give 5 rows, with A set on index 0 and B on index 2.
        circleList.clear();
        for (String date : circlesByDate.keySet()) {
            circleList.addAll(circlesByDate.get(date));
            circleList.get(circleList.size() - circlesByDate.get(date).size()).setDate(date);
        }

        circleAdapter.notifyDataSetChanged();
        rvCircle.refreshComplete();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String result) {
        dismissLoading();

        // pendingAction is read as a result arrives, so it refers to the request whose code was
        // stored last.
        switch (pendingAction) {
            case 1:
                // Toggles the like locally instead of reloading; e.g. 5 likes and is_thumb 1
                // become 4 likes and is_thumb 0.
                CircleBean bean = circleList.get(selectedPosition);
                int thumbNum = bean.getCl_Thumbs_Num();
                if (bean.getIs_thumb() == 1) {
                    thumbNum--;
                } else {
                    thumbNum++;
                }
                bean.setCl_Thumbs_Num(thumbNum);
                bean.setIs_thumb(bean.getIs_thumb() == 1 ? 0 : 1);
                circleAdapter.notifyItemChanged(selectedPosition + 2, "item");
                break;
            case 2:
                // Authentication went through, so the next tap on the release icon opens the
                // release popup.
                canRelease = true;
                authenticationDialog.dismiss();
                break;
            case 3:
                // The new follow status is read from the "data" field of the reply, then a type 9
                // event broadcasts it as 1 for followed (status 1 or 3) or 0 otherwise.
                followStatus = JsonUtil.getIntField(result, "data");
                updateFollowButton();
                EventBus.getDefault().post(new EventBusBean(9, otherUserId, followStatus == 1 || followStatus == 3 ? 1 : 0));
                break;
            case 4:
                ToastUtil.showToast("分享成功");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_home;
    }

    @Override
    public void initView() {
        circlePresenter = new PersonalHomePresenter(this);
        actionPresenter = new ApiPresenter(this);

        // loadCircles reads otherUserId, which initData fills from the intent, so this request
        // relies on initData having run first.
        showLoading();
        loadCircles();
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);

        StatusBarUtils.setTransparent(this);

        // Without the extra the id is 0 and the page loads for that id.
        otherUserId = getIntent().getIntExtra("otherId", 0);
        myUserId = MyApplication.getInstance().getUserId();

        initHeader();

        // The list must exist before the adapter is built from it on the next lines and before any
        // event or callback indexes into it.
        circleList = new ArrayList<>();

        // Pull-to-refresh header with a white loading animation.
        ArrowRefreshHeader arrowRefreshHeader = new ArrowRefreshHeader(this);
        arrowRefreshHeader.setProgressRes(R.drawable.loading_white);
        rvCircle.setRefreshHeader(arrowRefreshHeader);
        rvCircle.setLayoutManager(new LinearLayoutManager(this));

        // The adapter keeps a reference to circleList, so changes to the list appear once the
        // adapter is notified.
        circleAdapter = new CircleAdapter(circleList, this, true);
        circleAdapter.setEmptyView(this, R.mipmap.empty_circle, "暂无任何动态");
        rvCircle.setAdapter(circleAdapter);
        rvCircle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1, whose result arrives in showCircles and replaces
                // the list.
                pageIndex = 1;
                loadCircles();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; showError undoes it on failure.
                pageIndex++;
                loadCircles();
            }
        });
        circleAdapter.setOnItemClickListener((view, position, bean) -> {
            openCircleDetail(view, position, bean);
        });
        circleAdapter.setCircleListener(new CircleAdapter.OnCircleActionListener() {
            @Override
            public void onImageClick(int position, ArrayList<String> images) {
                startActivity(new Intent(PersonalHomeActivity.this, ImageListActivity.class)
                        .putExtra("position", position)
                        .putExtra("images", images));
            }

            @Override
            public void onZan(int position) {
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(PersonalHomeActivity.this, LoginActivity.class));
                    return;
                }

                // Store the action code and the row before the request, because onActionSuccess
                // uses both to update the right post.
                pendingAction = 1;
                selectedPosition = position;

                showLoading();

                // The last argument is 1 when the post is already liked and 0 when it is not.
                actionPresenter.updateEntry(circleList.get(position).getCl_ClId(), "", 1, circleList.get(position).getIs_thumb() == 1 ? 1 : 0);
            }

            @Override
            public void onSingleImageClick(String cover, String videoUrl) {
                startActivity(new Intent(PersonalHomeActivity.this, VideoActivity.class)
                        .putExtra("cover", cover)
                        .putExtra("videoUrl", videoUrl));
            }

            @Override
            public void onCircleClick(String clId) {
                startActivity(new Intent(PersonalHomeActivity.this, CircleDetailActivity.class)
                        .putExtra("clId", clId));
            }

            @Override
            public void onShare(int position, TextView shareText) {
                CircleBean bean = circleList.get(position);
                String parentClId = bean.getCl_Parent_ClId();
                // A forward whose original post is gone has a parent id but no circleInfo, so
                // sharing is refused with a toast.
                if (!TextUtils.isEmpty(parentClId) && bean.getCircleInfo() == null) {
                    ToastUtil.showToast("该内容已被删除");
                    return;
                }

                if (sharePopup == null) {
                    sharePopup = new SharePopup(PersonalHomeActivity.this);
                }

                sharePopup.setListener(new SharePopup.PopupActionListener() {
                    @Override
                    public void onShare() {
                        // For a forward, the title, the forward target and the share content come
                        // from the original post in circleInfo; for an ordinary post, from the
                        // post itself.
                        String title = getShareTitle(TextUtils.isEmpty(parentClId) ? bean : bean.getCircleInfo());
                        shareDialog = new ShareDialog(PersonalHomeActivity.this,
                                bean.getCl_Avatar(), title,
                                "来自 " + bean.getCl_NickName() + " 千天动态",
                                bean.getSharingcircledetail());
                        // showLoadingState is a helper in this listener that calls the activity's
                        // showLoading.
                        shareDialog.setShareStartListener(this::showLoadingState);
                        // After a successful share the forward count is bumped locally and the
                        // share is reported to the server.
                        shareDialog.setShareSuccessListener(() -> onForwarded(bean, position));
                        shareDialog.show();
                    }

                    @Override
                    public void onForward() {
                        if (MyApplication.getInstance().isTokenEmpty()) {
                            startActivity(new Intent(PersonalHomeActivity.this, LoginActivity.class));
                            return;
                        }

                        if (circleLimit == 1) {
                            ToastUtil.showToast("您今天发布的动态已经足够多了，明天再来继续吧~");
                        } else {
                            startActivity(new Intent(PersonalHomeActivity.this, ReleaseCircleActivity.class)
                                    .putExtra("type", 4)
                                    .putExtra("mechanismAddress", mechanismAddress)
                                    .putExtra("circleDetail", TextUtils.isEmpty(parentClId) ? bean : bean.getCircleInfo()));
                        }
                    }

                    private void showLoadingState() {
                        showLoading();
                    }

                    private void onForwarded(CircleBean bean, int position) {
                        // Updates the count before the server replies; pendingAction 4 only drives
                        // the success toast.
                        bean.setCl_Forward_Num(bean.getCl_Forward_Num() + 1);
                        circleAdapter.notifyItemChanged(position + 2, "item");
                        pendingAction = 4;
                        actionPresenter.fetchByName(bean.getCl_ClId());
                    }
                });
                // Places the popup above the share text: 28 dp to the left, and up by the popup's
                // measured height plus the text's height plus 15 dp.
                sharePopup.showWithDimming(shareText, ScreenUtils.dpToPxRounded(-28), -(sharePopup.getContentView().getMeasuredHeight() + shareText.getHeight() + ScreenUtils.dpToPxRounded(15)));
            }

            @Override
            public void onComment(int position) {
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(PersonalHomeActivity.this, LoginActivity.class));
                    return;
                }

                startActivity(new Intent(PersonalHomeActivity.this, ReleaseCommentActivity.class)
                        .putExtra("type", 1)
                        .putExtra("clId", circleList.get(position).getCl_ClId()));
            }

            @Override
            public void onFollow(int position) {
            }

            @Override
            public void onUserClick(int position) {
            }
        });

        // The title bar is measured by hand here because layout has not run yet; its height sets
        // where the fade ends.
        ScreenUtils.measureView(rlTitle);
        int titleHeight = rlTitle.getMeasuredHeight();
        rvCircle.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll, built from each dy, used in place of a real scroll
            // offset.
            int mDistance = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDistance = mDistance + dy;

                // At the top the title is transparent with white icons, and past titleHeight it is
                // solid white with dark icons; a followed button changes style with it and an
                // unfollowed one keeps its own.
                if (mDistance <= 1) {
                    rlTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
                    backImg.setColorFilter(Color.WHITE);
                    tvPrivate.setTextColor(Color.WHITE);
                    tvPrivate.setBackgroundResource(R.drawable.circle24_white_line);
                    if (followStatus == 1 || followStatus == 3) {
                        tvBtn.setCompoundDrawablesWithIntrinsicBounds(followStatus == 1 ? getResources().getDrawable(R.mipmap.icon_follow_yes_white) : null, null, null, null);
                        tvBtn.setTextColor(getResources().getColor(R.color.white_default));
                        rlBtn.setBackgroundResource(R.drawable.circle24_white_transparent);
                    }
                } else if (mDistance > 1 && mDistance <= titleHeight) {
                    // Between the two states only the title background and back icon fade; e.g.
                    // titleHeight 200 and mDistance 100 give alpha (100/200)*255 = 127.
                    int alpha = (int) (((float) mDistance / titleHeight) * 255);
                    rlTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    backImg.setColorFilter(Color.argb(alpha, 0, 0, 0));
                } else if (mDistance > titleHeight) {
                    rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
                    backImg.setColorFilter(getResources().getColor(R.color.color_333333));
                    tvPrivate.setTextColor(getResources().getColor(R.color.color_333333));
                    tvPrivate.setBackgroundResource(R.drawable.circle24_black_line);
                    if (followStatus == 1 || followStatus == 3) {
                        tvBtn.setCompoundDrawablesWithIntrinsicBounds(followStatus == 1 ? getResources().getDrawable(R.mipmap.icon_follow_yes_black) : null, null, null, null);
                        tvBtn.setTextColor(getResources().getColor(R.color.color_333333));
                        rlBtn.setBackgroundResource(R.drawable.circle24_black_line);
                    }
                }
            }
        });
    }

    @OnClick({R.id.backImg, R.id.iv_release, R.id.tv_private, R.id.rl_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.iv_release:
                // Users who cannot release are sent through institution authentication instead of
                // the release popup.
                if (canRelease) {
                    if (circleLimit == 1) {
                        ToastUtil.showToast("您今天发布的动态已经足够多了，明天再来继续吧~");
                    } else {
                        if (releasePopup == null) {
                            releasePopup = new ReleasePopup(this);
                            releasePopup.setOnReleaseTypeListener(this::openReleaseCircle);
                        }

                        // Lines the popup's right side up with the icon: shifted left by its own
                        // width less 37 dp, and 6 dp up.
                        releasePopup.showWithDim(ivRelease, -releasePopup.getContentView().getMeasuredWidth() + ScreenUtils.dpToPxRounded(37), ScreenUtils.dpToPxRounded(-6));
                    }
                } else {

                    // The dialog and its listener are built once; a type 6 event fills in the
                    // institution chosen on SelectMechanismActivity.
                    if (authenticationDialog == null) {
                        authenticationDialog = new AuthenticationDialog(this);

                        authenticationDialog.setAuthenticationListener(new AuthenticationDialog.AuthenticationDialogListener() {
                            @Override
                            public void onSubmit() {
                                // Submitting without a chosen institution does nothing.
                                if (mechanismBean == null) {
                                    return;
                                }

                                pendingAction = 2;

                                showLoading();

                                // Sends the chosen institution's id, name and village; the reply
                                // closes the dialog through pendingAction 2.
                                actionPresenter.submitDetails(mechanismBean.getIs_IsId(), mechanismBean.getIs_Name(), mechanismBean.getIs_Village());
                            }

                            @Override
                            public void onMechanismClick() {
                                // intentType 3 sends the choice back to this screen as a type 6
                                // event.
                                startActivity(new Intent(PersonalHomeActivity.this, SelectMechanismActivity.class)
                                        .putExtra("intentType", 3));
                            }
                        });
                    }

                    authenticationDialog.show();
                }

                break;
            case R.id.rl_btn:
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }

                // The code is set before either branch; the unfollow branch sends its request only
                // after the dialog is confirmed.
                pendingAction = 3;
                // 未关注
                if (followStatus == 2 || followStatus == 4) {
                    showLoading();
                    actionPresenter.fetchFavorite(otherUserId);
                } else {
                    showCancelFollowDialog();
                }

                break;
            case R.id.tv_private:
                // Opens the chat with the page owner's id passed as a string.
                startActivity(new Intent(PersonalHomeActivity.this, ChatActivity.class)
                        .putExtra("otherUid", String.valueOf(otherUserId)));
                break;
        }
    }
}
