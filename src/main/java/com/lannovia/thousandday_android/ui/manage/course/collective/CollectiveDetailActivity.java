/*
 * Shows the details of one collective activity. initData reads the activity id from the launching
 * Intent and sets up a non-scrolling list of joined babies. Each onResume shows a loading
 * indicator and asks the presenter to load that id. The presenter answers through showDetail,
 * which fills the text views, refills the list the adapter holds and rebuilds the image URLs, or
 * through onLoadFailed, which only hides the indicator. The edit text and the view-images text
 * each open another screen, passing the id or the URLs.
 */
package com.lannovia.thousandday_android.ui.manage.course.collective;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ActivityDetailBean;
import com.lannovia.thousandday_android.ui.manage.course.collective.adapter.PartakeBabyAdapter;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;

import app.base.BaseActivity;
import app.manage.schedule.ActivityDetailPresenter;
import app.util.SpannableUtil;
import app.view.DetailView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 集体活动详情
 */
public class CollectiveDetailActivity extends BaseActivity implements DetailView<ActivityDetailBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_created_name)
    TextView tvCreatedName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_organizer)
    TextView tvOrganizer;
    @BindView(R.id.tv_activity_type)
    TextView tvActivityType;
    @BindView(R.id.tv_activity_info)
    TextView tvActivityInfo;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ActivityDetailPresenter presenter;

    /**
     * Read once from the "id" extra, defaulting to 0 when it is absent. It is reused for every
     * reload and for the edit screen.
     */
    private int activityId;

    /**
     * The same list instance is handed to the adapter, so showDetail changes it in place rather
     * than replacing it.
     */
    private List<ActivityDetailBean.JoinBaby> joinBabyList;
    private PartakeBabyAdapter partakeBabyAdapter;
    private ArrayList<String> imageUrls;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collective_detail;
    }

    @Override
    public void initView() {
        presenter = new ActivityDetailPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("集体活动详情");
        setRightText("编辑");
        setRightTextClickListener(View -> openEnterActivity(View));
        activityId = getIntent().getIntExtra("id", 0);
        joinBabyList = new ArrayList<>();
        recyclerView.setFocusable(false);
        // This layout manager refuses vertical scrolling, and focus is turned off above, so the
        // list itself never scrolls.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        partakeBabyAdapter = new PartakeBabyAdapter(joinBabyList);
        recyclerView.setAdapter(partakeBabyAdapter);
    }

    private void openEnterActivity(View view) {
        startActivity(new Intent(this, CollectiveEnterActivity.class).putExtra("id", activityId));
    }

    @Override
    public void showDetail(ActivityDetailBean bean) {
        dismissLoading();
        tvTitle.setText(String.format("%s %s", bean.getTitle(), bean.getCreateTime()));
        tvCreatedName.setText(bean.getCreateuser());
        // The count gets the 人 suffix; for example, 5 becomes "5人".
        tvNumber.setText(String.format("%d人", bean.getCount()));
        tvCentre.setText(bean.getCname());
        tvOrganizer.setText(bean.getAruname());
        tvActivityType.setText(bean.getAtname());
        tvActivityInfo.setText(bean.getAiname());
        tvDuration.setText(String.valueOf(bean.getDuration()));
        tvSee.setText(SpannableUtil.clickToViewHint(bean.getImg()));
        tvRemarks.setText(SpannableUtil.nullToDash(bean.getInfo()));

        // Clearing and then adding keeps the adapter's reference valid; assigning a new list to
        // the field would leave the adapter showing the old one.
        joinBabyList.clear();
        joinBabyList.addAll(bean.getJoinBaby());
        partakeBabyAdapter.notifyDataSetChanged();

        // img is split on commas, so "a.jpg,b.jpg" gives two URLs; a null or empty img leaves the
        // list empty.
        imageUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getImg()))
            Collections.addAll(imageUrls, bean.getImg().split(","));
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

    @Override
    protected void onResume() {
        super.onResume();
        // Loading runs on every resume, so returning from the edit screen fetches the detail
        // again.
        showLoading();
        presenter.loadActivityDetail(activityId);
    }

    @OnClick(R.id.tv_see)
    public void onViewClicked() {
        startActivity(new Intent(this, ImageListActivity.class).putExtra("images", imageUrls));
    }
}
