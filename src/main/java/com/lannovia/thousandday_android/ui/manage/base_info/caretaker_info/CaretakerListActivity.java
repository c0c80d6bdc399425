/*
 * Paged, searchable list of caretakers for one centre, shown in an XRecyclerView with
 * pull-to-refresh and load-more. Every load goes through loadCaretakers with the current page,
 * centre id and search text. CaretakerPagePresenter answers with showData for a first page,
 * addData for a further page, showEmpty, showNoMore or showLoadError. Tapping an item opens the
 * detail screen and the input button opens the entry form, both with request code 1000; an OK
 * result from either refreshes the list and is passed on as this screen's own result.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.adapter.CaretakerAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.view.ListView;
import app.manage.people.CaretakerPagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 照养人信息
 */
public class CaretakerListActivity extends BaseActivity implements ListView<CaretakerBean> {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private CaretakerPagePresenter presenter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same instance.
     */
    private List<CaretakerBean> caretakers;
    private CaretakerAdapter caretakerAdapter;

    private int centreId;
    private String centreName;
    /**
     * 1-based page number: refresh and search reset it to 1, load-more increments it, and a failed
     * load undoes the increment.
     */
    private int page = 1;
    /**
     * Trimmed search text, empty for no filter.
     */
    private String searchKey = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_list;
    }

    @Override
    public void initView() {
        presenter = new CaretakerPagePresenter(this);

        showLoading();
        loadCaretakers();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // 0 when the extra is absent; the entry form receives it as its centre id for a new
        // caretaker.
        centreId = intent.getIntExtra("centreId", 0);
        centreName = intent.getStringExtra("centre");

        tvTitle.setText("照养人信息");
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_module_caretaker), null, null, null);
        ivScreen.setVisibility(View.GONE);

        caretakers = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        caretakerAdapter = new CaretakerAdapter(caretakers);
        caretakerAdapter.setEmptyView(this, R.mipmap.empty_caretaker, "暂无照养人信息");
        recyclerView.setAdapter(caretakerAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadCaretakers();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request so it asks for the next page, and
                // showLoadError steps back if that fails.
                page++;
                loadCaretakers();
            }
        });

        caretakerAdapter.setOnItemClickListener((view, position, bean) -> {
            openDetail(view, position, bean);
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Every change in the text, including each typed character, starts a new search
                // from page 1.
                searchKey = editSearch.getText().toString().trim();
                page = 1;
                loadCaretakers();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void openDetail(View view, int position, CaretakerBean bean) {
        Intent intent = new Intent(this, CaretakerDetailActivity.class);
        // Only the record's ciid is passed, and the detail screen loads the rest itself.
        intent.putExtra("ciid", bean.getCiid());
        startActivityForResult(intent, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            // refresh() shows the pull-to-refresh state and reloads from page 1 through onRefresh.
            // The child's result intent, with type 1 for a save or 2 for a delete, is passed on
            // unchanged to whoever started this screen.
            recyclerView.refresh();
            setResult(Activity.RESULT_OK, data);
        }
    }

    private void loadCaretakers() {
        presenter.loadCaretakerPage(page, centreId, searchKey);
    }

    @Override
    public void showData(List<CaretakerBean> data) {
        dismissLoading();
        caretakers.clear();
        caretakers.addAll(data);
        caretakerAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showLoadError() {
        // Example: load-more raises page from 2 to 3; if page 3 fails, this puts it back to 2 so
        // the next load-more asks for 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        // Both indicators are stopped because the failed request may have come from either a
        // refresh or a load-more.
        dismissLoading();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void addData(List<CaretakerBean> data) {
        // Appends a further page without clearing, then stops only the load-more indicator.
        caretakers.addAll(data);
        caretakerAdapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        // Old rows are removed so the adapter can show its empty view.
        caretakers.clear();
        caretakerAdapter.setShowEmpty(true);
        caretakerAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showNoMore() {
        // Marks the end of the data so the list stops offering load-more.
        recyclerView.setNoMore(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @OnClick({R.id.backImg, R.id.tv_search, R.id.tv_input, R.id.iv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.tv_input:
                // The form gets this screen's centre id and name because, with no detail bean, it
                // only shows the centre for a new entry.
                Intent intent = new Intent(this, CaretakerEnterActivity.class);
                intent.putExtra("centreId", centreId);
                intent.putExtra("centre", centreName);
                startActivityForResult(intent, 1000);
                break;
        }
    }
}
