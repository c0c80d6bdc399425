/*
 * Shows the account-deletion intro screen. initData fills tvPhone with the stored phone number,
 * masked in the middle. The confirm button opens LogoutVerifyActivity, and the protocol link opens
 * ProtocolActivity with a type extra.
 */
package com.lannovia.thousandday_android.ui.mine.set;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.ui.other.ProtocolActivity;

import app.base.BaseActivity;

/**
 * 注销账号
 */

public class LogoutActivity extends BaseActivity {


    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setTitle("注销账号");

        String phone = AppConstants.phone;
        // Keeps the first three characters and the characters at index 7 to 10, so 12345678901
        // shows as 123****8901; AppConstants.phone must be non-null and at least 11 characters
        // long, or substring throws.
        tvPhone.setText(String.format("将%s****%s绑定的账号注销", phone.substring(0, 3), phone.substring(7, 11)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logout;
    }


    @OnClick({R.id.tv_confirm, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                startActivity(new Intent(this, LogoutVerifyActivity.class));
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("type", 150003));
                break;
        }
    }
}
