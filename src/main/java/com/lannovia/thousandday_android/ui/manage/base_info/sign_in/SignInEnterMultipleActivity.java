/*
 * Records a manual sign-in for one or more babies at one chosen centre and submits them as a
 * single batch. signInEnterList is the row list, and SignInBabyAdapter draws it. A row tap stores
 * its index in currentPosition before a baby picker or a caretaker load starts. onActivityResult
 * or showList later writes the result back into that row. A centre must be chosen before babies
 * can be picked. Submit checks every row, builds one SignInEnterParam per row with the shared
 * sign-in time, and sends them as JSON through signInPresenter; success returns RESULT_OK and
 * closes the screen.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.manage.BabyBean;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.model.bean.manage.SignInEnterBean;
import com.lannovia.thousandday_android.model.bean.manage.SignInEnterParam;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectBabyActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.adapter.SignInBabyAdapter;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.dialog.TimeSelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.manage.people.CaretakerListPresenter;
import app.util.JsonUtil;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能描述：手工签到录入
 */
public class SignInEnterMultipleActivity extends BaseActivity implements ActionView, CaretakerView<CaretakerBean> {

    @BindView(R.id.ft_created_name)
    FormTextView ftCreatedName;
    @BindView(R.id.ft_sign_in_time)
    FormTextView ftSignInTime;
    @BindView(R.id.ft_centre)
    FormTextView ftCentre;
    @BindView(R.id.rv_baby)
    RecyclerView rvBaby;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Sends the submitted batch; its outcome comes back through onActionSuccess or onActionError.
     */
    private ApiPresenter signInPresenter;
    /**
     * Loads the caretakers of one baby; the result arrives in showList.
     */
    private CaretakerListPresenter caretakerPresenter;
    /**
     * The adapter is built on this same list object, so every add, remove or edit here needs the
     * matching notify call. A row with babyId 0 has no baby chosen yet.
     */
    private List<SignInEnterBean> signInEnterList;
    private SignInBabyAdapter babyAdapter;

    /**
     * centreId 0 means no centre chosen yet. currentPosition is the row whose baby or caretaker
     * picker is open; the 1002 result and onCaretakerSelected both write into that row.
     */
    private int centreId, currentPosition;//当前选择的宝宝位置
    /**
     * Rebuilt on every caretaker load, so it always lists the caretakers of the current row's
     * baby.
     */
    private SelectDialog caretakerDialog;
    /**
     * Built on the first tap and then reused, so its listener is set only once.
     */
    private TimeSelectDialog timeDialog;

    //选择照顾人
    private void onCaretakerSelected(ConfigureBean caretaker) {
        // Writes both the id and the display name, because submit checks the id and the row shows
        // the name. Only this row is redrawn.
        SignInEnterBean bean = signInEnterList.get(currentPosition);
        bean.setCaretakerId(caretaker.getId());
        bean.setCaretaker(caretaker.getName());
        babyAdapter.notifyItemChanged(currentPosition);
    }

    //滑动到底部
    private void scrollToBottom() {
        // A y target of Integer.MAX_VALUE is clamped by ScrollView to its maximum scroll, so this
        // reaches the end whatever the content height.
        scrollView.smoothScrollTo(0, Integer.MAX_VALUE);
    }

    //签到时间
    private void updateSignInTime(Date date) {
        // The text set here is read back by submit as the sign-in time string, so this format is
        // the one that gets sent.
        ftSignInTime.setText(TimeUtil.formatDate(date));
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String msg) {
        dismissLoading();
        ToastUtil.showToast("提交成功");
        // The list screen starts this screen with request 2000 and refreshes only on RESULT_OK, so
        // the result must be set before closing.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker may return null data, so nothing below runs unless the result is OK.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1000://选择中心
                // The centre id comes back as a string. Changing the centre leaves rows that were
                // already added unchanged.
                centreId = Integer.parseInt(data.getStringExtra("idStr"));
                ftCentre.setText(data.getStringExtra("nameStr"));
                break;
            case 1001://选择宝宝
                BabyBean selectedBaby = (BabyBean) data.getSerializableExtra("bean");
                // A baby already in any row is rejected with a toast and the list stays the same.
                for (SignInEnterBean bean : signInEnterList) {
                    if (bean.getBabyId() == selectedBaby.getId()) {
                        ToastUtil.showToast(bean.getBabyName() + " 宝宝已存在");
                        return;
                    }
                }
                // The chosen baby becomes a new row instead of filling the blank first row, so
                // that blank row must be filled or deleted before submit passes.
                SignInEnterBean newBaby = new SignInEnterBean();
                newBaby.setCentreId(selectedBaby.getCid());
                newBaby.setBabyId(selectedBaby.getId());
                newBaby.setBabyName(selectedBaby.getBabyname());
                newBaby.setStuId(selectedBaby.getStuid());
                newBaby.setNurturerId(selectedBaby.getNurturid());
                newBaby.setNurturer(selectedBaby.getNurtur());
                newBaby.setMotherName(selectedBaby.getMother_name());
                newBaby.setBabyStatusInt(selectedBaby.getBabyStatusInt());
                newBaby.setBabyStatus(selectedBaby.getBabystatus());
                signInEnterList.add(newBaby);
                babyAdapter.notifyItemInserted(signInEnterList.size() - 1);
                // Posting waits until the inserted row is laid out, so the scroll reaches the new
                // bottom.
                scrollView.post(this::scrollToBottom);
                break;
            case 1002://选择宝宝
                BabyBean babyBean = (BabyBean) data.getSerializableExtra("bean");
                // Replaces the baby of the tapped row. The reason already set on that row is kept,
                // and the caretaker is cleared when the baby changes.
                SignInEnterBean bean = signInEnterList.get(currentPosition);
                // Picking the same baby again keeps the chosen caretaker, because that caretaker
                // still belongs to this baby.
                if (bean.getBabyId() != babyBean.getId()) {
                    bean.setCaretakerId(0);
                    bean.setCaretaker("");
                }
                bean.setCentreId(babyBean.getCid());
                bean.setBabyId(babyBean.getId());
                bean.setBabyName(babyBean.getBabyname());
                bean.setStuId(babyBean.getStuid());
                bean.setNurturerId(babyBean.getNurturid());
                bean.setNurturer(babyBean.getNurtur());
                bean.setMotherName(babyBean.getMother_name());
                bean.setBabyStatusInt(babyBean.getBabyStatusInt());
                bean.setBabyStatus(babyBean.getBabystatus());
                babyAdapter.notifyItemChanged(currentPosition);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        signInPresenter.detachView(this);
        caretakerPresenter.detachView(this);
    }

    @OnClick({R.id.ft_sign_in_time, R.id.ft_centre, R.id.tv_submit, R.id.tv_add_baby})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Result code 1000 comes back to onActivityResult, which stores the id and shows the
            // name.
            case R.id.ft_centre://选择中心
                startActivityForResult(new Intent(this, SelectCentreActivity.class)
                        .putExtra("mode", 1), 1000);
                break;
            case R.id.ft_sign_in_time://签到时间
                if (timeDialog == null) {
                    timeDialog = new TimeSelectDialog(this, "签到时间", 10);
                    timeDialog.setVisibleFields(true, true, true, true, true);
                    timeDialog.setOnTimeSelectListener(this::updateSignInTime);
                }
                timeDialog.show();
                break;
            case R.id.tv_add_baby://添加宝宝
                // The baby picker is limited to centreId, so a centre must be chosen first.
                if (centreId == 0) {
                    ToastUtil.showToast("请选择所属中心/站点");
                    return;
                }
                startActivityForResult(
                        new Intent(this, SelectBabyActivity.class)
                                .putExtra("mode", 1)
                                .putExtra("centreId", centreId), 1001);
                break;
            case R.id.tv_submit://提交录入
                // Checks run in order and the first one that fails shows a toast and returns, so
                // nothing is sent.
                if (centreId == 0) {
                    ToastUtil.showToast("请选择所属中心/站点");
                    return;
                }
                if (signInEnterList.isEmpty()) {
                    ToastUtil.showToast("请选择宝宝");
                    return;
                }
                boolean hasGraduated = false;
                // Read once, so every row in the batch carries the same sign-in time.
                String signInTime = ftSignInTime.getText().toString();
                List<SignInEnterParam> params = new ArrayList<>();
                // The first invalid row stops the loop and any params built so far are dropped.
                // Example: row 1 is complete and row 2 has no caretaker, so the caretaker toast
                // names row 2's baby and no request is sent.
                for (SignInEnterBean bean : signInEnterList) {
                    if (bean.getBabyId() == 0) {
                        ToastUtil.showToast("存在未选择宝宝的数据");
                        return;
                    }
                    if (bean.getCaretakerId() == 0) {
                        ToastUtil.showToast("请选择 " + bean.getBabyName() + " 的签到照养人");
                        return;
                    }
                    if (TextUtils.isEmpty(bean.getReason())) {
                        ToastUtil.showToast("请填写 " + bean.getBabyName() + " 的手工签到原因");
                        return;
                    }
                    // A status of 50 does not block the row. It only makes submit ask for
                    // confirmation first.
                    if (bean.getBabyStatusInt() == 50) {
                        hasGraduated = true;
                    }
                    // Each param takes the centre id copied from its baby, not the screen's
                    // centreId. The last argument is always 1.
                    params.add(new SignInEnterParam(bean.getCentreId(), bean.getBabyId(),
                            bean.getNurturerId(), bean.getCaretakerId(), bean.getReason(),
                            signInTime, 1));
                }
                Log.e(tag, JsonUtil.listToJson(signInEnterList));
                // The request is sent only from the second button. The first button does nothing,
                // so cancelling leaves the form as it was.
                if (hasGraduated) {//存在已毕业宝宝
                    BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_tips,
                            "存在已毕业宝宝，是否继续签到", "",
                            "取消", "确认");
                    dialog.hideContent();
                    dialog.setButtonListener(new BaseDialog.ButtonListener() {
                        @Override
                        public void onOneClicked() {

                        }

                        @Override
                        public void onTwoClicked() {
                            showLoading();
                            signInPresenter.deleteItemByName(JsonUtil.listToJson(params));
                        }
                    });
                    dialog.show();
                } else {
                    showLoading();
                    signInPresenter.deleteItemByName(JsonUtil.listToJson(params));
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in_enter_multiple;
    }

    @Override
    public void initView() {
        // Both presenters are created here and detached in onDestroy.
        signInPresenter = new ApiPresenter(this);
        caretakerPresenter = new CaretakerListPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("手工签到录入");
        ftCreatedName.setText(AppConstants.realName);
        // Defaults the sign-in time to now, so submit always has a time even if the dialog is
        // never opened.
        ftSignInTime.setText(TimeUtil.formatDate(new Date()));
        signInEnterList = new ArrayList<>();
        // One blank row is shown at the start, so the first baby can be picked straight from the
        // list.
        signInEnterList.add(new SignInEnterBean());
        // Vertical scrolling and nested scrolling are turned off, so the outer ScrollView does all
        // the scrolling and every row is laid out inside it.
        rvBaby.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvBaby.setNestedScrollingEnabled(false);
        babyAdapter = new SignInBabyAdapter(signInEnterList);
        babyAdapter.setOnItemActionListener(new SignInBabyAdapter.ItemActionListener() {
            @Override
            public void onDelete(int position) {
                // Rows are removed by adapter position. notifyItemRemoved keeps the positions of
                // the later rows in step with the list.
                signInEnterList.remove(position);
                babyAdapter.notifyItemRemoved(position);
            }

            @Override
            public void onBabyNameClick(int position) {
                if (centreId == 0) {
                    ToastUtil.showToast("请选择所属中心/站点");
                    return;
                }
                // Stored before the picker opens, because result 1002 uses it to find the row to
                // replace.
                currentPosition = position;
                startActivityForResult(
                        new Intent(SignInEnterMultipleActivity.this, SelectBabyActivity.class)
                                .putExtra("mode", 1)
                                .putExtra("centreId", centreId), 1002);
            }

            @Override
            public void onCaretakerClick(int position) {
                // Caretakers are loaded per baby, so a row without a baby cannot load any.
                if (signInEnterList.get(position).getBabyId() == 0) {
                    ToastUtil.showToast("请先选择宝宝");
                    return;
                }
                currentPosition = position;
                // The spinner shown here is hidden in showList or showError.
                showLoading();
                caretakerPresenter.loadCaretakers(signInEnterList.get(position).getBabyId());
            }
        });
        rvBaby.setAdapter(babyAdapter);
    }

    @Override
    public void showList(List<CaretakerBean> caretakerList) {
        dismissLoading();
        // An empty list shows a toast and opens no dialog.
        if (caretakerList.isEmpty()) {
            ToastUtil.showToast("暂无照养人");
            return;
        }
        //转化数据
        List<ConfigureBean> list = new ArrayList<>();
        for (CaretakerBean bean : caretakerList) {
            // Each caretaker becomes an unselected entry labelled as parent followed by relation
            // in brackets. For example, parent "Li" with relation "mother" gives "Li(mother)".
            list.add(new ConfigureBean(bean.getId(),
                    bean.getParent() + "(" + bean.getRelationname() + ")", false));
        }
        // Any dialog still open is closed before it is replaced, so only one picker is ever open.
        if (caretakerDialog != null) caretakerDialog.dismiss();
        caretakerDialog = new SelectDialog(this, "签到照养人", list);
        caretakerDialog.setSelectListener(
                configure -> SignInEnterMultipleActivity.this.onCaretakerSelected(configure));
        caretakerDialog.show();
    }
}
