/*
 * Shows a paged, searchable and filterable list of one-to-one parenting activity records. Requests
 * go to ParentingPagePresenter with the current pageNo and screenParam serialized to JSON. Results
 * come back through the ListView callbacks (showList, appendList, showEmpty, onNoMoreData,
 * onLoadFailed), which update the shared parentingList in place and notify the adapter. The search
 * box and the filter dialog both write into screenParam and restart from page 1. The dialog opens
 * picker screens, and their results return through onActivityResult into the selected* fields and
 * the dialog's labels. Tapping a row opens either a detail or an entry screen, chosen by the row's
 * statusB.
 */
package com.lannovia.thousandday_android.ui.manage.course.parenting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.manage.schedule.ParentingPagePresenter;
import app.util.JsonUtil;
import app.util.SpUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.ParentingBean;
import com.lannovia.thousandday_android.model.bean.manage.ParentingScreenParam;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectBabyBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCourseBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectPeopleBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CheckboxPeopleActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectBabyActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.course.parenting.adapter.ParentingAdapter;
import com.lannovia.thousandday_android.widget.dialog.ParentingScreenDialog;
import com.lannovia.thousandday_android.widget.dialog.ScreenGuideDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一对一亲子列表
 */
public class ParentingListActivity extends BaseActivity implements ListView<ParentingBean> {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * Created in initView and detached in onDestroy. Every list request goes through it.
     */
    private ParentingPagePresenter presenter;
    private ParentingAdapter adapter;
    /**
     * Built lazily on the first filter tap and then reused, so the values it shows persist between
     * openings. It is null until that first tap, which is why onActivityResult checks it before
     * calling it.
     */
    private ParentingScreenDialog screenDialog;
    /**
     * 1-based page counter. It is reset to 1 on refresh, search and resume, incremented before a
     * load-more request, and stepped back in onLoadFailed.
     */
    private int pageNo = 1;
    /**
     * The adapter holds this same list, and every callback mutates it in place before notifying.
     * Replacing the reference instead of clearing it would leave the adapter showing stale rows.
     */
    private List<ParentingBean> parentingList;

    /**
     * Filter criteria serialized into every request. The search box sets its title, and the
     * dialog's onConfirm replaces the whole object.
     */
    private ParentingScreenParam screenParam;
    /**
     * The last selection returned by each picker. It is sent back as "selectData" when that picker
     * is opened again, so the picker can show the earlier choice.
     */
    private SelectCentreBean selectedCentre;
    private SelectBabyBean selectedBaby;
    private SelectPeopleBean selectedPeople;
    private SelectPeopleBean selectedOtherPeople;
    private SelectCourseBean selectedCourse;

    /**
     * A statusB of exactly 1 opens ParentingDetailActivity, and any other value opens
     * ParentingEnterActivity. Both receive the record id under the "id" extra.
     */
    private void openParentingDetail(View view, int position, ParentingBean parentingBean) {
        if (parentingBean.getStatusB() == 1) {
            startActivity(new Intent(this, ParentingDetailActivity.class).putExtra("id", parentingBean.getId()));
        } else {
            startActivity(new Intent(this, ParentingEnterActivity.class).putExtra("id", parentingBean.getId()));
        }
    }

    /**
     * Serializes screenParam on every call, so the latest search text and filters are always sent.
     * The answer arrives later through one of the ListView callbacks below.
     */
    private void loadParentingList() {
        presenter.loadParentingList(pageNo, JsonUtil.toJson(screenParam));
    }

    @OnClick({R.id.backImg, R.id.tv_search, R.id.iv_screen, R.id.tv_record})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. An id with no matching case does nothing.
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.tv_record:
                startActivity(new Intent(this, CourseRecordActivity.class));
                break;
            case R.id.iv_screen:
                // Creates the dialog once, using the current screenParam, and attaches the
                // listener only at that time.
                if (screenDialog == null) {
                    screenDialog = new ParentingScreenDialog(this, screenParam);
                    screenDialog.setListener(new ParentingScreenDialog.ScreenActionListener() {
                        @Override
                        public void onSelectCentre() {
                            // Request code 1000 marks the centre picker's result in
                            // onActivityResult.
                            startActivityForResult(new Intent(ParentingListActivity.this, SelectCentreActivity.class)
                                            .putExtra("mode", 2)
                                            .putExtra("selectData", selectedCentre)
                                    , 1000);
                        }

                        @Override
                        public void onReset() {
                            // Drops the cached centre, baby and both people selections, so those
                            // pickers next open with no preselection.
                            selectedCentre = null;
                            selectedBaby = null;
                            selectedPeople = null;
                            selectedOtherPeople = null;
                        }

                        @Override
                        public void onSelectBaby() {
                            // Request code 1001 marks the baby picker's result.
                            startActivityForResult(new Intent(ParentingListActivity.this, SelectBabyActivity.class)
                                            .putExtra("mode", 2)
                                            .putExtra("selectData", selectedBaby)
                                    , 1001);
                        }

                        @Override
                        public void onSelectCaretaker() {
                            // Request code 1003 marks the caretaker result. It uses the same
                            // people picker as the nurturer, told apart by the "type" extra.
                            startActivityForResult(
                                    new Intent(ParentingListActivity.this, CheckboxPeopleActivity.class)
                                            .putExtra("type", 3)
                                            .putExtra("selectData", selectedPeople), 1003);
                        }

                        @Override
                        public void onSelectNurturer() {
                            // Request code 1004 marks the nurturer result. This picker is opened
                            // with "isShowUnassigned" set to false.
                            startActivityForResult(
                                    new Intent(ParentingListActivity.this, CheckboxPeopleActivity.class)
                                            .putExtra("type", 2)
                                            .putExtra("isShowUnassigned", false)
                                            .putExtra("selectData", selectedOtherPeople), 1004);
                        }

                        @Override
                        public void onSelectCourseInfo() {
                            // Request code 1002 marks the course result, which is handled by
                            // SelectCourseActivity in this package.
                            startActivityForResult(new Intent(ParentingListActivity.this,
                                            SelectCourseActivity.class)
                                            .putExtra("selectData", selectedCourse)
                                    , 1002);
                        }

                        @Override
                        public void onConfirm(ParentingScreenParam param) {
                            // Adopts the dialog's parameter object as the new filter.
                            // recyclerView.refresh() then drives the pull-to-refresh path, whose
                            // onRefresh resets pageNo to 1 and reloads.
                            screenParam = param;
                            recyclerView.refresh();
                        }
                    });
                }
                screenDialog.show();
                break;
        }
    }

    @Override
    public void initView() {
        // The presenter must exist before any load runs, including the one in onResume.
        presenter = new ParentingPagePresenter(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("一对一亲子活动");
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_module_parenting_activity),
                null, null, null);
        tvInput.setVisibility(View.GONE);
        // The course-record entry is hidden when the role id equals "110007" and shown for any
        // other value, including null.
        tvRecord.setVisibility("110007".equals(MyApplication.getRoleId()) ? View.GONE : View.VISIBLE);

        // Must be created here because loadParentingList serializes it on every request, and the
        // search watcher writes into it.
        screenParam = new ParentingScreenParam();
        parentingList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ParentingAdapter(parentingList, true);
        adapter.setEmptyView(this, R.mipmap.empty_parenting_activity, "暂无一对一亲子活动记录");
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh restarts at page 1. Load-more advances the page first, and onLoadFailed
        // undoes that step if the request fails.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadParentingList();
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                loadParentingList();
            }
        });

        // Forwards each row tap, together with that row's bean, to openParentingDetail.
        adapter.setOnItemClickListener((view, position, data) -> openParentingDetail(view, position, data));

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change stores the trimmed text as the title filter and requests page 1
                // again. Clearing the box therefore sends an empty title.
                screenParam.setTitle(s.toString().trim());
                pageNo = 1;
                loadParentingList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Shows the filter guide while the "screenGuide" preference is false or absent.
        if (!SpUtil.getBoolean("screenGuide", false)) {
            new ScreenGuideDialog(this).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers return early, so the cached selections and dialog labels
        // stay unchanged.
        if (resultCode != RESULT_OK) return;

        // Each picker returns its selection object as "selectData", which is kept for reopening
        // the picker. It also returns "idStr" and "nameStr", which go to the dialog's matching
        // setter when the dialog exists.
        switch (requestCode) {
            case 1000:
                selectedCentre = (SelectCentreBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCentre(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1001:
                selectedBaby = (SelectBabyBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setBaby(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1002:
                selectedCourse = (SelectCourseBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCourseInfo(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1003:
                selectedPeople = (SelectPeopleBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCaretaker(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1004:
                selectedOtherPeople = (SelectPeopleBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setNurturer(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this screen from the presenter when the activity is destroyed.
        presenter.detachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen comes to the foreground, so changes made in the
        // detail or entry screens show up. The loading indicator shown here is dismissed by
        // showList, showEmpty or onLoadFailed.
        pageNo = 1;
        showLoading();
        loadParentingList();
    }

    //-------------------------------回调处理---------------------------------------------

    @Override
    public void appendList(List<ParentingBean> list) {
        // Appends a further page to the end and ends the load-more spinner. The earlier rows stay
        // in place.
        parentingList.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        // Clears old rows and switches the adapter to its empty view before ending the refresh
        // spinner.
        parentingList.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        // Tells the list that no further pages exist.
        recyclerView.setNoMore(true);
    }

    @Override
    public void showList(List<ParentingBean> list) {
        dismissLoading();
        // Replaces all rows with the first page and ends the refresh spinner.
        parentingList.clear();
        parentingList.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
        // Rolls back a failed load-more so the same page is asked for next time. For example, if
        // page 3 fails, pageNo returns to 2, and the next load-more requests 3 again. Page 1 never
        // goes below 1. Both spinners are stopped because either kind of request may have been
        // pending.
        if (pageNo > 1) pageNo--;
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }
}
