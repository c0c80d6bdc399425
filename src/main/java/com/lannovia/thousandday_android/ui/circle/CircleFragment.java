/*
 * Shows a paged feed of circle posts and handles likes, follows, shares, forwards, comments and
 * posting from it. List loads go through circlePresenter, whose callbacks (showData, appendData,
 * showEmpty, showNoMore, showError) fill circleList. Single actions go through dynamicPresenter,
 * whose one onActionSuccess callback picks its branch from the requestType field, so each caller
 * sets requestType before sending its request. onResume loads account info (post limit, binding,
 * new-post flag), which the release button and the forward option read later. EventBus events
 * patch loaded items in place, found by post id or author uid.
 */
package com.lannovia.thousandday_android.ui.circle;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.onlynight.rippleeverywhere.library.RippleLayout;
import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.circle.CircleBean;
import com.lannovia.thousandday_android.model.bean.mine.MechanismBean;
import com.lannovia.thousandday_android.model.bean.other.EventBusBean;
import com.lannovia.thousandday_android.ui.circle.adapter.CircleAdapter;
import com.lannovia.thousandday_android.ui.circle.mechanism.SelectMechanismActivity;
import com.lannovia.thousandday_android.ui.circle.release.ReleaseCircleActivity;
import com.lannovia.thousandday_android.ui.circle.release.ReleaseCommentActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.mine.personal.PersonalHomeActivity;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;
import com.lannovia.thousandday_android.ui.other.VideoActivity;
import com.lannovia.thousandday_android.widget.DoubleClickListener;
import com.lannovia.thousandday_android.widget.dialog.AuthenticationDialog;
import com.lannovia.thousandday_android.widget.dialog.ReadSetDialog;
import com.lannovia.thousandday_android.widget.dialog.ReleasePopup;
import com.lannovia.thousandday_android.widget.dialog.ShareDialog;
import com.lannovia.thousandday_android.widget.dialog.SharePopup;
import com.lannovia.thousandday_android.widget.dialog.TipsDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseFragment;
import app.circle.presenter.CircleListPresenter;
import app.presenter.ApiPresenter;
import app.util.JsonUtil;
import app.util.ScreenUtils;
import app.util.SpUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is both the list view for circlePresenter and the action view for dynamicPresenter,
 * so both presenters call back into this one object and share its fields.
 */
public class CircleFragment extends BaseFragment implements ListView<CircleBean>, ActionView {

    @BindView(R.id.rv_circle)
    XRecyclerView rvCircle;
    @BindView(R.id.iv_release)
    ImageView ivRelease;
    @BindView(R.id.rippleLayout)
    RippleLayout rippleLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    private List<CircleBean> circleList;
    private CircleAdapter adapter;
    /**
     * Tags the pending dynamicPresenter request so onActionSuccess knows which reply arrived: 1
     * like, 2 home info, 3 authentication submit, 4 share count, 5 follow.
     */
    private int requestType;
    private CircleListPresenter circlePresenter;
    private ApiPresenter dynamicPresenter;
    /**
     * Sends the view counts (deleteRecord(2)) apart from dynamicPresenter, so their replies never
     * take the shared requestType slot. Nothing is done with them.
     */
    private ApiPresenter recordPresenter;
    /**
     * Index into circleList of the item the current action or event targets, with -1 for none.
     * Adapter notifications add one to it, matching the list's leading header slot.
     */
    private int selectedPosition = -1;
    private SharePopup sharePopup;
    private ShareDialog shareDialog;
    /**
     * Page last requested, starting at 1. Refresh resets it to 1, load-more increments it, and
     * showError rolls back a failed load-more.
     */
    private int pageNo = 1;
    private ReadSetDialog readSetDialog;
    /**
     * Filter chosen in ReadSetDialog and passed with every list load. It is 0 until a choice is
     * made.
     */
    private int readType;
    private AuthenticationDialog authenticationDialog;
    /**
     * Stays 0 until home info or a successful authentication sets it. While it is 0, a user with
     * role id "110002" gets the authentication dialog instead of the release popup.
     */
    private int isBind;
    /**
     * Organization delivered by a type-6 event. onSubmit does nothing until it is set.
     */
    private MechanismBean mechanismBean;
    /**
     * Read from the is_village field of the home info and passed to the release screen as
     * mechanismAddress.
     */
    private String villageAddress;
    private ReleasePopup releasePopup;
    /**
     * A value of 1 blocks both posting and forwarding with a toast. It is read from circle_limit
     * in the home info and is 0 until that reply arrives.
     */
    private int circleLimit;
    /**
     * True until the first showData. While true, the new-post ripple is shown without starting its
     * animation.
     */
    private boolean isFirstLoad = true;

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_circle, container, false);
    }

    @Override
    public void initData() {
        // The list presenter reports through the ListView methods, and dynamicPresenter reports
        // through this fragment's onActionSuccess and onActionError.
        circlePresenter = new CircleListPresenter(this);
        dynamicPresenter = new ApiPresenter(this);
        recordPresenter = new ApiPresenter(new ActionView() {
            @Override
            public void onActionSuccess(String response) {
            }

            @Override
            public void onActionError() {
            }
        });

        // On this first page load, showData, showEmpty or showError hides the spinner, whichever
        // arrives.
        showLoading(getActivity());
        loadCircles(pageNo);
    }

    //加载成功
    @Override
    public void appendData(List<CircleBean> list) {
        // Load-more results go after the existing items. loadMoreComplete releases the footer so
        // the next page can be requested.
        circleList.addAll(list);
        adapter.notifyDataSetChanged();
        rvCircle.loadMoreComplete();
    }

    @Override
    public void onActionError() {
        // Only hides the spinner. Local counts change only in onActionSuccess, so a failed like or
        // follow leaves the item as it was.
        hideLoading();
    }

    @Override
    public void initView() {
        // Registration is paired with the unregister in onDestroy. EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
        // 首次使用指南
        if (!SpUtil.getBoolean2("isKnow", false)) {
            // This fragment never writes isKnow, so the guide appears on each view creation until
            // other code stores true.
            new TipsDialog(getActivity()).show();
        }

        // The adapter keeps this same list instance. Every later change mutates circleList in
        // place and then notifies the adapter instead of replacing the list.
        circleList = new ArrayList<>();
        adapter = new CircleAdapter(circleList, getActivity(), false);
        // showEmpty, and a delete that empties the list, switch this empty view on with
        // setShowEmpty(true).
        adapter.setEmptyView(getActivity(), R.mipmap.empty_circle, "暂无任何动态");
        rvCircle.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCircle.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position, bean) -> onItemClick(view, position, bean));
        // 操作item
        adapter.setCircleListener(new CircleAdapter.OnCircleActionListener() {
            @Override
            public void onUserClick(int uid) {
                startActivity(new Intent(getActivity(), PersonalHomeActivity.class).putExtra("otherId", uid));
            }

            @Override
            public void onImageClick(int position, ArrayList<String> imgList) {
                startActivity(new Intent(getActivity(), ImageListActivity.class).putExtra("position", position)
                        .putExtra("images", imgList));
                recordPresenter.deleteRecord(2);
            }

            @Override
            public void onZan(int position) {
                // Anonymous users are sent to login and no request is sent.
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // Set before the request so the reply lands in case 1 of onActionSuccess, which
                // flips the like state locally.
                requestType = 1;
                selectedPosition = position;
                showLoading(getActivity());
                // Passes the item's current like state (1 liked, 0 not). The count and flag change
                // locally only when the reply succeeds.
                dynamicPresenter.updateEntry(circleList.get(position).getCl_ClId(), "", 1,
                        circleList.get(position).getIs_thumb() == 1 ? 1 : 0);
            }

            @Override
            public void onCircleClick(String clId) {
                startActivity(new Intent(getActivity(), CircleDetailActivity.class).putExtra("clId", clId));
            }

            @Override
            public void onSingleImageClick(String cover, String url) {
                startActivity(new Intent(getActivity(), VideoActivity.class).putExtra("cover", cover)
                        .putExtra("videoUrl", url));
                recordPresenter.deleteRecord(2);
            }

            @Override
            public void onShare(int position, TextView sharedText) {
                // circle and parentId are final so the popup listener created below can capture
                // them.
                final CircleBean circle = circleList.get(position);
                final String parentId = circle.getCl_Parent_ClId();
                // A post with a parent id is a forward. If its forwarded original is missing, the
                // toast reports it deleted and nothing is shared.
                if (!TextUtils.isEmpty(parentId) && circle.getCircleInfo() == null) {
                    ToastUtil.showToast("该内容已被删除");
                    return;
                }
                // The popup is built once and reused. Its listener is replaced on every tap so it
                // acts on the post that was just tapped.
                if (sharePopup == null) {
                    sharePopup = new SharePopup(getActivity());
                }
                sharePopup.setListener(new SharePopup.PopupActionListener() {
                    @Override
                    public void onShare() {
                        // A forward shares its original post's text, but the avatar, nickname and
                        // detail link still come from the forwarding post.
                        CircleBean share = TextUtils.isEmpty(parentId) ? circle :
                                circle.getCircleInfo();
                        final String shareTip = getShareTitle(share);
                        shareDialog = new ShareDialog(getActivity(),
                                circle.getCl_Avatar(), shareTip
                                , "来自 " + circle.getCl_NickName() + " 千天动态"
                                , circle.getSharingcircledetail());
                        // The spinner shown when sharing starts is hidden by the case-4 reply in
                        // onActionSuccess, by onActionError, or by onPause.
                        shareDialog.setShareStartListener(() -> showLoadingDialog());
                        shareDialog.setShareSuccessListener(() -> updateForwardCount(circle, position));
                        shareDialog.show();
                    }

                    private void showLoadingDialog() {
                        showLoading(getActivity());
                    }

                    private void updateForwardCount(CircleBean circle, int position) {
                        // 转发数加1
                        circle.setCl_Forward_Num(circle.getCl_Forward_Num() + 1);
                        // Position plus one addresses the adapter row, sent with the "item"
                        // payload.
                        adapter.notifyItemChanged(position + 1, "item");
                        // The count is raised locally first. The server call that follows reports
                        // back as case 4, which only shows a toast.
                        requestType = 4;
                        dynamicPresenter.fetchByName(circle.getCl_ClId());
                    }

                    @Override
                    public void onForward() {
                        if (MyApplication.getInstance().isTokenEmpty()) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        // circleLimit comes from the last home info. Before that reply it is 0, so
                        // forwarding is allowed.
                        if (circleLimit == 1) {
                            ToastUtil.showToast("您今天发布的动态已经足够多了，明天再来继续吧~");
                            return;
                        }
                        // 转发
                        startActivity(new Intent(getActivity(), ReleaseCircleActivity.class)
                                .putExtra("type", 4)
                                .putExtra("mechanismAddress", villageAddress)
                                .putExtra("circleDetail", TextUtils.isEmpty(parentId) ?
                                        circle : circle.getCircleInfo()));
                    }
                });
                // The offsets lift the popup above the share text by its measured height plus the
                // anchor height plus 15dp. For example, a 120px popup and 40px text at 3x density
                // (15dp = 45px) give yOff = -205.
                int xOff = ScreenUtils.dpToPxRounded(-28.0F);
                int yOff = -(sharePopup.getContentView().getMeasuredHeight()
                        + sharedText.getHeight() + ScreenUtils.dpToPxRounded(15));
                sharePopup.showWithDimming(sharedText, xOff, yOff);
            }

            @Override
            public void onFollow(int position) {
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // The reply is case 5, which marks every loaded post by this author as followed,
                // not only the tapped one.
                requestType = 5;
                selectedPosition = position;
                showLoading(getActivity());
                // Sends the author's uid, not the post id.
                dynamicPresenter.fetchFavorite(circleList.get(position).getCl_Uid());
            }

            @Override
            public void onComment(int position) {
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), ReleaseCommentActivity.class).putExtra("type", 1)
                        .putExtra("clId", circleList.get(position).getCl_ClId()));
            }
        });
        // Pull-to-refresh restarts at page 1 and showData replaces the list. Load-more advances
        // the page and appendData appends to it.
        rvCircle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadCircles(pageNo);
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                loadCircles(pageNo);
            }
        });

        // A double tap on the title bar scrolls to the top and refreshes.
        rlTitle.setOnTouchListener(new DoubleClickListener(() -> scrollToTop()));
    }

    private void onItemClick(View view, int position, CircleBean circle) {
        startActivity(new Intent(getActivity(), CircleDetailActivity.class).putExtra("clId", circle.getCl_ClId()));
        recordPresenter.deleteRecord(2);
    }

    /**
     * 获取列表
     */
    private void loadCircles(int pageNo) {
        // readType applies to every page, so a filter change has to restart from page 1, as
        // refresh does.
        circlePresenter.loadCircleList(pageNo, readType);
        // Each page load also counts a view through recordPresenter.
        recordPresenter.deleteRecord(2);
    }

    @Override
    public void showEmpty() {
        hideLoading();
        // Clearing here drops old posts when a refresh finds nothing, so they don't stay under the
        // empty view.
        circleList.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        rvCircle.refreshComplete();
    }

    @Override
    public void showNoMore() {
        // Marks the footer as exhausted so further scrolling requests no more pages.
        rvCircle.setNoMore(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView. Only the two presenters whose callbacks are this
        // fragment get detached; recordPresenter's callbacks are empty.
        EventBus.getDefault().unregister(this);
        circlePresenter.detachView(this);
        dynamicPresenter.detachView(this);
    }

    @Override
    public void showData(List<CircleBean> list) {
        hideLoading();
        // After the first successful load, a new-post flag in later home info animates the ripple
        // instead of only showing it.
        isFirstLoad = false;
        // Fresh data hides the new-post prompt.
        rippleLayout.setVisibility(View.GONE);
        circleList.clear();
        circleList.addAll(list);
        adapter.notifyDataSetChanged();
        rvCircle.refreshComplete();
    }

    @Override
    public void showError() {
        hideLoading();
        // A failed load-more gives back its page so the next attempt asks for it again.
        if (pageNo > 1) {
            pageNo--;
        }
        // Both the header and the footer are released because the failed call may have been either
        // a refresh or a load-more.
        rvCircle.refreshComplete();
        rvCircle.loadMoreComplete();
    }

    @Override
    public void onActionSuccess(String data) {
        hideLoading();
        // Dispatches on the type the caller set just before its request. A reply is told apart
        // only by the requestType value current when it arrives.
        switch (requestType) {
            case 1:// 点赞
                CircleBean circle = circleList.get(selectedPosition);
                int zanNum = circle.getCl_Thumbs_Num();
                // For example, a liked post with 5 likes becomes unliked with 4, and an unliked
                // post with 5 becomes liked with 6.
                if (circle.getIs_thumb() == 1) {
                    zanNum--;
                } else {
                    zanNum++;
                }
                circle.setCl_Thumbs_Num(zanNum);
                circle.setIs_thumb(circle.getIs_thumb() == 1 ? 0 : 1);
                adapter.notifyItemChanged(selectedPosition + 1, "item");
                break;
            case 2:// 获取绑定信息
                // The data field holds a JSON string, and the remaining fields are read from it.
                final String message = JsonUtil.getStringField(data, "data");
                int isNew = JsonUtil.getIntField(message, "is_new");
                circleLimit = JsonUtil.getIntField(message, "circle_limit");
                isBind = JsonUtil.getIntField(message, "is_bind");
                villageAddress = JsonUtil.getStringField(message, "is_village");

                // The animation runs only when the prompt goes from hidden to shown after the feed
                // has loaded once. The next line then sets visibility from is_new either way.
                if (!isFirstLoad && isNew == 1 && rippleLayout.getVisibility() == View.GONE) {
                    rippleLayout.setVisibility(View.VISIBLE);
                    rippleLayout.getRadiusAnimator().start();
                }
                rippleLayout.setVisibility(isNew == 1 ? View.VISIBLE : View.GONE);
                break;
            case 3:// 提交认证申请
                // Marks the account as bound locally, so the next release tap skips the dialog.
                // Only the dialog's onSubmit sets requestType 3, so the dialog exists when this
                // runs.
                isBind = 1;
                authenticationDialog.dismiss();
                break;
            case 4:// 转发
                ToastUtil.showToast("分享成功");
                break;
            case 5:// 关注
                // A follow applies to the author, so every loaded post with the same uid gets
                // is_friend 1.
                int uid = circleList.get(selectedPosition).getCl_Uid();
                for (CircleBean circle1 : circleList) {
                    if (circle1.getCl_Uid() == uid) {
                        circle1.setIs_friend(1);
                    }
                }
                adapter.notifyDataSetChanged();
                ToastUtil.showToast("关注成功");
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideLoading();
    }

    /**
     * Three view ids share this handler. The binding class connects each click to it.
     */
    @OnClick({R.id.iv_release, R.id.rippleLayout, R.id.tv_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_release:// 发布动态
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // 如果未绑定 则显示认证弹窗
                if (isBind == 0 && "110002".equals(MyApplication.getRoleId())) {
                    // The dialog and its listener are created once and reused on later taps.
                    if (authenticationDialog == null) {
                        authenticationDialog = new AuthenticationDialog(getActivity());
                        authenticationDialog.setAuthenticationListener(new AuthenticationDialog.AuthenticationDialogListener() {
                            @Override
                            public void onSubmit() {
                                // Submit is ignored until an organization has arrived through a
                                // type-6 event.
                                if (mechanismBean == null) {
                                    return;
                                }
                                requestType = 3;
                                showLoading(getActivity());
                                dynamicPresenter.submitDetails(mechanismBean.getIs_IsId(),
                                        mechanismBean.getIs_Name(), mechanismBean.getIs_Village());
                            }

                            @Override
                            public void onMechanismClick() {
                                // 打开选择机构界面
                                startActivity(new Intent(getActivity(), SelectMechanismActivity.class)
                                        .putExtra("intentType", 1));
                            }
                        });
                    }
                    authenticationDialog.show();
                } else {
                    // 检查是否可以发帖
                    if (circleLimit == 1) {
                        ToastUtil.showToast("您今天发布的动态已经足够多了，明天再来继续吧~");
                        return;
                    }
                    // Built once. Its callback opens the release screen with the type chosen in
                    // the popup.
                    if (releasePopup == null) {
                        releasePopup = new ReleasePopup(getActivity());
                        releasePopup.setOnReleaseTypeListener(type -> startReleaseCircle(type));
                    }
                    // 显示 popup
                    releasePopup.showWithDim(ivRelease,
                            -releasePopup.getContentView().getMeasuredWidth() + ScreenUtils.dpToPxRounded(37),
                            ScreenUtils.dpToPxRounded(6));
                }
                break;
            case R.id.rippleLayout:// 点击动态创新提醒
                // Tapping the new-post prompt scrolls to the top and refreshes. showData then
                // hides the prompt.
                rvCircle.smoothScrollToPosition(0);
                rvCircle.refresh();
                break;
            case R.id.tv_set: // 点击设置已读未读
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                if (readSetDialog == null) {
                    readSetDialog = new ReadSetDialog(getActivity());
                    // A new filter triggers refresh, which resets to page 1 through the loading
                    // listener.
                    readSetDialog.setOnSelectListener(type -> onReadTypeChanged(type));
                }
                readSetDialog.show();
                break;
        }
    }

    /**
     * 阅读类型已更改
     */
    private void onReadTypeChanged(int type) {
        readType = type;
        // refresh goes through onRefresh, so the list reloads from page 1 with the new readType.
        rvCircle.refresh();
    }

    /**
     * 开始发布动态
     */
    private void startReleaseCircle(int type) {
        startActivity(new Intent(getActivity(), ReleaseCircleActivity.class).putExtra("type", type)
                .putExtra("mechanismAddress", villageAddress));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(EventBusBean bean) {
        Log.d("onEventThread", bean.getType() + "");

        /* 以下Type 只针对当前的项执行操作 */
        if (bean.getType() != 5 && bean.getType() != 6 && bean.getType() != 9) {
            // Linear search by post id. An event for a post that isn't loaded in this list is
            // dropped.
            selectedPosition = -1;
            for (int i = 0; i < circleList.size(); i++) {
                if (circleList.get(i).getCl_ClId().equals(bean.getClId())) {
                    selectedPosition = i;
                    break;
                }
                // Resetting inside the loop still ends with the right value: a match breaks out
                // before this line, and no match leaves -1.
                selectedPosition = -1;
            }
            if (selectedPosition == -1) return;
        }
        switch (bean.getType()) {
            case 1: // 点赞列表中的动态
                // Copies both the like flag and the total from the event instead of toggling, so
                // the item matches the sender exactly.
                circleList.get(selectedPosition).setIs_thumb(bean.getIs_thumb());
                circleList.get(selectedPosition).setCl_Thumbs_Num(bean.getThumb_num());
                adapter.notifyItemChanged(selectedPosition + 1, "item");
                break;
            case 2:// 添加评论
                CircleBean circle = circleList.get(selectedPosition);
                circle.setCl_Remarks_Num(circle.getCl_Remarks_Num() + 1);
                // Type 2 also puts the new comment at the front of the preview list, while type 3
                // only raises the count.
                circle.getRemark_list().add(0, bean.getRemarkBean());
                adapter.notifyItemChanged(selectedPosition + 1, "item");
                break;
            case 3: // 添加评论
                CircleBean circle2 = circleList.get(selectedPosition);
                circle2.setCl_Remarks_Num(circle2.getCl_Remarks_Num() + 1);
                adapter.notifyItemChanged(selectedPosition + 1, "item");
                break;
            case 4: // 删除这个动态
                // Removing shifts the indexes of later items, so the whole list is notified
                // instead of one row.
                circleList.remove(selectedPosition);
                if (circleList.isEmpty()) adapter.setShowEmpty(true);
                adapter.notifyDataSetChanged();
                break;
            case 5: // 新动态插入顶部
                rvCircle.smoothScrollToPosition(0);
                // The new post goes in at index 0 after the scroll to the top has started.
                circleList.add(0, bean.getCircleBean());
                adapter.notifyDataSetChanged();
                break;
            case 6:
                if (authenticationDialog != null) {
                    // Kept only when the authentication dialog exists, because onSubmit there is
                    // what uses it.
                    mechanismBean = bean.getMechanismBean();
                    authenticationDialog.showMechanism(bean.getMechanismBean());
                }
                break;
            case 7:
                // Only positions 0 to 2 are removed from the preview list. For any position, the
                // count is replaced by the event's total instead of being decremented.
                if (bean.getCommentPosition() < 3)// 前三条评论直接从列表移除
                    circleList.get(selectedPosition).getRemark_list().remove(bean.getCommentPosition());
                circleList.get(selectedPosition).setCl_Remarks_Num(bean.getCommentNum());
                adapter.notifyItemChanged(selectedPosition + 1, "item");
                break;
            case 8:
                // 转发
                rvCircle.smoothScrollToPosition(0);
                // Type 8 raises the forward count of the matched post and inserts the new forward
                // at the top.
                CircleBean circle1 = circleList.get(selectedPosition);
                circle1.setCl_Forward_Num(circle1.getCl_Forward_Num() + 1);
                circleList.add(0, bean.getCircleBean());
                adapter.notifyDataSetChanged();
                break;
            case 9:// 同步列表中被关注的人
                // Matches by author uid, so a follow change applies to every loaded post by that
                // user.
                for (CircleBean item : circleList) {
                    if (item.getCl_Uid() == bean.getFriendUid()) {
                        item.setIs_friend(bean.getIs_friend());
                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 回到顶部
     */
    private void scrollToTop() {
        rvCircle.smoothScrollToPosition(0);
        rvCircle.refresh();
    }

    /**
     * @return 获取分享标题
     */
    private String getShareTitle(CircleBean circle) {
        // Text comes first. Without text, a non-null encoded cover picks the video title,
        // otherwise the image title.
        if (circle.getCl_Content() != null) {
            return circle.getCl_Content();
        } else {
            return circle.getCl_Encode_Cover() == null ? "分享图片" : "分享视频";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each onResume reloads the binding info, the post limit and the new-post flag.
        requestType = 2;
        // The reply is handled by case 2 of onActionSuccess, which refreshes isBind, circleLimit,
        // villageAddress and the new-post prompt.
        dynamicPresenter.loadHome();
    }

}
