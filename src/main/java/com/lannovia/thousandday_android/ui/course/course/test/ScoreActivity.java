/*
 * Shows the result of one test attempt. It reads the test id, origin and attempt number from the
 * launching intent and asks ScorePresenter for the score. When showDetail is called back, it fills
 * in the title, evaluation, correct and wrong counts, a score image and a row of stars. The
 * loading indicator raised in initView is dismissed on success, on failure and in onPause. The
 * share button opens a ScoreDialog built from the loaded ScoreBean, and the see button goes to the
 * test record screen or the course detail screen depending on fromType.
 */
package com.lannovia.thousandday_android.ui.course.course.test;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.course.ScoreBean;
import com.lannovia.thousandday_android.ui.course.course.CourseDetailActivity;
import com.lannovia.thousandday_android.ui.mine.test.TestRecordActivity;
import com.lannovia.thousandday_android.widget.dialog.ScoreDialog;

import app.base.BaseActivity;
import app.course.ScorePresenter;
import app.util.ScreenUtils;
import app.view.DetailView;

public class ScoreActivity extends BaseActivity implements DetailView<ScoreBean> {

    @BindView(R.id.iv_score)
    ImageView ivScore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.linear_star)
    LinearLayout linearStar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_correct_num)
    TextView tvCorrectNum;
    @BindView(R.id.tv_error_num)
    TextView tvErrorNum;

    private ScorePresenter presenter;

    private ScoreDialog scoreDialog;

    /**
     * Filled from the intent in initData: rvid and num go to the presenter, and fromType 3 sends
     * the see button to the test record screen.
     */
    private String rvId;
    private int fromType;
    /**
     * Holds the bean from the last showDetail call and stays null until a load succeeds; the share
     * dialog is built from whatever it holds at the first share click.
     */
    private ScoreBean scoreBean;
    private int questionNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_score;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        rvId = intent.getStringExtra("rvid");
        fromType = intent.getIntExtra("fromType", 0);
        questionNum = intent.getIntExtra("num", 0);
    }

    @Override
    public void initView() {
        presenter = new ScorePresenter(this);
        showLoading();
        presenter.loadScoresByType(rvId, questionNum);
    }

    @Override
    public void showDetail(ScoreBean scoreBean) {
        dismissLoading();
        this.scoreBean = scoreBean;
        tvTitle.setText(scoreBean.getTitle());
        tvContent.setText(scoreBean.getEvaluate());
        tvCorrectNum.setText(String.valueOf(scoreBean.getCurrect()));
        tvErrorNum.setText(String.valueOf(scoreBean.getError()));
        // Picks one of six images for a fraction from 0 to 5; any other value matches no case and
        // leaves the image as laid out. For example, fraction 3 shows icon_score_three.
        switch (scoreBean.getFraction()) {
            case 0:
                ivScore.setImageResource(R.mipmap.icon_score_zero);
                break;
            case 1:
                ivScore.setImageResource(R.mipmap.icon_score_one);
                break;
            case 2:
                ivScore.setImageResource(R.mipmap.icon_score_two);
                break;
            case 3:
                ivScore.setImageResource(R.mipmap.icon_score_three);
                break;
            case 4:
                ivScore.setImageResource(R.mipmap.icon_score_four);
                break;
            case 5:
                ivScore.setImageResource(R.mipmap.icon_score_five);
                break;
        }
        // A zero score adds no stars. Otherwise one star per point is appended to linearStar, so
        // fraction 3 adds three stars, each padded 12dp on the left and right.
        if (scoreBean.getFraction() == 0) {
            return;
        }
        for (int i = 0; i < scoreBean.getFraction(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.mipmap.icon_star);
            imageView.setPadding(ScreenUtils.dpToPxRounded(12.0F), 0,
                    ScreenUtils.dpToPxRounded(12.0F), 0);
            linearStar.addView(imageView);
        }
    }


    @Override
    public void onLoadFailed() {
        dismissLoading();
    }

    /**
     * Clears any loading indicator still showing when the screen loses focus, including the one
     * raised by sharing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        dismissLoading();
    }

    /**
     * Handed to ScoreDialog as its share callback so the dialog can raise this screen's loading
     * indicator.
     */
    private void showShareLoading() {
        showLoading();
    }

    @OnClick({R.id.backImg, R.id.iv_share, R.id.tv_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.iv_share:
                // The dialog is built once and reused, so it keeps the bean it was created with.
                if (scoreDialog == null) {
                    scoreDialog = new ScoreDialog(this, scoreBean);
                    scoreDialog.setOnShareListener(this::showShareLoading);
                }
                scoreDialog.show();
                break;
            case R.id.tv_see:
                // With FLAG_ACTIVITY_CLEAR_TOP, if an instance of the target is already in the
                // task, Android finishes the activities above it and brings it forward, which
                // drops the test screens from the back stack.
                if (fromType == 3) {
                    startActivity(new Intent(this, TestRecordActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else {
                    startActivity(new Intent(this, CourseDetailActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                break;
        }
    }
}
