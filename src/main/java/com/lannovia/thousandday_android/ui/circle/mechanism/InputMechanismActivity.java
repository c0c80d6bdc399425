/*
 * Screen where the user types an institution name and address by hand. On save, both fields must
 * be non-empty; the pair is then posted on the default EventBus with event code 6 as a
 * MechanismBean whose first field is empty. The screen then jumps back to one of three caller
 * screens, chosen by the intentType extra, using FLAG_ACTIVITY_CLEAR_TOP. The name field also gets
 * a ChineseInputWatcher.
 */
package com.lannovia.thousandday_android.ui.circle.mechanism;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.mine.MechanismBean;
import com.lannovia.thousandday_android.model.bean.other.EventBusBean;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.mine.personal.EditPersonalInfoActivity;
import com.lannovia.thousandday_android.ui.mine.personal.PersonalHomeActivity;
import com.lannovia.thousandday_android.widget.editText.ChineseInputWatcher;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseActivity;
import app.util.ToastUtil;

/**
 * @intro: 填写机构
 */
public class InputMechanismActivity extends BaseActivity {

    @BindView(R.id.edit_mechanism)
    EditText editMechanism;
    @BindView(R.id.edit_address)
    EditText editAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_mechanism;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Read once here and captured by the save lambda. A missing extra gives 0, which matches
        // no switch case, so the event is posted but no screen is started.
        int intentType = getIntent().getIntExtra("intentType", 0);
        setTitle("填写机构");
        setRightText("保存");
        setRightTextColorRes(getResources().getColor(R.color.color_333333));
        setRightTextClickListener(view -> {
            String mechanism = editMechanism.getText().toString();
            String address = editAddress.getText().toString();
            // isEmpty does not trim, so a field holding only spaces passes this check.
            if (mechanism.isEmpty() || address.isEmpty()) {
                ToastUtil.showImageToast(R.mipmap.dialog_empty, "不能为空！");
                return;
            }
            EventBus.getDefault().post(new EventBusBean(
                    6, new MechanismBean("", mechanism, address)));
            // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above the target when the target is
            // already in the task, this screen among them.
            switch (intentType) {
                case 1:
                    startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    break;
                case 2:
                    startActivity(new Intent(this, EditPersonalInfoActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    break;
                case 3:
                    startActivity(new Intent(this, PersonalHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    break;
            }
        });
        editMechanism.addTextChangedListener(new ChineseInputWatcher(editMechanism));
    }
}
