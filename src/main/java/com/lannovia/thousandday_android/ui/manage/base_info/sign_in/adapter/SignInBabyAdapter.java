/*
 * Shows the babies of a sign-in list in a RecyclerView, one editable row per bean, and passes row
 * taps to a single listener. bindItem copies the bean's fields into the row, wires the name,
 * caretaker and delete taps, and keeps the typed reason in step with the bean through a
 * ReasonTextWatcher. The holder stores its current watcher as the EditText's tag. That lets a
 * recycled row drop the watcher of the bean it showed before. Taps do nothing until
 * setOnItemActionListener has been called.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.SignInEnterBean;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import app.base.BaseAdapter;

import java.util.List;

/**
 * @desc 宝宝签到
 */
public class SignInBabyAdapter extends BaseAdapter<SignInEnterBean> {

    /**
     * Receiver of row actions. It stays null until setOnItemActionListener is called, and the
     * click helpers skip the call while it is null.
     */
    private ItemActionListener listener;

    public SignInBabyAdapter(List<SignInEnterBean> list) {
        super(list);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sign_in_baby, parent, false);
        return new SignInBabyHolder(view);
    }

    @Override
    protected void bindItem(final RecyclerView.ViewHolder baseHolder, final int position) {
        final SignInBabyHolder holder = (SignInBabyHolder) baseHolder;

        SignInEnterBean signInBean = items.get(position);
        holder.ftBabyName.setText(signInBean.getBabyName());
        holder.ftStuId.setText(signInBean.getStuId());
        holder.ftNurturer.setText(signInBean.getNurturer());
        holder.ftTbMom.setText(signInBean.getMotherName());
        holder.ftBabyStatus.setText(signInBean.getBabyStatus());
        holder.ftCaretaker.setText(signInBean.getCaretaker());

        // The name and caretaker taps report the position captured at bind time. Delete instead
        // reads the holder's layout position at the moment of the tap.
        holder.ftBabyName.setOnClickListener(v -> onBabyNameClick(position, v));
        // FormTextView.setEnabled(true) locks the field, so the baby name can be tapped only
        // while the row has no name yet.
        holder.ftBabyName.setEnabled(!TextUtils.isEmpty(signInBean.getBabyName()));
        holder.ftCaretaker.setOnClickListener(v -> onCaretakerClick(position, v));
        holder.tvDelete.setOnClickListener(v -> onDeleteClick(holder, v));
        // The tag holds the watcher added when this holder last bound a row. Removing it first
        // stops the setText below from writing an empty reason into that earlier bean.
        if (holder.feReason.getEditText().getTag() instanceof TextWatcher) {
            holder.feReason.getEditText().removeTextChangedListener((TextWatcher) holder.feReason.getEditText().getTag());
        }
        // Cleared before the new watcher is attached, so this reset reaches no bean.
        holder.feReason.getEditText().setText("");
        ReasonTextWatcher watcher = new ReasonTextWatcher(charSequence -> {
            // Stores the typed text, or the empty string when the field is emptied, so the bean's
            // reason follows every edit.
            if (!TextUtils.isEmpty(charSequence.toString())) {
                signInBean.setReason(charSequence.toString());
            } else {
                signInBean.setReason("");
            }
        });
        holder.feReason.getEditText().addTextChangedListener(watcher);
        // Kept as the tag so the next bind of this holder can find and remove it.
        holder.feReason.getEditText().setTag(watcher);
        holder.feReason.setText(signInBean.getReason());
    }

    private void onBabyNameClick(int position, View v) {
        if (listener != null) {
            listener.onBabyNameClick(position);
        }
    }

    private void onCaretakerClick(int position, View v) {
        if (listener != null) {
            listener.onCaretakerClick(position);
        }
    }

    private void onDeleteClick(SignInBabyHolder holder, View v) {
        if (listener != null) {
            listener.onDelete(holder.getLayoutPosition());
        }
    }

    /**
     * ButterKnife fills the annotated fields in the constructor, so each field is set once the
     * holder exists.
     */
    class SignInBabyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ft_baby_name)
        FormTextView ftBabyName;
        @BindView(R.id.ft_stu_id)
        FormTextView ftStuId;
        @BindView(R.id.ft_nurturer)
        FormTextView ftNurturer;
        @BindView(R.id.ft_caretaker)
        FormTextView ftCaretaker;
        @BindView(R.id.ft_tb_mom)
        FormTextView ftTbMom;
        @BindView(R.id.ft_baby_status)
        FormTextView ftBabyStatus;
        @BindView(R.id.fe_reason)
        FormEditText feReason;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public SignInBabyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Forwards only onTextChanged to the callback, passing the full current text. The before and
     * after hooks are left empty, and a null callback is ignored.
     */
    static class ReasonTextWatcher implements TextWatcher {

        private TextChangeCallback callback;

        /**
         * @param callback 监听回调接口
         */
        public ReasonTextWatcher(TextChangeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (callback != null) {
                callback.accept(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        public interface TextChangeCallback {
            /**
             * 监听到文本发生变化时调用
             */
            void accept(CharSequence s);
        }
    }

    /**
     * Implemented by the screen that owns the list. Each method receives a row position.
     */
    public interface ItemActionListener {
        void onDelete(int position);

        void onBabyNameClick(int position);

        void onCaretakerClick(int position);
    }

    public void setOnItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }
}
