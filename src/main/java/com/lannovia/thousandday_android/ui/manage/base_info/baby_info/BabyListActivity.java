/*
 * Shows a paged, filterable list of baby records and opens a detail or data-entry screen for a
 * tapped row. Each request is built from pageNo and screenParam. The search box, the filter dialog
 * and the list's refresh and load-more gestures change these before they call loadBabyList.
 * BabyPresenter answers through the ListView callbacks: showData replaces the rows, addData
 * appends a page, and showEmpty, showNoMore and showLoadError end the gesture. Filter pickers are
 * separate activities whose results come back to onActivityResult under request codes 1000 to
 * 1004, while code 2000 reloads the list when a detail or entry screen returns OK.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.content.Intent;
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
import com.lannovia.thousandday_android.model.bean.manage.BabyBean;
import com.lannovia.thousandday_android.model.bean.manage.BabyInfoScreenParam;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectPeopleBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.BabyListAdapter;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail.BabyDetailActivity;
import com.lannovia.thousandday_android.widget.dialog.BabyInfoScreenDialog;
import com.lannovia.thousandday_android.widget.dialog.ScreenGuideDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.manage.people.BabyPresenter;
import app.util.JsonUtil;
import app.util.SpUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 宝宝列表
 */
public class BabyListActivity extends BaseActivity implements ListView<BabyBean> {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * Shared with babyAdapter, which was given this same list; it is only cleared and refilled in
     * place, so assigning a new list here would leave the adapter showing stale rows.
     */
    private List<BabyBean> babyList;
    private BabyListAdapter babyAdapter;

    private BabyPresenter presenter;
    private BabyInfoScreenDialog screenDialog;

    /**
     * Page to request, starting at 1; refresh and every search edit reset it to 1, and load-more
     * adds 1 before loading.
     */
    private int pageNo = 1;
    /**
     * Filter and search state sent as JSON with every request; it is created in initView, the
     * search box sets its title, and submitting the filter dialog replaces the whole object.
     */
    private BabyInfoScreenParam screenParam;

    /**
     * Last picks from the picker screens, sent back to them as selectData when they are reopened;
     * onResetClick clears all five.
     */
    private SelectCentreBean selectedCentre;
    private SelectPeopleBean selectedPeople1;
    private SelectPeopleBean selectedPeople2;
    private SelectPeopleBean selectedMr;
    private SelectPeopleBean selectedPeople3;

    @OnClick({R.id.backImg, R.id.iv_screen, R.id.tv_input, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_screen:
                // The dialog and its listener are built on the first click only, so later clicks
                // reopen the same instance with whatever it already shows.
                if (screenDialog == null) {
                    screenDialog = new BabyInfoScreenDialog(this, screenParam);
                    screenDialog.showModule();
                    screenDialog.setListener(new BabyInfoScreenDialog.OnScreenActionListener() {
                        @Override
                        public void onSubmit(BabyInfoScreenParam param) {
                            // Adopting the submitted object and then refreshing makes the next
                            // request start at page 1 through onRefresh, using the new filters.
                            screenParam = param;
                            recyclerView.refresh();
                        }

                        @Override
                        public void onCentreClick() {
                            // Request codes 1000 to 1004 must match the cases in onActivityResult,
                            // where each result is stored back into the field passed here.
                            startActivityForResult(
                                new Intent(BabyListActivity.this, SelectCentreActivity.class)
                                    .putExtra("mode", 2)
                                    .putExtra("selectData", selectedCentre),
                                1000);
                        }

                        @Override
                        public void onCreatedClick() {
                            startActivityForResult(
                                new Intent(BabyListActivity.this, CheckboxPeopleActivity.class)
                                    .putExtra("type", 1)
                                    .putExtra("selectData", selectedPeople1),
                                1001);
                        }

                        @Override
                        public void onNurturerClick() {
                            startActivityForResult(
                                new Intent(BabyListActivity.this, CheckboxPeopleActivity.class)
                                    .putExtra("type", 2)
                                    .putExtra("selectData", selectedPeople2),
                                1002);
                        }

                        @Override
                        public void onTbMomClick() {
                            // Handled under 1004, whose result carries the id as mrIdStr rather
                            // than idStr like the other pickers.
                            startActivityForResult(
                                new Intent(BabyListActivity.this, CheckboxPeopleActivity.class)
                                    .putExtra("type", 6)
                                    .putExtra("selectData", selectedMr),
                                1004);
                        }

                        @Override
                        public void onCaretakerClick() {
                            startActivityForResult(
                                new Intent(BabyListActivity.this, CheckboxPeopleActivity.class)
                                    .putExtra("type", 3)
                                    .putExtra("selectData", selectedPeople3),
                                1003);
                        }

                        @Override
                        public void onResetClick() {
                            // Only clears the remembered picks; it does not touch screenParam or
                            // reload the list.
                            selectedCentre = null;
                            selectedPeople1 = null;
                            selectedPeople2 = null;
                            selectedMr = null;
                            selectedPeople3 = null;
                        }
                    });
                }
                screenDialog.show();
                break;
            case R.id.tv_input:
                // Shares code 2000 with the row taps, so returning from this screen with RESULT_OK
                // refreshes the list.
                startActivityForResult(new Intent(this, BabyEnterActivity.class), 2000);
                break;
            case R.id.backImg:
                onBackPressed();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_list;
    }

    @Override
    public void initData() {
        // loadBabyList needs both presenter, set here, and screenParam, set in initView; the
        // loading indicator shown here is dismissed by showData, showEmpty or showLoadError.
        presenter = new BabyPresenter(this);
        showLoading();
        loadBabyList();
    }

    @Override
    public void initView() {
        tvTitle.setText("宝宝信息");
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_module_baby_info), null, null, null);

        // Must exist before the search watcher or the filter dialog use it, since both write into
        // it.
        screenParam = new BabyInfoScreenParam();

        babyList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        babyAdapter = new BabyListAdapter(babyList);
        babyAdapter.setEmptyView(this, R.mipmap.empty_baby_info, "暂无宝宝信息");
        recyclerView.setAdapter(babyAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarts at page 1; the old rows stay until a callback such as showData or
                // showEmpty clears them.
                pageNo = 1;
                loadBabyList();
            }

            @Override
            public void onLoadMore() {
                // Advances before loading: with page 2 shown this asks for 3, and if that fails
                // showLoadError sets it back to 2, so the next load-more asks for 3 again.
                pageNo++;
                loadBabyList();
            }
        });
        babyAdapter.setOnItemClickListener((view, position, bean) -> {
            openDetailOrEnter(view, position, bean);
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change, including every keystroke, sends a page-1 request with the trimmed
                // text as title while keeping any filters already in screenParam; no loading
                // indicator is shown for these requests.
                screenParam.setTitle(s.toString().trim());
                pageNo = 1;
                loadBabyList();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The guide appears whenever the stored flag is false; this class never sets that flag.
        if (!SpUtil.getBoolean2("screenGuide", false)) {
            ScreenGuideDialog guideDialog = new ScreenGuideDialog(this);
            guideDialog.show();
        }
    }

    /**
     * infostatus 为 1 时进入宝宝详情，否则进入宝宝录入
     */
    private void openDetailOrEnter(View view, int position, BabyBean bean) {
        // Both destinations use request code 2000, so coming back with RESULT_OK refreshes the
        // list.
        if (bean.getInfostatus() == 1) {
            startActivityForResult(
                    new Intent(this, BabyDetailActivity.class)
                            .putExtra("id", bean.getId()), 2000);
        } else {
            startActivityForResult(
                    new Intent(this, BabyEnterActivity.class)
                            .putExtra("id", bean.getId()), 2000);
        }

    }

    private void loadBabyList() {
        // Serializes the whole screenParam on each call, so the search title and the dialog
        // filters always travel together with the page number.
        presenter.loadBabies(pageNo, JsonUtil.toJson(screenParam));
    }

    @Override
    public void addData(List<BabyBean> data) {
        // Appends a further page and ends only the load-more gesture.
        babyList.addAll(data);
        babyAdapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        // Clears the rows so that no results from an earlier search or filter stay visible under
        // the empty view.
        babyList.clear();
        babyAdapter.setShowEmpty(true);
        babyAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showNoMore() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void showData(List<BabyBean> data) {
        dismissLoading();
        // Replaces all rows with this data and ends the refresh gesture.
        babyList.clear();
        babyList.addAll(data);
        babyAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showLoadError() {
        dismissLoading();
        // Both are completed because the failed request may have come from either gesture. A
        // failed load-more steps pageNo back so the next attempt requests the same page.
        if (pageNo > 1) pageNo--;
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker keeps the previous selection and the dialog's text.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1000:
                selectedCentre = (SelectCentreBean) data.getSerializableExtra("selectData");
                // Codes 1000 to 1004 are started only from screenDialog's listener, but it is
                // null if the activity was recreated meanwhile.
                if (screenDialog != null) screenDialog.setCentre(data.getStringExtra("idStr"),
                    data.getStringExtra("nameStr"));
                break;
            case 1001:
                selectedPeople1 = (SelectPeopleBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCreatedBy(data.getStringExtra("idStr"),
                    data.getStringExtra("nameStr"));
                break;
            case 1002:
                selectedPeople2 = (SelectPeopleBean) data.getSerializableExtra("selectData");
                // When the unassigned flag is set, the label gets a 待分配, prefix, so nameStr A
                // becomes 待分配,A, and the flag reaches the dialog as 1, otherwise as 0.
                String name = data.getStringExtra("nameStr");
                boolean isUnassigned = data.getBooleanExtra("isUnassigned", false);
                if (isUnassigned) {
                    name = String.format("待分配,%s", name);
                }
                if (screenDialog != null) screenDialog.setNurturer(data.getStringExtra("idStr"), name, isUnassigned ? 1 : 0);
                break;
            case 1003:
                selectedPeople3 = (SelectPeopleBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCaretaker(data.getStringExtra("idStr"),
                    data.getStringExtra("nameStr"));
                break;
            case 1004:
                selectedMr = (SelectPeopleBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setTbMom(data.getStringExtra("mrIdStr"),
                    data.getStringExtra("nameStr"));
                break;
            case 2000:
                // Code 2000 comes from the entry and detail screens; reloading from page 1 picks
                // up any change they made.
                recyclerView.refresh();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
