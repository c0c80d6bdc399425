/*
 * Role picker showing seven fixed labels in a two-column grid. A tap on an item only marks it as
 * selected in the adapter. Submit looks up the label at the selected position, dismisses and
 * passes that label to OnRoleSelectListener. Submit with nothing selected is ignored. The close
 * icon dismisses, while outside touches and the back key do not.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.caretaker.adapter.IdentityAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoSelectRoleDialog extends Dialog {
    @BindView(R.id.rv_identity)
    RecyclerView rvIdentity;

    private Context context;
    /**
     * The same list backs the adapter, so an adapter position indexes straight into it.
     */
    private List<String> roles;
    private IdentityAdapter adapter;
    private OnRoleSelectListener listener;

    public VideoSelectRoleDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_video_select_role, null);
        ButterKnife.bind(this, view);

        // The insertion order sets each label's adapter position, which onViewClicked maps back
        // into this list.
        roles = new ArrayList<>();
        roles.add("爸爸");
        roles.add("妈妈");
        roles.add("爷爷");
        roles.add("奶奶");
        roles.add("外公");
        roles.add("外婆");
        roles.add("其他");

        // Two columns, so the seven items fill four rows, the last holding one.
        rvIdentity.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new IdentityAdapter(roles);
        rvIdentity.setAdapter(adapter);

        // A tap only marks the position; nothing is reported until submit.
        adapter.setOnItemClickListener((view1, position, data) -> onRoleItemClick(view1, position, data));

        setCanceledOnTouchOutside(false);
        setContentView(view);

        //点击“返回键”，不关闭弹窗
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    private void onRoleItemClick(View view, int position, String data) {
        adapter.setSelectedPosition(position);
    }

    public void setOnRoleSelectedListener(OnRoleSelectListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_submit, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_submit:
                // -1 means no item has been marked yet. Submit then returns early and the dialog
                // stays open.
                if (adapter.getSelectedPosition() == -1) {
                    return;
                }
                // Dismisses before notifying; the label is read from roles at the adapter's
                // selected position.
                dismiss();
                if (listener != null) {
                    listener.onRoleSelected(roles.get(adapter.getSelectedPosition()));
                }
                break;
        }
    }

    /**
     * Receives the selected label text, not its position.
     */
    public interface OnRoleSelectListener {
        void onRoleSelected(String data);
    }
}
