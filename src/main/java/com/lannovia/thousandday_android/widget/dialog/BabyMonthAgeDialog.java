/*
 * Shows a bottom-anchored, full-width dialog that lets the user choose a month age from a fixed
 * list of seven labels laid out in a three-column grid. Tapping a cell stores its position in
 * selectedIndex and redraws the grid, so exactly one cell shows as checked. The last cell reveals
 * a text field for a custom value. Confirm turns the selection into a string, checks that it is
 * not empty, passes it to the listener and closes the dialog. The close icon only dismisses.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;

import app.base.BaseAdapter;
import app.util.ScreenUtils;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BabyMonthAgeDialog extends Dialog {
    @BindView(R.id.rv_month_age)
    RecyclerView rvMonthAge;
    @BindView(R.id.edit_month_age)
    EditText editMonthAge;

    private Context context;
    private MonthAgeListener listener;
    private List<String> months;
    private StatusAdapter adapter;

    /**
     * Holds the position of the chosen cell, or -1 while nothing has been picked. Confirm refuses
     * to proceed while the value is -1.
     */
    private int selectedIndex = -1;

    public BabyMonthAgeDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
    }

    /**
     * The layout is inflated and bound before setContentView. The binding therefore searches the
     * inflated view directly instead of the window.
     */
    private void initView() {
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.bottomEnterAnim);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_month_age, null);
        ButterKnife.bind(this, view);

        months = new ArrayList<>();
        months.add("9月龄");
        months.add("12月龄");
        months.add("18月龄");
        months.add("24月龄");
        months.add("30月龄");
        months.add("36月龄");
        months.add("其他月龄");
        // With 7 labels in 3 columns, the grid has three rows: 3, 3 and 1 cells. The last row
        // holds only the custom-age cell.
        rvMonthAge.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new StatusAdapter(months);
        rvMonthAge.setAdapter(adapter);
        // Cell clicks arrive through the base adapter's listener rather than through the check
        // boxes' own state, so this dialog's selection stays the single source of truth.
        adapter.setOnItemClickListener((v, position, item) -> onItemSelected(v, position, item));

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Only the width is set explicitly: the full screen width in pixels as reported by
        // ScreenUtils.
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, layoutParams);
    }

    /**
     * Example: tapping position 6 (the seventh label, since months.size() is 7) shows the text
     * field. Tapping position 2 hides it. notifyDataSetChanged then rebinds every cell, so the
     * previously checked cell is unchecked.
     */
    private void onItemSelected(View v, int position, String item) {
        selectedIndex = position;
        // The last option lets the user type a custom month age
        editMonthAge.setVisibility(position == months.size() - 1 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    public void setMonthAgeListener(MonthAgeListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With no cell chosen, the dialog shows a toast and stays open.
                if (selectedIndex == -1) {
                    ToastUtil.showToast("请选择");
                    return;
                }
                String monthAge;
                // For the last position the typed text, trimmed, is used instead of the label. If
                // the custom field is later left empty, the check below rejects it.
                if (selectedIndex == months.size() - 1) {
                    monthAge = editMonthAge.getText().toString().trim();
                } else {
                    monthAge = months.get(selectedIndex);
                }
                if (TextUtils.isEmpty(monthAge)) {
                    ToastUtil.showToast("请填写月龄");
                    return;
                }
                // With no listener registered, the dialog still closes, but the chosen value is
                // discarded.
                if (listener != null) listener.onMonthAgeSelected(monthAge);
                dismiss();
                break;
        }
    }

    /**
     * Adapts the month labels to check box cells. It reads selectedIndex from the outer dialog, so
     * it must stay an inner class.
     */
    class StatusAdapter extends BaseAdapter<String> {

        public StatusAdapter(List<String> items) {
            super(items);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false);
            return new StatusHolder(view);
        }

        @Override
        protected void bindItem(RecyclerView.ViewHolder holder, int position) {
            StatusHolder statusHolder = (StatusHolder) holder;
            // Reads the list through the dialog's adapter field, which is this same instance once
            // initView has finished.
            String item = adapter.items.get(position);
            statusHolder.cbStatus.setText(item);
            // The checked state is recomputed from selectedIndex on every bind, so recycled cells
            // never keep a stale check.
            statusHolder.cbStatus.setChecked(selectedIndex == position);
        }

        class StatusHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cb_status)
            CheckBox cbStatus;

            public StatusHolder(@NonNull View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Receives the final month-age text: either one of the fixed labels or the trimmed custom
     * input.
     */
    public interface MonthAgeListener {
        void onMonthAgeSelected(String monthAge);
    }
}
