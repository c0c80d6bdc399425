/*
 * Shows a paged grid of caretakers for the CentreBean passed as "detail", filtered by a search
 * keyword, with pull-to-refresh and load-more. CaretakerPagePresenter.loadCaretakerPage gets
 * pageNum, the centre id and the keyword. It replies through showData, addData, showEmpty,
 * showNoMore or showLoadError. Tapping a caretaker opens FaceEnterActivity. That activity's result
 * reloads the grid, updates the centre's no-face counter and is passed back unchanged to this
 * activity's caller.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.model.bean.manage.CentreBean;
import com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.adapter.FaceAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.manage.people.CaretakerPagePresenter;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脸信息录入列表
 */
public class FaceListActivity extends BaseActivity implements ListView<CaretakerBean> {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rv_face)
    XRecyclerView rvFace;
    @BindView(R.id.view_empty)
    LinearLayout viewEmpty;

    private CaretakerPagePresenter presenter;
    private FaceAdapter adapter;
    private List<CaretakerBean> faceList;
    private CentreBean centre;
    /**
     * A 1-based page index: reset to 1 on refresh and on a new keyword, raised by load-more, and
     * stepped back on error.
     */
    private int pageNum = 1;
    private String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_list;
    }

    @Override
    public void initView() {
        presenter = new CaretakerPagePresenter(this);
        // The first load asks for page 1 with an empty keyword.
        showLoading();
        loadFaces();
    }

    @Override
    public void initData() {
        setTitle("照养人人脸信息");
        centre = (CentreBean) getIntent().getSerializableExtra("detail");
        faceList = new ArrayList<>();
        // Four caretakers per grid row.
        rvFace.setLayoutManager(new GridLayoutManager(this, 4));
        // Sets the icon and text of the empty-state view once; showEmpty only toggles its
        // visibility.
        showEmptyView(R.mipmap.empty_face, "暂无照养人人脸信息");
        adapter = new FaceAdapter(faceList);
        rvFace.setAdapter(adapter);
        rvFace.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadFaces();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                loadFaces();
            }
        });
        adapter.setOnItemClickListener((view, position, bean) -> openFaceEnter(view, position, bean));
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit restarts at page 1 with the trimmed text.
                keyword = editSearch.getText().toString().trim();
                pageNum = 1;
                loadFaces();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawn on resume so a counter changed in onActivityResult shows; 5 reads "4人未录入人脸信息"
        // after a type 3 result.
        tvTips.setText(centre.getCarernofacenums() + "人未录入人脸信息");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            // Reloads from page 1 so the tapped tile shows its new face state.
            rvFace.refresh();
            // Forwards the child's intent, type included, so FaceBrushActivity applies the same
            // counter change to its own bean.
            setResult(RESULT_OK, data);
            // Type 3 means a face was entered and type 4 that one was deleted; other types leave
            // the counter as it is.
            switch (data.getIntExtra("type", 0)) {
                case 3:
                    centre.setCarernofacenums(centre.getCarernofacenums() - 1);
                    break;
                case 4:
                    centre.setCarernofacenums(centre.getCarernofacenums() + 1);
                    break;
            }
        }
    }

    private void loadFaces() {
        presenter.loadCaretakerPage(pageNum, centre.getId(), keyword);
    }

    @Override
    public void showData(List<CaretakerBean> list) {
        // Replaces the whole list, hides the empty view and ends a pull-to-refresh.
        dismissLoading();
        viewEmpty.setVisibility(View.GONE);
        faceList.clear();
        faceList.addAll(list);
        adapter.notifyDataSetChanged();
        rvFace.refreshComplete();
    }

    @Override
    public void addData(List<CaretakerBean> list) {
        // Appends below the rows already shown and ends load-more.
        faceList.addAll(list);
        adapter.notifyDataSetChanged();
        rvFace.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        viewEmpty.setVisibility(View.VISIBLE);
        faceList.clear();
        adapter.notifyDataSetChanged();
        rvFace.refreshComplete();
    }

    @Override
    public void showNoMore() {
        // Stops the grid from asking for more pages.
        rvFace.setNoMore(true);
    }

    @Override
    public void showLoadError() {
        dismissLoading();
        // Undoes the load-more increment so the next load-more asks for the same page again: a
        // failed page 3 leaves pageNum at 2, and page 1 stays 1.
        if (pageNum > 1) {
            pageNum--;
        }
        // Both are ended because the failed request may have been a refresh or a load-more.
        rvFace.refreshComplete();
        rvFace.loadMoreComplete();
    }

    private void showEmptyView(int iconId, String title) {
        // The empty view's icon and title are found in the activity layout.
        ImageView imageView = findViewById(R.id.icon_empty);
        TextView textView = findViewById(R.id.tv_title);
        imageView.setImageResource(iconId);
        textView.setText(title);
    }

    private void openFaceEnter(View view, int position, CaretakerBean bean) {
        // isEnter is true when the caretaker already has a face image; ciid and phone tell
        // FaceEnterActivity which person to act on.
        startActivityForResult(new Intent(this, FaceEnterActivity.class)
                .putExtra("isEnter", !TextUtils.isEmpty(bean.getFaceimg()))
                .putExtra("name", bean.getParent())
                .putExtra("ciid", bean.getCiid())
                .putExtra("phone", bean.getPhone()), 1000);
    }
}
