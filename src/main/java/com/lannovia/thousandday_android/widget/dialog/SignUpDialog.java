/*
 * Shows a sign-up form in a modal dialog and passes its values to a caller-supplied listener once
 * the required fields are non-empty. The layout is inflated and bound to the view fields. The
 * radio group then sets signUpType and shows or hides the organization input and its divider. On
 * confirm, the values are read and checked in a fixed order, and the first empty field shows a
 * toast and stops the submit. Back presses and outside touches do not close the dialog; only the
 * close button dismisses it.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.PhoneNumberFormatWatcher;

import app.util.ToastUtil;

/**
 * 注册帐号弹窗
 */
public class SignUpDialog extends Dialog {

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.edit_organization)
    EditText editOrganization;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.edit_email)
    EditText editEmail;

    private Context context;
    private OnSignUpListener listener;

    // 2:机构(需填写所属机构) 1:个人
    private int signUpType = 2;

    /**
     * The view is built here, so every bound field can be used once the constructor returns;
     * showing the dialog is left to the caller.
     */
    public SignUpDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_sign_up, null);
        // Binding must happen before the watcher and radio listener below, because both
        // dereference bound fields.
        ButterKnife.bind(this, view);

        // Text in this field may contain spaces, which the confirm branch removes with replaceAll
        // before submitting.
        PhoneNumberFormatWatcher watcher1 = new PhoneNumberFormatWatcher(editPhone, null);
        editPhone.addTextChangedListener(watcher1);

        radioGroup.setOnCheckedChangeListener(this::onOrganizationTypeChanged);

        setCanceledOnTouchOutside(false);
        setContentView(view);

        // Returning true for KEYCODE_BACK consumes both the down and the up event, so back never
        // cancels the dialog; every other key falls through to the default handling.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    /**
     * An id that matches neither radio, such as -1, hides both views and leaves signUpType at its
     * last value.
     */
    private void onOrganizationTypeChanged(RadioGroup group, int checkedId) {
        editOrganization.setVisibility(checkedId == R.id.radio_organization ? View.VISIBLE : View.GONE);
        line.setVisibility(checkedId == R.id.radio_organization ? View.VISIBLE : View.GONE);

        switch (checkedId) {
            case R.id.radio_personal:
                signUpType = 1;
                break;
            case R.id.radio_organization:
                signUpType = 2;
                break;
            default:
                break;
        }
    }

    public void setListener(OnSignUpListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_confirm, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                String organization = editOrganization.getText().toString().trim();
                String name = editName.getText().toString().trim();
                String phone = editPhone.getText().toString().replaceAll(" ", "");
                String email = editEmail.getText().toString().trim();

                // The organization is required only for type 2; with type 1, a blank organization
                // passes.
                if (signUpType == 2 && organization.isEmpty()) {
                    ToastUtil.showToast("请输入所属机构");
                    return;
                }
                if (name.isEmpty()) {
                    ToastUtil.showToast("请输入联系人姓名");
                    return;
                }
                if (phone.isEmpty()) {
                    ToastUtil.showToast("请输入联系方式");
                    return;
                }
                if (email.isEmpty()) {
                    ToastUtil.showToast("请输入邮箱");
                    return;
                }
                // This branch never dismisses, so closing is left to the listener or the close
                // button. For type 1, an empty string is sent in place of whatever organization
                // was typed.
                if (listener != null) {
                    listener.onSubmit(signUpType, signUpType == 2 ? organization : "", name,
                            phone, email);
                }
                break;
            default:
                break;
        }
    }

    public interface OnSignUpListener {
        void onSubmit(int type, String organization, String name, String phone, String email);
    }
}
