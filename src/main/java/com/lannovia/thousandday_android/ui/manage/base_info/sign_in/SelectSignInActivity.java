/*
 * Lists sign-in records page by page and lets the user pick several of them, or exactly one, then
 * returns the chosen ids, names and selection to the caller. initData reads the mode and any
 * earlier selection from the Intent and builds the filter, list, adapter and listeners; initView
 * then creates SignPresenter and asks for page 1. The presenter answers through the ListView
 * callbacks, which replace, append or clear signBeans. The selection map is shared by the adapter,
 * the count label and the confirm button.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in;

import android.content.Intent;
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
import com.lannovia.thousandday_android.model.bean.manage.SignBean;
import com.lannovia.thousandday_android.model.bean.manage.SignScreenParam;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectSignInBean;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.adapter.SelectSignInAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.manage.people.SignPresenter;
import app.util.JsonUtil;
import app.util.SpannableUtil;
import app.util.ToastUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * 选择签到列表
 */
public class SelectSignInActivity extends BaseActivity implements ListView<SignBean> {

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

    private SignPresenter presenter;
    private SelectSignInAdapter adapter;
    private List<SignBean> signBeans;
    private SignScreenParam screenParam;
    /**
     * Passed back in the result under selectData, so the caller can reopen the screen with the
     * same picks.
     */
    private SelectSignInBean selectedBean;
    /**
     * Page number of the next request: 1 on first load, refresh and search, raised by one per load
     * more.
     */
    private int page = 1;
    // 0是多选 1是单选
    private int mode;
    /**
     * Taken from selectedBean and handed to the adapter; the count label and the result read it
     * after the adapter's select calls, so they are right only while both share this one map.
     */
    private Map<Integer, SignBean> selectedMap;

    /**
     * 获取当天0点的时间戳（秒）
     */
    private long getDayStartSeconds(long timestamp) {
        // Shifts the instant into local time with the zone's raw offset, drops the milliseconds
        // past local midnight and shifts back. With offset 28,800,000 and timestamp
        // 1,000,000,000,000, local is 1,000,028,800,000, the remainder over 86,400,000 is
        // 35,200,000, midnight is 999,993,600,000 local, and the result is 999,964,800 seconds.
        long offset = TimeZone.getDefault().getRawOffset();
        long local = timestamp + offset;
        long startMillis = local - (local % (24 * 60 * 60 * 1000));
        return (startMillis - offset) / 1000;
    }

    /**
     * 列表项点击事件
     */
    private void onItemSelected(View view, int position, SignBean entity) {
        if (mode == 1) {
            // Single mode lets the adapter keep one pick; the count label is hidden in this mode,
            // so it is not updated.
            adapter.selectOnly(entity.getId(), entity);
        } else {
            adapter.toggleSelect(entity.getId(), entity);
            tvNumber.setText(String.valueOf(selectedMap.size()));
        }
    }

    /**
     * 刷新接口
     */
    private void loadData() {
        // screenParam is turned into JSON on each call, so a changed title or time range applies
        // to this request.
        presenter.loadSigns(page, JsonUtil.toJson(screenParam));
    }

    @Override
    public void addData(List<SignBean> data) {
        signBeans.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        signBeans.clear();
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showNoMore() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void showData(List<SignBean> data) {
        dismissLoading();
        signBeans.clear();
        signBeans.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showLoadError() {
        dismissLoading();
        // Ends both the refresh and load-more states, since either one may have failed.
        // A failed load more steps back so the same page is requested again.
        if (page > 1) {
            page--;
        }
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @OnClick({R.id.backImg, R.id.tv_search, R.id.tv_confirm, R.id.iv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.tv_search:
                // Search has no action of its own: the text watcher in initData already reloads on
                // every change.
                break;
            case R.id.tv_confirm:
                // Confirming with nothing picked only shows a toast and keeps the screen open.
                if (selectedMap.isEmpty()) {
                    ToastUtil.showToast("请选择");
                    return;
                }
                List<Integer> ids = new ArrayList<>();
                List<String> names = new ArrayList<>();
                // ids and names are filled in the same loop, so the nth name belongs to the nth id
                // whatever order the map gives.
                for (Integer id : selectedMap.keySet()) {
                    ids.add(id);
                    names.add(selectedMap.get(id).getParentname());
                }
                Intent intent = new Intent();
                intent.putExtra("idStr", SpannableUtil.joinList(ids, ","));
                intent.putExtra("nameStr", SpannableUtil.joinList(names, ","));
                // Same key that initData reads, so passing it back restores these picks.
                intent.putExtra("selectData", selectedBean);
                if (mode == 1) {
                    // In single mode the bean for the first collected id is returned as well.
                    intent.putExtra("bean", selectedMap.get(ids.get(0)));
                }
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_list;
    }

    @Override
    public void initView() {
        presenter = new SignPresenter(this);
        showLoading();
        loadData();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mode = intent.getIntExtra("mode", 0);
        boolean isSet = intent.getBooleanExtra("isSetSignTime", false);
        selectedBean = (SelectSignInBean) intent.getSerializableExtra("selectData");
        if (selectedBean == null) {
            selectedBean = new SelectSignInBean();
        }
        selectedMap = selectedBean.getMap();
        tvNumber.setText(String.valueOf(selectedMap.size()));

        tvTitle.setText("签到单");
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_module_sign_in), null, null, null);
        ivScreen.setVisibility(View.GONE);
        llSelected.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        // 初始化条件参数
        screenParam = new SignScreenParam();
        screenParam.setSignStatus(2);
        if (isSet) {
            // When isSetSignTime is true the filter covers only today, from local midnight to
            // 86,399 seconds later, which is the last second of the day; for example 999,964,800
            // to 1,000,051,199.
            long startTime = getDayStartSeconds(System.currentTimeMillis());
            long endTime = startTime + (60 * 60 * 24) - 1;
            screenParam.setSignInTime(String.format("%d,%d", startTime, endTime));
        }
        signBeans = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectSignInAdapter(signBeans, selectedMap, mode);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                page++;
                loadData();
            }
        });
        adapter.setOnItemClickListener((view, position, entity) -> onItemSelected(view, position, entity));
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change trims the text into the title filter and reloads from page 1,
                // so each keystroke sends a new request.
                screenParam.setTitle(s.toString().trim());
                page = 1;
                loadData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
