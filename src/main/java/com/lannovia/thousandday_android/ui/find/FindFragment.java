/*
 * Builds the discovery tab: a pull-to-refresh list of courses whose header holds a banner, the
 * member's study card, a shortcut grid and a horizontal activity list. Each onResume, pull or
 * retry calls loadData, which asks findPresenter for settings. onActionSuccess stores the resource
 * server address and then asks resourcePresenter for the page detail, which onDetailSuccess
 * spreads over the header and lists. The shared requestType field tells onActionSuccess which
 * findPresenter call answered: 1 for settings, 2 for the message count of shortcut "21".
 * Presenters are made in initData and detached in onDestroy.
 */
package com.lannovia.thousandday_android.ui.find;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.find.FindDetailBean;
import com.lannovia.thousandday_android.model.bean.mine.ManageBean;
import com.lannovia.thousandday_android.model.bean.other.UpdateBean;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.course.activity.ActivityDetailActivity;
import com.lannovia.thousandday_android.ui.course.course.CourseDetailActivity;
import com.lannovia.thousandday_android.ui.find.adapter.FindActivityAdapter;
import com.lannovia.thousandday_android.ui.find.adapter.FindCourseAdapter;
import com.lannovia.thousandday_android.ui.find.adapter.WorkbenchesAdapter;
import com.lannovia.thousandday_android.ui.find.search.SearchActivity;
import com.lannovia.thousandday_android.ui.location.ProvinceActivity;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.ui.login.identity.IdentityActivity;
import com.lannovia.thousandday_android.ui.manage.ManageMenuProvider;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.course.timetable.TimetableActivity;
import com.lannovia.thousandday_android.ui.mine.news.NewsActivity;
import com.lannovia.thousandday_android.ui.other.HtmlActivity;
import com.lannovia.thousandday_android.widget.banner.BannerViewPager;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.dialog.UpdateDialog;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;
import com.jcodecraeer.xrecyclerview.ArrowRefreshHeader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseFragment;
import app.presenter.ApiPresenter;
import app.presenter.common.UpdatePresenter;
import app.find.FindDetailPresenter;
import app.util.ChannelUtils;
import app.util.JsonUtil;
import app.shared.core.util.MarketUtil;
import app.util.SpUtil;
import app.util.VersionUtil;
import app.image.glide.ImageUtils;
import app.view.ActionView;
import app.view.DetailView;
import app.view.UpdateView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 发现
 */
public class FindFragment extends BaseFragment implements ActionView,
        DetailView<FindDetailBean>, UpdateView<UpdateBean> {

    /**
     * Filled by FindFragment_ViewBinding, which also routes clicks on tv_address to onViewClicked.
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.view_msg)
    View viewMsg;
    @BindView(R.id.rv_find)
    XRecyclerView rvFind;

    /**
     * Maps a shortcut id string to its menu entry; built in initHeader and used by onDetailSuccess
     * to turn each button id into a tile.
     */
    private Map<String, ManageBean> manageMap;
    private BannerViewPager bannerView;
    private RelativeLayout studyLayout;
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView dayView;
    private TextView tagView;
    private LinearLayout workbenchLayout;

    private FindCourseAdapter courseAdapter;
    private List<FindDetailBean.CourseBean> courseList;
    private FindActivityAdapter activityAdapter;
    private List<FindDetailBean.ActivityBean> activityList;
    private WorkbenchesAdapter workbenchAdapter;
    /**
     * The grid adapter holds this same list, so it is cleared and refilled in place, never
     * replaced.
     */
    private List<ManageBean> workbenchBeans;
    /**
     * Shortcut ids from the last detail response, handed unchanged to WorkbenchesActivity as
     * "idList".
     */
    private ArrayList<String> buttonIds;

    private ApiPresenter findPresenter;
    private FindDetailPresenter resourcePresenter;
    private UpdatePresenter versionPresenter;

    /**
     * True until the first successful detail response, so the banner is set up once and later
     * refreshes leave it as it is.
     */
    private boolean firstLoad = true;
    /**
     * 1 while the settings request is out, 2 after the shortcut message-count request;
     * onActionSuccess picks its branch by it.
     */
    private int requestType;
    /**
     * Index of the "21" tile in workbenchBeans, or -1 when no count update is waiting.
     */
    private int workbenchPosition = -1;

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    public void initData() {
        findPresenter = new ApiPresenter(this);
        resourcePresenter = new FindDetailPresenter(this);
        versionPresenter = new UpdatePresenter(this);

        // This only shows the loading state and checks for an update. The data chain is started by
        // onResume and by the retry listener, both through loadData.
        showLoading(getActivity());
        versionPresenter.checkUpdate();
        // A retry from the empty state reruns the whole settings-then-detail chain.
        setEmptyClickListener(this::onRefresh);
    }

    private void onRefresh() {
        loadData();
    }

    @Override
    public void initView() {
        // The header grids and lists built here stay empty until onDetailSuccess fills them.
        initHeader();
        courseList = new ArrayList<>();
        ArrowRefreshHeader refreshHeader = new ArrowRefreshHeader(getActivity());
        refreshHeader.setProgressRes(R.drawable.loading_white);
        rvFind.setRefreshHeader(refreshHeader);
        rvFind.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only pull-to-refresh is used, so the load-more callback onLoadMore() stays empty.
        rvFind.setLoadingMoreEnabled(false);
        // The adapter is given courseList itself, so onDetailSuccess refreshes it by clearing,
        // refilling and notifying.
        courseAdapter = new FindCourseAdapter(courseList);
        rvFind.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(this::onCourseItemClick);

        rvFind.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {
            }
        });

        Log.d("versionUpdate", ChannelUtils.getChannel());
    }

    private void onCourseItemClick(View view, int position, FindDetailBean.CourseBean courseBean) {
        startActivity(new Intent(getActivity(), CourseDetailActivity.class)
                .putExtra("reid", courseBean.getReid()));
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Marks the next onActionSuccess as the settings reply, which then starts the detail
        // request.
        requestType = 1;
        findPresenter.loadSettings();
    }

    private void showLocationError() {
        BaseDialog baseDialog = new BaseDialog(getActivity(), R.mipmap.dialog_location,
                "定位失败", "请手动设置城市和地址", "", "去设置");
        baseDialog.showCloseButton();
        baseDialog.setButtonListener(new BaseDialog.ButtonListener() {
            @Override
            public void onOneClicked() {
                startActivity(new Intent(getActivity(), ProvinceActivity.class));
            }

            @Override
            public void onTwoClicked() {
            }
        });
        baseDialog.show();
    }


    /**
     * 初始化头部
     */
    private void initHeader() {
        // attachToRoot is false here. The header is passed to rvFind.addHeaderView at the end of
        // this method.
        View view = inflater.inflate(R.layout.header_find, container, false);
        bannerView = view.findViewById(R.id.banner);
        RecyclerView activityRecycler = view.findViewById(R.id.rv_activity);
        studyLayout = view.findViewById(R.id.rl_study);
        avatarView = view.findViewById(R.id.iv_header);
        nameView = view.findViewById(R.id.tv_name);
        dayView = view.findViewById(R.id.tv_day);
        tagView = view.findViewById(R.id.tv_tag);
        TextView studyView = view.findViewById(R.id.tv_study);
        RelativeLayout activityLayout = view.findViewById(R.id.rl_activity);
        RelativeLayout courseLayout = view.findViewById(R.id.rl_course);
        workbenchLayout = view.findViewById(R.id.ll_workbenches);
        RecyclerView workbenchRecycler = view.findViewById(R.id.rv_workbenches);

        studyView.setOnClickListener(this::onStudyClick);
        activityLayout.setOnClickListener(this::onActivityMoreClick);
        courseLayout.setOnClickListener(this::onCourseMoreClick);

        manageMap = ManageMenuProvider.createManageMenus();
        workbenchBeans = new ArrayList<>();
        workbenchRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        workbenchAdapter = new WorkbenchesAdapter(workbenchBeans);
        workbenchAdapter.setOnItemClickListener(this::onWorkbenchClick);
        workbenchRecycler.setAdapter(workbenchAdapter);

        /** 初始化活动列表 */
        activityList = new ArrayList<>();
        activityRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        activityAdapter = new FindActivityAdapter(activityList);
        activityAdapter.setOnItemClickListener(this::onActivityItemClick);
        activityRecycler.setAdapter(activityAdapter);

        rvFind.addHeaderView(view);
    }

    private void onBannerClick(FindDetailBean findDetailBean, int position) {
        // Uses the bean captured when the banner was first built; an entry of type 130002 opens
        // nothing, any other opens its url in HtmlActivity.
        if (findDetailBean.getBanner().get(position).getType() == 130002) {
            return;
        }
        startActivity(new Intent(getActivity(), HtmlActivity.class)
                .putExtra("url", findDetailBean.getBanner().get(position).getUrl()));
    }


    private void openMarket() {
        MarketUtil.goToMarket(getActivity(), "com.lannovia.thousandday_android");
    }

    @Override
    public void showUpdate(UpdateBean versionBean) {
        // The dialog opens only when compareVersions returns 1 for the server version against
        // "4.1.4"; it is forced only when forceupdate is the string "1".
        if (VersionUtil.compareVersions(versionBean.getVersion(), "4.1.4") == 1) {
            UpdateDialog updateDialog = new UpdateDialog(getActivity(), versionBean.getTitle(),
                    versionBean.getContent(), "1".equals(versionBean.getForceupdate()));
            updateDialog.setOnUpdateClickListener(this::openMarket);
            updateDialog.show();
        }
    }

    /**
     * 继续学习: 跳转课程页面
     */
    private void onStudyClick(View view) {
        ((MainActivity) getActivity()).openCourseFirstPage();
    }

    /**
     * 更多
     */
    private void onActivityMoreClick(View view) {
        ((MainActivity) getActivity()).openCourseSecondPage();
    }

    /**
     * 更多课程
     */
    private void onCourseMoreClick(View view) {
        ((MainActivity) getActivity()).openCourseFirstPage();
    }

    /**
     * 工作台点击
     */
    private void onWorkbenchClick(View view, int position, ManageBean manageBean) {
        // The tile's menu entry supplies the target class. SelectCentreActivity is opened for a
        // result with mode 1, read in onActivityResult; the "更多" tile gets the current buttonIds
        // as "idList".
        Intent intent = new Intent(getActivity(), manageBean.getIntent());
        if (manageBean.getIntent() == SelectCentreActivity.class) {
            intent.putExtra("mode", 1);
            startActivityForResult(intent, 1000);
        } else if (manageBean.getIntent() == WorkbenchesActivity.class) {
            intent.putStringArrayListExtra("idList", buttonIds);
            startActivity(intent);
        } else {
            startActivity(intent);
        }
    }

    /**
     * 活动详情
     */
    private void onActivityItemClick(View view, int position, FindDetailBean.ActivityBean activityBean) {
        startActivity(new Intent(getActivity(), ActivityDetailActivity.class)
                .putExtra("coid", activityBean.getCoid()));
    }

    /**
     * 消息、搜索
     */
    @OnClick({R.id.tv_address, R.id.tv_search, R.id.rl_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_new:
                //判断是否登录
                if (MyApplication.getInstance().isTokenEmpty()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), NewsActivity.class));
                }
                break;
            case R.id.tv_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }


    }

    @Override
    public void onDetailSuccess(FindDetailBean findDetailBean) {
        // Ends both the first-load indicator and any pull-to-refresh spinner before the page is
        // filled.
        hideLoading();
        rvFind.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        rvFind.refreshComplete();

        /** 初始化Banner */
        if (firstLoad) {
            firstLoad = false;
            // With an empty banner list nothing is set up, and because firstLoad is already false,
            // later responses do not build it either.
            if (!findDetailBean.getBanner().isEmpty()) {
                List<String> urlList = new ArrayList<>();
                for (FindDetailBean.BannerBean bannerBean : findDetailBean.getBanner()) {
                    urlList.add(ImageUtils.getFullUrl(bannerBean.getImage()));
                }
                // Banner paths are turned into full urls first; the click lambda keeps this first
                // response, so clicks index into its banner list.
                bannerView.initBanner(urlList, false)
                        .setPageMargin(0, 0)
                        .initIndicators(7)
                        .startAutoPlay(5)
                        .setRadius(20)
                        .attachView()
                        .setOnItemClickListener(i -> onBannerClick(findDetailBean, i));
            }
        }

        // With no member data the page shows "未定位" and hides the message dot, while name, avatar
        // and study fields keep what they showed before.
        if (findDetailBean.getMember() != null) {
            String address = findDetailBean.getMember().getProvince();
            tvAddress.setText(!TextUtils.isEmpty(address) ? address : "未定位");
            ImageUtils.loadImageWithPlaceholder(avatarView, findDetailBean.getMember().getAvatar());
            nameView.setText(findDetailBean.getMember().getNickname());
            dayView.setText(String.valueOf(findDetailBean.getMember().getStudydays()));
            // messtate 1 shows the unread-message dot; samedaystudy 0 picks the
            // not-yet-studied-today line.
            viewMsg.setVisibility(findDetailBean.getMember().getMesstate() == 1 ? View.VISIBLE : View.GONE);
            tagView.setText(findDetailBean.getMember().getSamedaystudy() == 0 ? "你今天还没有学习哦~" : "助力宝宝成长每一天");

            // Identity 0 or 110001 opens IdentityActivity; the check runs on every successful
            // load, so it opens again on each resume while the identity stays the same.
            if (findDetailBean.getMember().getIdentity() == 0
                    || findDetailBean.getMember().getIdentity() == 110001) {
                startActivity(new Intent(getActivity(), IdentityActivity.class));
            }
        } else {
            viewMsg.setVisibility(View.GONE);
            tvAddress.setText("未定位");
        }

        /** 初始化活动列表 */
        activityList.clear();
        // The adapters hold these lists, so they are refilled in place and then notified.
        activityList.addAll(findDetailBean.getActivity());
        activityAdapter.notifyDataSetChanged();

        /** 初始化课程列表 */
        courseList.clear();
        courseList.addAll(findDetailBean.getCourse());
        courseAdapter.notifyDataSetChanged();

        /** 初始化快捷列表 */
        buttonIds = findDetailBean.getButton();

        // buttonIds is replaced, not copied, so WorkbenchesActivity later receives this response's
        // list.
        if (buttonIds != null && !buttonIds.isEmpty()) {
            workbenchLayout.setVisibility(View.VISIBLE);
            workbenchBeans.clear();
            // Tiles follow buttonIds order, so an id's index in buttonIds is also its tile index;
            // for example ids "3","21","5" give workbenchPosition 1 and tiles 3, 21, 5, then "更多".
            for (String id : buttonIds) {
                if ("21".equals(id)) {
                    workbenchPosition = buttonIds.indexOf(id);
                    // Finding "21" switches requestType to 2 and requests its message count; the
                    // reply marks the tile at workbenchPosition.
                    requestType = 2;
                    findPresenter.loadBanner();
                }
                workbenchBeans.add(manageMap.get(id));
            }
            // Every role except "110008" gets the trailing "更多" tile that opens
            // WorkbenchesActivity.
            if (!"110008".equals(MyApplication.getRoleId())) {
                workbenchBeans.add(new ManageBean(0, "更多", R.mipmap.icon_manage_more,
                        WorkbenchesActivity.class));
            }
            workbenchAdapter.notifyDataSetChanged();
        } else {
            workbenchLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActionSuccess(String response) {
        // Settings and message-count replies both arrive here, so requestType decides how the
        // response is read.
        if (requestType == 1) {
            String data = JsonUtil.getStringField(response, "data");
            // The resource server address is kept in AppConstants for this run and in SpUtil under
            // "resources_url"; the detail request is sent only after it is stored.
            AppConstants.resourcesUrl = JsonUtil.getStringField(data, "resserver");
            SpUtil.putString("resources_url", AppConstants.resourcesUrl);

            resourcePresenter.loadDetail();
        } else if (requestType == 2) {
            String data = JsonUtil.getStringField(response, "data");
            // The tile's tip shows only when wendacount is 1.
            boolean count = JsonUtil.getIntField(data, "wendacount") == 1;
            if (workbenchPosition != -1) {
                workbenchBeans.get(workbenchPosition).setShowMsgTip(count);
                workbenchAdapter.notifyItemChanged(workbenchPosition);
                // Reset so no tile is marked again until the next "21" is found.
                workbenchPosition = -1;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The study card shows only when a token is present; data reloads on every resume,
        // including the first.
        studyLayout.setVisibility(MyApplication.getInstance().isTokenEmpty() ? View.GONE : View.VISIBLE);
        loadData();
    }

    @Override
    public void onDetailError() {
        // Both failure callbacks only stop the indicators; the lists keep their previous content.
        hideLoading();
        rvFind.refreshComplete();
    }

    @Override
    public void showError() {
    }

    @Override
    public void onActionError() {
        hideLoading();
        rvFind.refreshComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        versionPresenter.detachView(this);
        resourcePresenter.detachView(this);
        findPresenter.detachView(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled and the request code is not checked, so any successful result
        // is read as a centre pick; "idStr" must be a decimal integer or Integer.parseInt throws.
        if (resultCode != Activity.RESULT_OK) return;
        startActivity(new Intent(getActivity(), TimetableActivity.class)
                .putExtra("centerId", Integer.parseInt(data.getStringExtra("idStr")))
        );
    }

}
