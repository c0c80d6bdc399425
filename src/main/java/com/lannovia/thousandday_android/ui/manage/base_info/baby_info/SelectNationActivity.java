/*
 * Lets the user pick ethnic groups from a searchable list and returns the choice to the caller.
 * Each change to the search text reloads the list through EthnicPresenter, and the results arrive
 * in showList. Taps change selectedMap, which comes from the incoming SelectNationBean and is
 * shared with SelectNationAdapter, and the count label follows its size. Mode 1 picks one entry
 * and hides the selected bar, and every other mode toggles entries. Confirm joins the chosen ids
 * and names into comma lists and sends them back with selectData.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectNationBean;
import com.lannovia.thousandday_android.model.bean.other.EthnicBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.SelectNationAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.view.CaretakerView;
import app.presenter.common.EthnicPresenter;
import app.util.SpannableUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 民族
 */
public class SelectNationActivity extends BaseActivity implements CaretakerView<EthnicBean> {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_selected)
    LinearLayout llSelected;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private List<EthnicBean> dataList;
    private SelectNationAdapter adapter;

    private EthnicPresenter ethnicPresenter;

    /**
     * Read from the "mode" extra, 0 when absent; 1 means single choice, every other value multi
     * choice.
     */
    private int mode;
    private SelectNationBean selectData;
    /**
     * Reference taken from selectData.getMap() and also handed to the adapter, so both work on the
     * same entries, keyed by ethnic id.
     */
    private Map<Integer, EthnicBean> selectedMap;

    /**
     * Trimmed search text; it is empty until the user types, so the first load sends an empty
     * keyword.
     */
    private String searchKeyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_list;
    }

    @Override
    public void initView() {
        ethnicPresenter = new EthnicPresenter(this);
        showLoading();
        searchEthnic();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mode = intent.getIntExtra("mode", 0);
        selectData = (SelectNationBean) intent.getSerializableExtra("selectData");
        // A missing extra is replaced by a new bean, so getMap() below has an object to call.
        if (selectData == null) {
            selectData = new SelectNationBean();
        }

        selectedMap = selectData.getMap();
        tvNumber.setText(String.valueOf(selectedMap.size()));

        tvTitle.setText("民族");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_module_collective_activity);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        ivScreen.setVisibility(View.GONE);
        // The selected-count bar shows only in multi-choice mode.
        llSelected.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);

        dataList = new ArrayList<>();
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectNationAdapter(dataList, selectedMap, mode);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change sends a new request at once with no delay, and each reply
                // replaces the list in showList.
                searchKeyword = s.toString().trim();
                searchEthnic();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void searchEthnic() {
        ethnicPresenter.loadEthnics("202209011836421015166614", searchKeyword);
    }

    /**
     * Refills dataList in place rather than replacing it, because the adapter holds this same list
     * instance.
     */
    @Override
    public void showList(List<EthnicBean> list) {
        dismissLoading();
        dataList.clear();
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Mode 1 goes through selectSingle and other modes toggle the id. The count is then reread
     * from selectedMap, which the adapter shares.
     */
    private void onItemClick(View view, int i, EthnicBean bean) {
        int id = bean.getId();
        if (mode == 1) {
            adapter.selectSingle(id, bean);
        } else {
            adapter.toggleSelection(id, bean);
        }
        tvNumber.setText(String.valueOf(selectedMap.size()));
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ethnicPresenter.detachView(this);
    }

    @OnClick({R.id.backImg, R.id.tv_confirm, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.tv_search:
                break;
            case R.id.tv_confirm:
                // With nothing chosen, a toast asks for a choice and the screen stays open.
                if (selectedMap.isEmpty()) {
                    ToastUtil.showToast("请选择");
                    return;
                }
                List<Integer> idList = new ArrayList<>();
                List<String> nameList = new ArrayList<>();
                // Ids and names are gathered in one pass over the keys, so position i of idList
                // and of nameList describe the same entry.
                for (int id : selectedMap.keySet()) {
                    idList.add(id);
                    nameList.add(selectedMap.get(id).getEthnicName());
                }
                Intent intent = new Intent();
                intent.putExtra("idStr", SpannableUtil.joinList(idList, ","));
                intent.putExtra("nameStr", SpannableUtil.joinList(nameList, ","));
                intent.putExtra("selectData", selectData);
                // Single mode also returns the whole bean for the first collected id.
                if (mode == 1) {
                    intent.putExtra("bean", selectedMap.get(idList.get(0)));
                }
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
            default:
                break;
        }
    }

}
