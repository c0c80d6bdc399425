/*
 * Shows a paged, searchable and filterable list of return records, and opens a record's detail
 * screen when a row is tapped. A single ReturnScreenParam holds the current filters: the search
 * box writes its title, the filter dialog replaces it on confirm, and loadData sends it as JSON
 * with the current page to ReturnRecordPresenter. The ListView methods handle results: showList
 * replaces the rows, appendList adds a further page, showEmpty clears them, and onLoadFailed rolls
 * the page counter back. Picker screens for centre, creator and baby return through
 * onActivityResult, which stores the choice and hands its ids and names to the filter dialog.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.return_record;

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
import com.lannovia.thousandday_android.model.bean.manage.ReturnRecordBean;
import com.lannovia.thousandday_android.model.bean.manage.ReturnScreenParam;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectBabyBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectPeopleBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CheckboxPeopleActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectBabyActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.return_record.adapter.ReturnRecordAdapter;
import com.lannovia.thousandday_android.widget.dialog.ReturnScreenDialog;
import com.lannovia.thousandday_android.widget.dialog.ScreenGuideDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.manage.inventory.ReturnRecordPresenter;
import app.util.JsonUtil;
import app.util.SpUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class ReturnRecordListActivity extends BaseActivity implements ListView<ReturnRecordBean> {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private ReturnRecordPresenter presenter;
    private List<ReturnRecordBean> records;
    private ReturnRecordAdapter adapter;
    /**
     * Page number, starting at 1, of the last requested page; refresh and search reset it to 1,
     * and load-more increments it.
     */
    private int page = 1;

    /**
     * Created on the first filter tap and then reused, so the dialog keeps its state between
     * openings.
     */
    private ReturnScreenDialog screenDialog;

    /**
     * Filter sent with every load; replaced by the dialog's param on confirm.
     */
    private ReturnScreenParam screenParam;
    /**
     * Last selection from each picker, sent back as selectData so the picker opens with it;
     * onReset clears all three.
     */
    private SelectPeopleBean people;
    //托班
    private SelectCentreBean centre;
    //宝宝
    private SelectBabyBean baby;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_list;
    }

    @Override
    public void initData() {
        presenter = new ReturnRecordPresenter(this);
        // loadData reads screenParam, which initView creates, so this first load depends on
        // initView having already run.
        showLoading();
        loadData();
    }

    @Override
    public void initView() {
        tvTitle.setText("归还记录");
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_module_return_record), null, null, null);
        tvInput.setVisibility(View.GONE);

        screenParam = new ReturnScreenParam();

        records = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReturnRecordAdapter(records);
        adapter.setEmptyView(this, R.mipmap.empty_borrowing, "暂无归还记录");
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh restarts at page 1; load-more requests the next page, which appendList
        // then adds to the rows.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                ++page;
                loadData();
            }
        });
        adapter.setOnItemClickListener((view, position, bean) -> openDetail(view, position, bean));
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
                // Every text change, including each keystroke, stores the trimmed text as the
                // title filter and reloads from page 1; for example, typing ab sends one request
                // for a and then another for ab.
                screenParam.setTitle(text.toString().trim());
                page = 1;
                loadData();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The guide dialog appears when the screenGuide flag is false or has never been stored,
        // since the default passed in is false.
        if (!SpUtil.getBoolean2("screenGuide", false)) {
            new ScreenGuideDialog(this).show();
        }
    }

    /**
     * Only the record's id is passed; ReturnDetailActivity loads the rest itself.
     */
    private void openDetail(View view, int position, ReturnRecordBean bean) {
        startActivity(new Intent(this, ReturnDetailActivity.class)
                .putExtra("id", bean.getId()));

    }

    private void loadData() {
        // The filter is serialised on each call, so the request reflects the current screenParam,
        // including any search text typed since the last load.
        presenter.loadPage(page, JsonUtil.toJson(screenParam));
    }

    @Override
    public void showList(List<ReturnRecordBean> data) {
        // Replaces all rows with the new first page and ends the pull-to-refresh state.
        dismissLoading();
        records.clear();
        records.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void appendList(List<ReturnRecordBean> data) {
        // Adds the new page after the existing rows and ends the load-more state.
        records.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
        // A failed load-more undoes its increment so the next attempt asks for the same page; for
        // example, a failed page 3 leaves page at 2, and the next load-more requests 3 again. Both
        // states are ended below because either one may have started the load.
        if (page > 1) {
            --page;
        }
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onNoMoreData() {
        // Marks the list as having no further pages.
        recyclerView.setNoMore(true);
    }

    @Override
    public void showEmpty() {
        dismissLoading();

        // Clears the rows and turns on the adapter's empty flag; the empty view itself was set up
        // in initView.
        records.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the stored selection unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request codes match those in the dialog listener: 1000 for centre, 1001 for creator and
        // 1002 for baby. The selected bean is kept for the next picker launch, and the dialog, if
        // it exists, receives the id and name strings.
        switch (requestCode) {
            case 1000:
                centre = (SelectCentreBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCentre(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1001:
                people = (SelectPeopleBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCreator(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1002:
                baby = (SelectBabyBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setBaby(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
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

    @OnClick({R.id.backImg, R.id.iv_screen, R.id.tv_input, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.iv_screen:
                if (screenDialog == null) {
                    screenDialog = new ReturnScreenDialog(this, screenParam);
                    screenDialog.setListener(new ReturnScreenDialog.ScreenListener() {
                        @Override
                        public void onSelectCentre() {
                            startActivityForResult(new Intent(ReturnRecordListActivity.this, SelectCentreActivity.class)
                                    .putExtra("mode", 2)
                                    .putExtra("selectData", centre), 1000);
                        }

                        @Override
                        public void onReset() {
                            // Only the remembered picker selections are cleared here; the list is
                            // not reloaded until confirm.
                            centre = null;
                            people = null;
                            baby = null;
                        }

                        @Override
                        public void onSelectBaby() {
                            startActivityForResult(new Intent(ReturnRecordListActivity.this, SelectBabyActivity.class)
                                    .putExtra("mode", 2)
                                    .putExtra("selectData", baby), 1002);
                        }

                        @Override
                        public void onSelectCreated() {
                            startActivityForResult(new Intent(ReturnRecordListActivity.this, CheckboxPeopleActivity.class)
                                    .putExtra("type", 1)
                                    .putExtra("selectData", people), 1001);
                        }

                        @Override
                        public void onConfirm(ReturnScreenParam param) {
                            // The confirmed param becomes the object that the search box and
                            // loadData use from now on, and the list is then asked to refresh.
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
