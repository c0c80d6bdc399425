/*
 * Lists online one-to-one records page by page, with a baby-name search box and a filter dialog.
 * Each query goes to OnLineOneToOnePresenter as a page number plus the filter object screenParam
 * serialized to JSON. Results come back through the ListView callbacks, which replace or extend
 * dataList, the list the adapter renders. Refresh, search, resume and filter confirmation reset
 * pageNo to 1, load-more increments it, and a failed load rolls the increment back. The filter
 * dialog launches picker activities whose results return through onActivityResult.
 */
package com.lannovia.thousandday_android.ui.manage.course.online;

import android.app.Activity;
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
import com.lannovia.thousandday_android.model.bean.manage.OnLineOneToOneBean;
import com.lannovia.thousandday_android.model.bean.manage.OnLineScreenParam;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCourseBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectPeopleBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CheckboxPeopleActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail.OnLineOneToOneDetailActivity;
import com.lannovia.thousandday_android.ui.manage.course.online.adapter.OnLineOneToOneAdapter;
import com.lannovia.thousandday_android.ui.manage.course.parenting.SelectCourseActivity;
import com.lannovia.thousandday_android.widget.dialog.OnLineScreenDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.manage.schedule.OnLineOneToOnePresenter;
import app.util.JsonUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class OnLineOneToOneListActivity extends BaseActivity implements ListView<OnLineOneToOneBean> {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * Created in initView and detached in onDestroy; all list loads go through it.
     */
    private OnLineOneToOnePresenter presenter;
    private OnLineScreenDialog screenDialog;
    /**
     * One-based page index of the next request. Only onLoadFailed lowers it, and never below 1.
     */
    private int pageNo = 1;
    /**
     * The same list instance is given to the adapter, so it is changed in place and never
     * reassigned.
     */
    private List<OnLineOneToOneBean> dataList;
    private OnLineOneToOneAdapter adapter;
    /**
     * Current filter, sent with every request. The search box writes the baby name into it, and
     * the dialog's confirm replaces it with the dialog's object.
     */
    private OnLineScreenParam screenParam;
    /**
     * Last picks from the picker screens, sent back as selectData so that each picker can
     * preselect them.
     */
    private SelectCentreBean selectedCentre;
    private SelectCourseBean selectedCourse;
    private SelectPeopleBean selectedCaretaker;
    private SelectPeopleBean selectedTbMom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_list;
    }

    @Override
    public void initView() {
        presenter = new OnLineOneToOnePresenter(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("线上一对一");
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(R.mipmap.icon_module_online),
                null, null, null);
        tvInput.setVisibility(View.GONE);
        screenParam = new OnLineScreenParam();
        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OnLineOneToOneAdapter(dataList);
        adapter.setEmptyView(this, R.mipmap.empty_parenting_activity, "暂无线上一对一记录");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // pull to refresh: restart from the first page
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadData();
            }

            // load the next page
            @Override
            public void onLoadMore() {
                pageNo++;
                loadData();
            }
        });
        adapter.setOnItemClickListener(this::onItemClick);
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke stores the trimmed text as the baby-name filter and reloads from
                // page 1, so typing three characters issues three requests.
                screenParam.setBaby_name(s.toString().trim());
                pageNo = 1;
                loadData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onItemClick(View view, int position, OnLineOneToOneBean data) {
        // The detail screen receives the baby id and the month_week_number of the tapped row as
        // extras.
        Intent intent = new Intent(this, OnLineOneToOneDetailActivity.class)
                .putExtra("babyId", data.getBaby_id())
                .putExtra("month_week_number", data.getMonth_week_number());
        startActivity(intent);
    }

    private void loadData() {
        // The filter is serialized at call time, so later edits to screenParam affect only later
        // requests.
        presenter.loadPage(pageNo, JsonUtil.toJson(screenParam));
    }

    @Override
    public void appendList(List<OnLineOneToOneBean> list) {
        // Adds the next page to the end and closes the load-more indicator. It does not touch the
        // refresh indicator or the loading dialog.
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        // With no records, the list is emptied, the adapter is switched to its empty view, and the
        // refresh indicator is closed.
        dismissLoading();
        dataList.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void showList(List<OnLineOneToOneBean> list) {
        // Replaces the whole list and ends both the loading dialog and pull-to-refresh.
        dismissLoading();
        dataList.clear();
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadFailed() {
        // Undoes the increment made by onLoadMore so that the same page is requested again. A
        // failure on page 3 leaves pageNo at 2, and the next load-more asks for 3 again.
        if (pageNo > 1) {
            pageNo--;
        }
        dismissLoading();
        // Both indicators are closed because the failed request may have come from either refresh
        // or load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the filter unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request codes match the launches in the filter listener below. Each case stores the
            // picked bean as the next preselection and passes the picked id and name strings to
            // the dialog, but only if the dialog has been created.
            case 1000:
                selectedCentre = (SelectCentreBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCentre(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1002:
                selectedCourse = (SelectCourseBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCourseInfo(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1003:
                selectedCaretaker = (SelectPeopleBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCaretaker(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1004:
                selectedTbMom = (SelectPeopleBean) data.getSerializableExtra("selectData");
                // This picker's id string is read from mrIdStr, not idStr.
                if (screenDialog != null) screenDialog.setTbMom(data.getStringExtra("mrIdStr"), data.getStringExtra("nameStr"));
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
        // Reloads page 1 with a loading dialog each time the screen becomes visible, including the
        // first start and every return from a picker or the detail screen.
        pageNo = 1;
        showLoading();
        loadData();
    }

    @OnClick({R.id.backImg, R.id.tv_search, R.id.iv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.tv_search:
                break;
            case R.id.iv_screen:
                // The dialog is built once and reused, so its listener is registered only once.
                if (screenDialog == null) {
                    screenDialog = new OnLineScreenDialog(this, screenParam);
                    screenDialog.setListener(new OnLineScreenDialog.OnLineScreenListener() {
                        @Override
                        public void selectCentre() {
                            Intent intent = new Intent(context, SelectCentreActivity.class)
                                    .putExtra("mode", 2)
                                    .putExtra("selectData", selectedCentre);
                            startActivityForResult(intent, 1000);
                        }

                        @Override
                        public void selectCourseInfo() {
                            Intent intent = new Intent(context, SelectCourseActivity.class)
                                    .putExtra("selectData", selectedCourse);
                            startActivityForResult(intent, 1002);
                        }

                        @Override
                        public void selectCaretaker() {
                            // Both people pickers use CheckboxPeopleActivity and differ only by
                            // the type extra (3 here, 6 in selectTbMom) and by request code.
                            Intent intent = new Intent(context, CheckboxPeopleActivity.class)
                                    .putExtra("type", 3)
                                    .putExtra("selectData", selectedCaretaker);
                            startActivityForResult(intent, 1003);
                        }

                        @Override
                        public void selectTbMom() {
                            Intent intent = new Intent(context, CheckboxPeopleActivity.class)
                                    .putExtra("type", 6)
                                    .putExtra("selectData", selectedTbMom);
                            startActivityForResult(intent, 1004);
                        }

                        @Override
                        public void reset() {
                            // Clears the stored centre, caretaker and TbMom picks.
                            selectedCentre = null;
                            selectedCaretaker = null;
                            selectedTbMom = null;
                        }

                        @Override
                        public void confirm(OnLineScreenParam param) {
                            // Adopts the dialog's filter object. recyclerView.refresh then runs
                            // the pull-to-refresh path, which resets pageNo to 1 and reloads with
                            // that filter.
                            screenParam = param;
                            recyclerView.refresh();
                        }
                    });
                }
                screenDialog.show();
                break;
        }
    }
}
