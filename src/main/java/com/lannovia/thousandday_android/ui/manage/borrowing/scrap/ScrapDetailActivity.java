/*
 * Shows one scrap record read-only. The id from the launching intent is loaded through
 * ScrapDetailPresenter on every resume, and showDetail fills the text views and rebuilds the image
 * path list. The right-hand title text opens ScrapEnterActivity with the same id for editing, and
 * on return the next onResume reloads the record. Tapping the image line opens ImageListActivity
 * with the paths when there are any.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.scrap;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ScrapDetailBean;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;

import app.base.BaseActivity;
import app.manage.inventory.ScrapDetailPresenter;
import app.util.SpannableUtil;
import app.view.DetailView;

import java.util.ArrayList;

/**
 * 报废记录详情页
 */
public class ScrapDetailActivity extends BaseActivity implements DetailView<ScrapDetailBean> {
    @BindView(R.id.tv_created_name)
    TextView tvCreatedName;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_scrap_num)
    TextView tvScrapNum;
    @BindView(R.id.tv_scrap_type)
    TextView tvScrapType;
    @BindView(R.id.tv_scrap_reason)
    TextView tvScrapReason;
    @BindView(R.id.tv_scrap_img)
    TextView tvScrapImg;

    private ScrapDetailPresenter presenter;
    private int scrapId;
    private ScrapDetailBean scrapBean;

    // 图片地址列表 可点击查看大图
    private ArrayList<String> imagePaths = new ArrayList<>();

    @OnClick(R.id.tv_scrap_img)
    public void onViewClicked() {
        // With no images, the tap does nothing rather than open an empty viewer.
        if (imagePaths.isEmpty()) {
            return;
        }
        startActivity(new Intent(this, ImageListActivity.class)
                .putExtra("images", imagePaths));
    }

    private void startEditActivity(View view) {
        // The entry page treats a non-zero id as an existing record to edit.
        startActivity(new Intent(this, ScrapEnterActivity.class)
                .putExtra("id", scrapId));
    }

    @Override
    public void initView() {
        presenter = new ScrapDetailPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("报废记录详情");
        setRightText("编辑");
        setRightTextClickListener(view -> startEditActivity(view));

        // Without an id extra this stays 0, and the load request is made with 0.
        scrapId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scrap_detail;
    }

    @Override
    protected void onResume() {
        // Loading here rather than once at start means the page refreshes after the edit page
        // closes.
        super.onResume();
        showLoading();
        presenter.loadScrapDetail(scrapId);
    }

    @Override
    public void showDetail(ScrapDetailBean data) {
        dismissLoading();
        scrapBean = data;

        tvCreatedName.setText(data.getCreateuser());
        tvCentre.setText(data.getCname());
        // A stutype of 123 selects the toy labels; any other value selects the picture-book
        // labels.
        tvType.setText(data.getStutype() == 123 ? "玩具" : "绘本");
        tvNameTitle.setText(data.getStutype() == 123 ? "玩具名称" : "绘本名称");
        tvName.setText(data.getStuname());
        tvScrapNum.setText(String.valueOf(data.getScrapnum()));

        // Types other than 1, 2 or 3 leave the previous text in place.
        switch (data.getScraptype()) {
            case 1:
                tvScrapType.setText("毁坏");
                break;
            case 2:
                tvScrapType.setText("丢失");
                break;
            case 3:
                tvScrapType.setText("其他");
                break;
        }

        tvScrapReason.setText(SpannableUtil.nullToDash(data.getScrapreason()));
        tvScrapImg.setText(SpannableUtil.clickToViewHint(data.getScrapimg()));

        // Cleared first because each resume reloads; without it the same paths would pile up on
        // every refresh.
        imagePaths.clear();
        SpannableUtil.splitInto(imagePaths, data.getScrapimg());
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
}
