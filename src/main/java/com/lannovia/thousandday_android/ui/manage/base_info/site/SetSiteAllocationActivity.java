/*
 * Shows one person's site allocation and lets the user change which sites they are allocated to.
 * The detail presenter loads the record for meid. showDetail fills the header and rebuilds three
 * things: the site list, the ids of sites with is_baby_week set, and a default selection of every
 * listed site. Tapping add opens SelectCentreActivity with that selection. Its result is sent
 * through the allocation presenter, and on success the detail is loaded again so the screen shows
 * the saved state.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.site;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.CentreBean;
import com.lannovia.thousandday_android.model.bean.manage.SiteAllocationBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.CentreAdapter;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.manage.people.SiteAllocationDetailPresenter;
import app.image.glide.ImageUtils;
import app.view.ActionView;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 设置站点
 */
public class SetSiteAllocationActivity extends BaseActivity implements DetailView<SiteAllocationBean>, ActionView {

    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_created_time)
    TextView tvCreatedTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SiteAllocationDetailPresenter detailPresenter;
    private ApiPresenter allocationPresenter;

    private String meid;

    private List<CentreBean> centreList;
    private CentreAdapter centreAdapter;
    /**
     * Ids of listed sites whose is_baby_week flag is 1. They are passed to the selector as
     * hasCourseList.
     */
    private ArrayList<Integer> hasCourseIds;
    /**
     * Current site selection handed to the selector. It is rebuilt from the server list on each
     * showDetail and replaced by the selector's result.
     */
    private SelectCentreBean selectedCentre;

    /**
     * Uses meid, which initData reads from the intent extra of the same name.
     */
    private void loadDetail() {
        detailPresenter.getSiteAllocationDetail(meid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_site_allocation;
    }

    @Override
    public void initView() {
        detailPresenter = new SiteAllocationDetailPresenter(this);
        allocationPresenter = new ApiPresenter(this);

        showLoading();
        loadDetail();
    }

    @Override
    public void initData() {
        setTitle("设置站点");

        meid = getIntent().getStringExtra("meid");

        hasCourseIds = new ArrayList<>();
        centreList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is bound to centreList itself. showDetail therefore refills that list in
        // place and only needs notifyDataSetChanged.
        centreAdapter = new CentreAdapter(centreList, false, true, null);
        centreAdapter.setEmptyView(this, R.mipmap.empty_location, "暂未添加站点");
        recyclerView.setAdapter(centreAdapter);
    }

    @Override
    public void showDetail(SiteAllocationBean data) {
        dismissLoading();
        // 详情
        ImageUtils.loadImage(ivHeader, data.getMe_Avatar());
        tvName.setText(data.getMe_RealName());
        ivTag.setImageResource("养育师".equals(data.getUser_identity()) ? R.mipmap.tag_nurture : R.mipmap.tag_tb);
        tvPhone.setText(data.getMe_Phone());
        tvCentre.setText(data.getCenter_name());
        // An is_allocation of 1 reads as allocated in one colour; any other value reads as pending
        // in the other.
        tvStatus.setText(data.getIs_allocation() == 1 ? "已分配" : "待分配");
        tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(data.getIs_allocation() == 1 ? R.color.color_2FC624 : R.color.color_fc900f));
        tvCreatedTime.setText(data.getMe_Create_Time());
        tvCount.setText(String.valueOf(data.getCenter_count()));
        // 站点列表
        hasCourseIds.clear();
        // Both lists are cleared and the selection is recreated, so a reload after a change
        // replaces the previous state rather than adding to it.
        centreList.clear();
        selectedCentre = new SelectCentreBean();
        for (SiteAllocationBean.CenterInfoBean centerInfoBean : data.getCenter_info()) {
            CentreBean centreBean = new CentreBean();
            centreBean.setCename(centerInfoBean.getCe_CeName());
            centreBean.setId(centerInfoBean.getCe_Id());
            centreList.add(centreBean);

            if (centerInfoBean.getIs_baby_week() == 1) {
                hasCourseIds.add(centerInfoBean.getCe_Id());
            }
            // 已分配的站点作为默认选中项
            selectedCentre.getMap().put(centreBean.getId(), centreBean);
        }
        // An empty server list switches the adapter to its empty view.
        centreAdapter.setShowEmpty(centreList.isEmpty());
        centreAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadFailed() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String error) {
        loadDetail();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection leaves the screen unchanged, and data is not read on this path.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // The returned selection is kept so the next add tap reopens the selector with it.
                // The reload after a successful change then rebuilds it from the server.
                selectedCentre = (SelectCentreBean) data.getSerializableExtra("selectData");
                String idStr = data.getStringExtra("idStr");
                data.getStringExtra("nameStr");
                showLoading();
                // Sends the chosen site ids for this person. Loading stays visible until
                // onActionSuccess reloads the detail, whose showDetail dismisses it, or
                // onActionError dismisses it.
                allocationPresenter.changePassword(meid, idStr);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detailPresenter.detachView(this);
        allocationPresenter.detachView(this);
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        // Request code 1000 is the one onActivityResult handles. The current selection, the
        // hasCourseList ids and onlySelectLast are passed to the selector.
        startActivityForResult(new Intent(SetSiteAllocationActivity.this, SelectCentreActivity.class)
                        .putExtra("mode", 2)
                        .putExtra("selectData", selectedCentre)
                        .putIntegerArrayListExtra("hasCourseList", hasCourseIds)
                        .putExtra("onlySelectLast", true),
                1000);
    }
}
