/*
 * Lists the babies entered for a new borrowing, each as an item_borrowing_baby row showing name,
 * student id, caretaker and phone, plus an editable remark. Taps on the name, caretaker and delete
 * controls are passed on as row positions to a BorrowingBabyListener set through setListener, and
 * nothing happens while that listener is null. Remark typing is written straight back into the
 * row's BorrowingEnterBean through a RemarkWatcher. That watcher is kept in the EditText's tag so
 * the next bind of a recycled view can remove it.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingEnterBean;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import app.base.BaseAdapter;

import java.util.List;

public class BorrowingBabyAdapter extends BaseAdapter<BorrowingEnterBean> {

    private BorrowingBabyListener listener;

    public BorrowingBabyAdapter(List<BorrowingEnterBean> list) {
        super(list);
    }

    private void onBabyNameClicked(int position, View view) {
        if (listener != null) {
            listener.onBabyNameClick(position);
        }
    }

    private void onCaretakerClicked(int position, View view) {
        if (listener != null) {
            listener.onCaretakerClick(position);
        }
    }

    private void onDeleteClicked(BorrowingBabyHolder holder, View v) {
        if (listener != null) {
            // Reads the holder's position at click time rather than the one captured at bind, so
            // the reported index still matches the row after earlier rows have been removed.
            listener.onDelete(holder.getLayoutPosition());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View holder = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_borrowing_baby,
                viewGroup, false);
        return new BorrowingBabyHolder(holder);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        BorrowingBabyHolder babyHolder = (BorrowingBabyHolder) holder;

        BorrowingEnterBean borrowBaby = items.get(position);
        babyHolder.ftBabyName.setText(borrowBaby.getBabyName());
        babyHolder.ftStuId.setText(borrowBaby.getStuId());
        babyHolder.ftCaretaker.setText(borrowBaby.getCaretaker());
        babyHolder.ftPhone.setText(borrowBaby.getPhone());

        // The name and caretaker clicks report the position captured at this bind.
        babyHolder.ftBabyName.setOnClickListener(v -> onBabyNameClicked(position, v));
        // FormTextView.setEnabled(true) locks the field, so the name field is clickable only
        // while no name is filled in.
        babyHolder.ftBabyName.setEnabled(!TextUtils.isEmpty(borrowBaby.getBabyName()));

        babyHolder.ftCaretaker.setOnClickListener(v -> onCaretakerClicked(position, v));

        babyHolder.tvDelete.setOnClickListener(v -> onDeleteClicked(babyHolder, v));

        // drop the watcher left over from the previous binding of this recycled view
        if (babyHolder.editRemarks.getTag() instanceof TextWatcher) {
            babyHolder.editRemarks.removeTextChangedListener((TextWatcher) babyHolder.editRemarks.getTag());
        }
        // The text is cleared while no watcher is attached, so the reset reaches no bean.
        babyHolder.editRemarks.setText("");
        // Empty text stores an empty string; anything else stores the text as typed.
        RemarkWatcher watcher = new RemarkWatcher(s -> {
            if (!TextUtils.isEmpty(s.toString())) {
                borrowBaby.setRemark(s.toString());
            } else {
                borrowBaby.setRemark("");
            }
        });
        babyHolder.editRemarks.addTextChangedListener(watcher);
        babyHolder.editRemarks.setTag(watcher);

        // Runs after the new watcher is attached, so the bean's remark is written back to the
        // bean. A null remark shows as empty text and is stored as an empty string.
        babyHolder.editRemarks.setText(borrowBaby.getRemark());
    }

    public void setListener(BorrowingBabyListener listener) {
        this.listener = listener;
    }

    /**
     * Adapts TextWatcher to a one-method callback that receives only the new text from
     * onTextChanged; a null callback makes it a no-op.
     */
    static class RemarkWatcher implements TextWatcher {
        public interface RemarkCallback {
            void onRemarkChanged(CharSequence text);
        }

        private RemarkCallback callback;

        public RemarkWatcher(RemarkCallback callback) {
            this.callback = callback;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (callback != null) {
                callback.onRemarkChanged(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    class BorrowingBabyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ft_baby)
        FormTextView ftBabyName;
        @BindView(R.id.ft_stuid)
        FormTextView ftStuId;
        @BindView(R.id.ft_caretaker)
        FormTextView ftCaretaker;
        @BindView(R.id.ft_phone)
        FormTextView ftPhone;
        @BindView(R.id.ft_toy_num)
        FormTextView ftToyNum;
        @BindView(R.id.ft_book_num)
        FormTextView ftBookNum;
        @BindView(R.id.edit_remarks)
        EditText editRemarks;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public BorrowingBabyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the position of the row whose name, caretaker or delete control was tapped.
     */
    public interface BorrowingBabyListener {
        void onBabyNameClick(int position);

        void onCaretakerClick(int position);

        void onDelete(int position);
    }
}
