/*
 * Shows a paged, searchable and filterable list of collective activities, and sends each row to a
 * detail screen or an entry screen. initData builds the filter object, the adapter and the
 * listeners, and initView creates the presenter and asks for page 1. Every load goes through
 * loadData, which sends the current pageIndex and the filter, serialized as JSON, to the
 * presenter. The presenter answers through the ListView callbacks at the bottom of the class,
 * which replace, extend or clear activityList and end the XRecyclerView refresh or load-more
 * state. Filter pickers are opened from a dialog that is built on first use and report back
 * through onActivityResult with request codes 1000 to 1003, while code 2000 marks a return from
 * the entry screen and triggers a full reload.
 */
package com.lannovia.thousandday_android.ui.manage.course.collective;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ActivityBean;
import com.lannovia.thousandday_android.model.bean.manage.CollectiveScreenParam;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectActivityInfoBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectBabyBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectPeopleBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CheckboxPeopleActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectBabyActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.course.collective.adapter.CollectiveAdapter;
import com.lannovia.thousandday_android.widget.dialog.CollectiveScreenDialog;
import com.lannovia.thousandday_android.widget.dialog.ScreenGuideDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.view.ListView;
import app.manage.schedule.ActivityPresenter;
import app.util.JsonUtil;
import app.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：课程模块--集体活动列表
 */
public class CollectiveListActivity extends BaseActivity implements ListView<ActivityBean> {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ActivityPresenter presenter;

    /**
     * Page number sent with every request. It is reset to 1 on refresh or search, raised by one on
     * load more, and stepped back by onLoadFailed so that a failed page is requested again.
     */
    private int pageIndex = 1;
    private CollectiveAdapter collectiveAdapter;
    /**
     * Backing list handed to the adapter in initData. The callbacks change this same instance and
     * then notify the adapter, so it must not be replaced with a new list.
     */
    private List<ActivityBean> activityList;

    /**
     * Filter sent with each page request. Its title follows the search box, and the whole object
     * is swapped when the filter dialog confirms.
     */
    private CollectiveScreenParam screenParam;
    private CollectiveScreenDialog screenDialog;

    /**
     * Last selections returned by the picker screens. Each is passed back as "selectData" so that
     * a picker reopens with its previous choice, and all four are cleared together by the dialog's
     * reset.
     */
    private SelectCentreBean selectedCentre;
    private SelectPeopleBean selectedPeople;
    private SelectActivityInfoBean selectedActivityInfo;
    private SelectBabyBean selectedBaby;

    private void onItemClick(View view, int position, ActivityBean bean) {
        // Status 1 rows open the detail screen. Any other status opens the entry screen with
        // request code 2000, so a RESULT_OK return reloads the list.
        if (bean.getStatus() == 1) {
            startActivity(new Intent(this, CollectiveDetailActivity.class).putExtra("id", bean.getId()));
        } else {
            startActivityForResult(new Intent(this, CollectiveEnterActivity.class).putExtra("id", bean.getId()), 2000);
        }
    }

    /**
     * Sends the current page and filter to the presenter. It relies on initData having created
     * screenParam before the first call.
     */
    private void loadData() {
        presenter.loadPage(pageIndex, JsonUtil.toJson(screenParam));
    }

    @OnClick({R.id.backImg, R.id.iv_screen, R.id.tv_input, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.iv_screen:
                // The dialog is built once and then reused, so it keeps its state between
                // openings. It receives the screenParam instance that exists at this moment.
                if (screenDialog == null) {
                    screenDialog = new CollectiveScreenDialog(this, screenParam);
                    screenDialog.setListener(new CollectiveScreenDialog.OnScreenActionListener() {
                        @Override
                        public void onSelectCentre() {
                            // Request codes 1000 to 1003 tell onActivityResult which picker
                            // answered. Each picker receives the previous selection so it can
                            // preselect it.
                            startActivityForResult(new Intent(CollectiveListActivity.this, SelectCentreActivity.class)
                                    .putExtra("mode", 2)
                                    .putExtra("selectData", selectedCentre), 1000);
                        }

                        @Override
                        public void onSelectCreated() {
                            startActivityForResult(new Intent(CollectiveListActivity.this, CheckboxPeopleActivity.class)
                                    .putExtra("type", 1)
                                    .putExtra("selectData", selectedPeople), 1001);
                        }

                        @Override
                        public void onSelectActivityInfo() {
                            startActivityForResult(new Intent(CollectiveListActivity.this, CollectiveInfoActivity.class)
                                    .putExtra("mode", 2)
                                    .putExtra("selectData", selectedActivityInfo), 1002);
                        }

                        @Override
                        public void onSelectBaby() {
                            startActivityForResult(new Intent(CollectiveListActivity.this, SelectBabyActivity.class)
                                    .putExtra("mode", 2)
                                    .putExtra("selectData", selectedBaby), 1003);
                        }

                        @Override
                        public void onConfirm(CollectiveScreenParam param) {
                            // refresh() goes through the onRefresh listener set in initData, which
                            // resets to page 1 and reloads with the new filter.
                            screenParam = param;
                            recyclerView.refresh();
                        }

                        @Override
                        public void onReset() {
                            // Forgets the stored picker selections, so the next picker opens with
                            // nothing preselected.
                            selectedCentre = null;
                            selectedPeople = null;
                            selectedActivityInfo = null;
                            selectedBaby = null;
                        }
                    });
                }
                screenDialog.show();
                break;
            case R.id.tv_input:
                // Opens the entry screen without an id. Code 2000 makes a successful return reload
                // the list.
                startActivityForResult(new Intent(this, CollectiveEnterActivity.class), 2000);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. A cancelled picker leaves the previous selection
        // untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // Each picker returns its selection object under "selectData" plus "idStr" and
                // "nameStr", which are pushed into the dialog for display. Codes 1000 to 1003 can
                // only arrive once the dialog exists, because only its listener starts these
                // pickers.
                selectedCentre = (SelectCentreBean) data.getSerializableExtra("selectData");
                screenDialog.updateCentre(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1001:
                selectedPeople = (SelectPeopleBean) data.getSerializableExtra("selectData");
                screenDialog.updateCreateUser(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1002:
                selectedActivityInfo = (SelectActivityInfoBean) data.getSerializableExtra("selectData");
                screenDialog.updateActivityInfo(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1003:
                selectedBaby = (SelectBabyBean) data.getSerializableExtra("selectData");
                screenDialog.updateBaby(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 2000:
                // A successful return from the entry screen reloads from page 1 through the
                // refresh listener.
                recyclerView.refresh();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_list;
    }

    @Override
    public void initView() {
        // loadData needs both this presenter and the screenParam created in initData. So initData
        // must already have run when initView is called.
        presenter = new ActivityPresenter(this);

        showLoading();
        loadData();
    }

    @Override
    public void initData() {
        tvTitle.setText("集体活动");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_module_collective_activity);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        // Starts with an empty filter, while pageIndex keeps its initial value of 1.
        screenParam = new CollectiveScreenParam();
        activityList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        collectiveAdapter = new CollectiveAdapter(activityList);
        collectiveAdapter.setEmptyView(this, R.mipmap.empty_parenting_activity, "暂无集体活动记录");
        recyclerView.setAdapter(collectiveAdapter);
        // Taps go to onItemClick, which picks the screen by the row's status.
        collectiveAdapter.setOnItemClickListener((view, position, bean) -> onItemClick(view, position, bean));
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both pull-to-refresh and calls to recyclerView.refresh() start again at page 1.
                pageIndex = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // Example: once pages 1 and 2 are shown, load more asks for page 3. If that fails,
                // onLoadFailed moves pageIndex back to 2, so the next attempt asks for page 3
                // again.
                pageIndex++;
                loadData();
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke stores the text as the title filter and reloads page 1 at once.
                // Unlike the first load, no loading indicator is shown.
                screenParam.setTitle(s.toString());
                pageIndex = 1;
                loadData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The guide dialog appears whenever the "screenGuide" preference is missing or false. This
        // class shows the dialog but never writes that preference.
        if (!SpUtil.getBoolean("screenGuide", false)) {
            ScreenGuideDialog dialog = new ScreenGuideDialog(this);
            dialog.show();
        }
    }

    @Override
    public void appendList(List<ActivityBean> list) {
        // Adds the next page to the end of the list and ends the load-more state.
        activityList.addAll(list);
        collectiveAdapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        // Clears any rows left from earlier loads and switches the adapter to its empty view
        // before ending the refresh.
        activityList.clear();
        collectiveAdapter.setShowEmpty(true);
        collectiveAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        // Tells XRecyclerView that there are no more pages to load.
        recyclerView.setNoMore(true);
    }

    @Override
    public void showList(List<ActivityBean> list) {
        dismissLoading();
        // Replaces the whole list, not appending to it, then ends the refresh state.
        activityList.clear();
        activityList.addAll(list);
        collectiveAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
        // Undoes the increment made by onLoadMore so the failed page is tried again. pageIndex
        // never drops below 1. Both the refresh and load-more states are ended because this
        // callback does not say which kind of load failed.
        if (pageIndex > 1) {
            pageIndex--;
        }
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }
}
