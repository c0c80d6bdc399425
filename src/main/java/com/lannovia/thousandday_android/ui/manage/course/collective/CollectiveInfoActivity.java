/*
 * Lets the user choose one or several activity-info items from a searchable list and hands the
 * choice back. initData reads mode, type, the timetable flag and any earlier selection from the
 * Intent, then builds the adapter over the selection map. initView creates the presenter and
 * requests the list, and every change in the search box requests it again. The presenter answers
 * through showList or onLoadFailed. On confirm, the selected ids and titles are sent back as
 * comma-joined strings, or passed on to TimetableActivity in the timetable flow.
 */
package com.lannovia.thousandday_android.ui.manage.course.collective;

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
import com.lannovia.thousandday_android.model.bean.manage.ActivityInfoBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectActivityInfoBean;
import com.lannovia.thousandday_android.ui.manage.course.collective.adapter.CollectiveInfoAdapter;
import com.lannovia.thousandday_android.ui.manage.course.timetable.TimetableActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.manage.schedule.ActivityInfoPresenter;
import app.util.SpannableUtil;
import app.util.ToastUtil;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 集体课 - 活动信息
 */
public class CollectiveInfoActivity extends BaseActivity implements CaretakerView<ActivityInfoBean> {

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

    /**
     * Given selectedMap and activityList by reference, so changes to either are seen by the
     * adapter.
     */
    private CollectiveInfoAdapter adapter;
    private List<ActivityInfoBean> activityList;
    private ActivityInfoPresenter presenter;
    private String searchKeyword = "";
    /**
     * Keyed by aiid. This is the same object held by selectData and given to the adapter, so the
     * count and the returned selectData reflect the adapter's changes.
     */
    private Map<Integer, ActivityInfoBean> selectedMap;
    /**
     * A mode of 1 means single choice: the counter bar is hidden, items are picked with
     * selectOnly, and the chosen bean is returned. Any other value allows multiple choice.
     */
    private int mode, type;
    private SelectActivityInfoBean selectData;
    private boolean isTimetable;

    /**
     * The counter is read back from selectedMap after the adapter call, so it relies on the
     * adapter changing that same map.
     */
    private void updateSelection(View view, int position, ActivityInfoBean itemBean) {
        if (mode == 1) {
            adapter.selectOnly(itemBean.getAiid(), itemBean);
        } else {
            adapter.toggleSelected(itemBean.getAiid(), itemBean);
        }
        tvNumber.setText(String.valueOf(selectedMap.size()));
    }

    /**
     * Sends the current type and trimmed keyword; it runs on every text change, so each keystroke
     * starts a new request.
     */
    private void requestList() {
        presenter.loadActivityInfo(type, searchKeyword);
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @OnClick({R.id.backImg, R.id.tv_search, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.tv_confirm:
                // Confirming with nothing chosen shows a prompt and leaves the screen open.
                if (selectedMap.isEmpty()) {
                    ToastUtil.showToast("请选择");
                    return;
                }
                List<Integer> ids = new ArrayList<>();
                List<String> names = new ArrayList<>();
                // Ids and titles are filled in the same loop, so position i of each list refers to
                // the same item.
                for (Integer key : selectedMap.keySet()) {
                    ids.add(key);
                    names.add(selectedMap.get(key).getAititle());
                }
                Intent intent = new Intent();
                intent.putExtra("idStr", SpannableUtil.joinList(ids, ","));
                intent.putExtra("nameStr", SpannableUtil.joinList(names, ","));
                intent.putExtra("selectData", selectData);
                // In single mode the full bean of the first (and only) selected id is returned as
                // well.
                if (mode == 1) {
                    intent.putExtra("bean", selectedMap.get(ids.get(0)));
                }
                // The timetable flow sets no result. FLAG_ACTIVITY_CLEAR_TOP brings an existing
                // TimetableActivity to the front and finishes the activities above it, and
                // onBackPressed then closes this screen too.
                if (isTimetable) {
                    startActivity(new Intent(this, TimetableActivity.class)
                            .putExtra("bean", selectedMap.get(ids.get(0)))
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else {
                    setResult(RESULT_OK, intent);
                }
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
        presenter = new ActivityInfoPresenter(this);
        showLoading();
        requestList();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mode = intent.getIntExtra("mode", 0);
        type = intent.getIntExtra("type", 0);
        isTimetable = intent.getBooleanExtra("isTimetable", false);
        // When the caller passes no selection, an empty SelectActivityInfoBean is used, so
        // selectedMap starts empty.
        selectData = (SelectActivityInfoBean) intent.getSerializableExtra("selectData");

        if (selectData == null) {
            selectData = new SelectActivityInfoBean();
        }
        selectedMap = selectData.getMap();

        tvNumber.setText(String.valueOf(selectedMap.size()));
        tvTitle.setText("活动信息");
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_module_collective_activity), null, null, null);
        ivScreen.setVisibility(View.GONE);
        // The counter bar is shown only in multiple-choice mode.
        llSelected.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);

        activityList = new ArrayList<>();
        // Pull-to-refresh is off, so the list reloads only through the search box.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CollectiveInfoAdapter(activityList, selectedMap, mode);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, viewType, data) -> updateSelection(view, viewType, data));

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Trimming turns input made only of spaces into an empty keyword.
                searchKeyword = charSequence.toString().trim();
                requestList();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void showList(List<ActivityInfoBean> result) {
        dismissLoading();
        // Contents are replaced in place because the adapter holds this list instance; assigning a
        // new list would leave the adapter showing the old data.
        activityList.clear();
        activityList.addAll(result);
        adapter.notifyDataSetChanged();
    }
}
