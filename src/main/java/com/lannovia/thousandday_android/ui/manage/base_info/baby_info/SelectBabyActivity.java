/*
 * Lets the user pick one baby (mode 1) or several from a paged, searchable, filterable list, and
 * returns the choice to the caller. initData reads the launch extras, builds the filter parameters
 * and wires up the list, the search box and the adapter. loadBabies serializes the current filter
 * to JSON for the presenter, which answers through the ListView callbacks showData, addData,
 * showEmpty, showNoMore and showLoadError. The filter dialog opens centre and people pickers whose
 * results come back in onActivityResult. One selection map is shared by the adapter, the counter
 * and the confirm handler.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BabyBean;
import com.lannovia.thousandday_android.model.bean.manage.BabyInfoScreenParam;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectBabyBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectPeopleBean;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.SelectBabyAdapter;
import com.lannovia.thousandday_android.widget.dialog.BabyInfoDialogHelper;
import com.lannovia.thousandday_android.widget.dialog.BabyInfoScreenDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.manage.people.BabyPresenter;
import app.util.JsonUtil;
import app.util.SpannableUtil;
import app.util.ToastUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述: 选择宝宝
 */
public class SelectBabyActivity extends BaseActivity implements ListView<BabyBean> {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_selected)
    LinearLayout llSelected;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * Page number sent with every request, starting at 1. Refresh, search and filter changes reset
     * it to 1, and load-more advances it.
     */
    private int pageIndex = 1;

    private SelectBabyAdapter adapter;
    private List<BabyBean> beans;

    /**
     * The caller's previous selection, or a fresh empty one when none was passed. Confirm hands
     * this object back under "selectData".
     */
    private SelectBabyBean selectedBaby;
    /**
     * Results of the filter-dialog pickers, kept so each picker reopens with its last choice.
     * onResetClick clears all four.
     */
    private SelectCentreBean selectedCentre;
    private SelectPeopleBean selectedPeopleOne;
    private SelectPeopleBean selectedPeopleTwo;
    private SelectPeopleBean selectedPeopleThree;
    /**
     * Chosen babies keyed by id, taken from selectedBaby's map. The adapter writes to it, and the
     * counter and confirm read it.
     */
    private Map<Integer, BabyBean> selectedBabies;

    private BabyInfoScreenDialog screenDialog;
    private BabyInfoScreenParam screenParam;

    /**
     * 1 means single selection. Any other value, including the default 0, allows several.
     */
    private int mode;

    private BabyPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_list;
    }

    @Override
    public void initView() {
        // Creates the presenter and starts the first page load. Results arrive later through the
        // ListView callbacks.
        presenter = new BabyPresenter(this);
        showLoading();
        loadBabies();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mode = intent.getIntExtra("mode", 0);
        // 0, the default when the extra is absent, means no centre filter is set.
        int centreId = intent.getIntExtra("centreId", 0);
        selectedBaby = (SelectBabyBean) intent.getSerializableExtra("selectData");
        if (selectedBaby == null) {
            selectedBaby = new SelectBabyBean();
        }
        // The same map reference is handed to the adapter below, so taps in the list change what
        // is counted and confirmed here.
        selectedBabies = selectedBaby.getMap();

        tvTitle.setText("宝宝信息");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_module_baby_info);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // mode 1 is single selection, so the selected counter is hidden
        llSelected.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        // Starts the counter at the size of any selection passed in, e.g. 2 when the caller
        // reopens the screen with two babies chosen.
        tvNumber.setText(String.valueOf(selectedBabies.size()));

        screenParam = new BabyInfoScreenParam();
        if (centreId != 0) {
            screenParam.setCenter(String.valueOf(centreId));
        }

        beans = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectBabyAdapter(beans, selectedBabies, mode);
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh starts over at page 1, so showData replaces the rows rather
                // than appending.
                pageIndex = 1;
                loadBabies();
            }

            @Override
            public void onLoadMore() {
                // Advances before loading. If the request fails, showLoadError steps the page
                // back.
                pageIndex++;
                loadBabies();
            }
        });

        adapter.setOnItemClickListener((view, position, bean) -> {
            // In single mode the adapter is told to keep only this bean. In multi mode the bean is
            // toggled and the counter is re-read from the shared map, e.g. selecting a third baby
            // shows 3.
            if (mode == 1) {
                adapter.selectOnly(bean.getId(), bean);
            } else {
                adapter.toggleSelect(bean.getId(), bean);
                tvNumber.setText(String.valueOf(selectedBabies.size()));
            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke stores the trimmed text as the title filter and reloads from page
                // 1, so the list follows the box as it is typed.
                screenParam.setTitle(charSequence.toString().trim());
                pageIndex = 1;
                loadBabies();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void loadBabies() {
        // The whole filter object, including title and centre, is sent as JSON alongside the page
        // number.
        presenter.loadBabyList(pageIndex, JsonUtil.toJson(screenParam));
    }

    @Override
    public void showData(List<BabyBean> result) {
        dismissLoading();
        beans.clear();
        beans.addAll(result);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void addData(List<BabyBean> result) {
        // Appends a later page after the rows already shown and ends the load-more state.
        beans.addAll(result);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        // No results: old rows are cleared so babies matched by an earlier filter do not remain.
        beans.clear();
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showNoMore() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void showLoadError() {
        dismissLoading();
        // Steps a failed load-more back, e.g. pageIndex 3 becomes 2, so the next scroll requests
        // page 3 again; page 1 stays 1. Both indicators are stopped because either kind of load
        // may be the one that failed.
        if (pageIndex > 1) {
            pageIndex--;
        }
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the filter and the remembered selections untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Codes 1000–1003 match the centre, creator, nurturer and caretaker pickers launched from
        // the filter dialog listener. screenDialog is null if the activity was recreated meanwhile.
        switch (requestCode) {
            case 1000:
                selectedCentre = (SelectCentreBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCentre(data.getStringExtra("idStr"),
                        data.getStringExtra("nameStr"));
                break;
            case 1001:
                selectedPeopleOne = (SelectPeopleBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCreatedBy(data.getStringExtra("idStr"),
                        data.getStringExtra("nameStr"));
                break;
            case 1002:
                selectedPeopleTwo = (SelectPeopleBean) data.getSerializableExtra("selectData");
                String nameStr = data.getStringExtra("nameStr");
                // When the nurturer picker reports the unassigned option, the label gets a fixed
                // prefix and the dialog receives flag 1 instead of 0.
                boolean isUnassigned = data.getBooleanExtra("isUnassigned", false);
                if (isUnassigned) {
                    nameStr = String.format("待分配,%s", nameStr);
                }
                if (screenDialog != null) screenDialog.setNurturer(data.getStringExtra("idStr"),
                        nameStr, isUnassigned ? 1 : 0);
                break;
            case 1003:
                selectedPeopleThree = (SelectPeopleBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCaretaker(data.getStringExtra("idStr"),
                        data.getStringExtra("nameStr"));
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

    @OnClick({R.id.backImg, R.id.iv_screen, R.id.tv_confirm, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.iv_screen:
                // The dialog is built once and reused, so its fields keep their values between
                // openings. The picker results written in onActivityResult reach this same
                // instance.
                if (screenDialog == null) {
                    screenDialog = new BabyInfoScreenDialog(this, screenParam);
                    screenDialog.setListener(new BabyInfoScreenDialog.OnScreenActionListener() {
                        @Override
                        public void onTbMomClick() {
                            BabyInfoDialogHelper.handle(this);
                        }

                        @Override
                        public void onSubmit(BabyInfoScreenParam param) {
                            // The submitted parameters replace the current filter object, so every
                            // later loadBabies call serializes them.
                            screenParam = param;
                            recyclerView.refresh();
                        }

                        @Override
                        public void onCreatedClick() {
                            // The three people pickers differ only in the type extra and the
                            // request code. Each one receives its last result as "selectData", and
                            // onActivityResult switches on the code.
                            startActivityForResult(new Intent(SelectBabyActivity.this,
                                    CheckboxPeopleActivity.class)
                                    .putExtra("type", 1)
                                    .putExtra("selectData", selectedPeopleOne), 1001);
                        }

                        @Override
                        public void onNurturerClick() {
                            startActivityForResult(new Intent(SelectBabyActivity.this,
                                    CheckboxPeopleActivity.class)
                                    .putExtra("type", 2)
                                    .putExtra("selectData", selectedPeopleTwo), 1002);
                        }

                        @Override
                        public void onCaretakerClick() {
                            startActivityForResult(new Intent(SelectBabyActivity.this,
                                    CheckboxPeopleActivity.class)
                                    .putExtra("type", 3)
                                    .putExtra("selectData", selectedPeopleThree), 1003);
                        }

                        @Override
                        public void onCentreClick() {
                            // With mode 2, the centre picker accepts a confirm with nothing chosen
                            // and returns no centreType.
                            startActivityForResult(new Intent(SelectBabyActivity.this,
                                    SelectCentreActivity.class)
                                    .putExtra("mode", 2)
                                    .putExtra("selectData", selectedCentre), 1000);
                        }

                        @Override
                        public void onResetClick() {
                            // Forgets the picker selections so the pickers reopen empty after a
                            // reset.
                            selectedCentre = null;
                            selectedPeopleOne = null;
                            selectedPeopleTwo = null;
                            selectedPeopleThree = null;
                        }
                    });
                }
                screenDialog.show();
                break;
            case R.id.tv_confirm:
                // Confirm needs at least one baby. Otherwise a toast is shown and the screen stays
                // open.
                if (selectedBabies.isEmpty()) {
                    ToastUtil.showToast("请选择");
                    return;
                }
                List<Integer> idList = new ArrayList<>();
                List<String> nameList = new ArrayList<>();
                // Ids and names are collected in the map's key order, so the two joined strings
                // line up. For example, ids 5 and 8 give idStr "5,8", and nameStr lists the two
                // names in the same order.
                for (Integer id : selectedBabies.keySet()) {
                    idList.add(id);
                    nameList.add(selectedBabies.get(id).getBabyname());
                }
                Intent intent = new Intent();
                intent.putExtra("idStr", SpannableUtil.joinList(idList, ","));
                intent.putExtra("nameStr", SpannableUtil.joinList(nameList, ","));
                intent.putExtra("selectData", selectedBaby);
                if (mode == 1) {
                    // Single mode also returns the full bean for the first id, which is the only
                    // chosen baby when the adapter has kept just one.
                    intent.putExtra("bean", selectedBabies.get(idList.get(0)));
                }
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }
}
