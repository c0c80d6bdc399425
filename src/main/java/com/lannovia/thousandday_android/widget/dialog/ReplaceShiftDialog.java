/*
 * A single-choice list dialog for picking a replacement shift from CardShortageBean items.
 * setItems refills the shared list in place and moves the selection back to the first row. Tapping
 * a row changes selectedPosition and refreshes the adapter, so only that row shows its check icon.
 * The confirm button hands the item at selectedPosition to the listener and dismisses; the close
 * icon dismisses without notifying. The back key and outside touches are ignored, and the
 * constructor does not show the dialog.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CardShortageBean;

import app.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择替换班次
 */
public class ReplaceShiftDialog extends Dialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;
    /**
     * The same list instance is passed to the adapter; setItems changes its contents rather than
     * replacing it, so the adapter sees the new rows.
     */
    private List<CardShortageBean> items;
    private OnShiftSelectListener listener;
    private ShiftAdapter adapter;

    /**
     * Row index of the current choice; starting at 0 preselects the first row, and ShiftAdapter
     * reads it while binding.
     */
    private int selectedPosition = 0;

    public ReplaceShiftDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_replace_shift, null);
        ButterKnife.bind(this, view);

        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShiftAdapter(items);
        recyclerView.setAdapter(adapter);
        // A row tap only moves the selection; nothing is reported until the confirm button is
        // pressed.
        adapter.setOnItemClickListener((view1, position, bean) -> onItemSelected(view1, position, bean));

        setCanceledOnTouchOutside(false);
        setContentView(view);
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    private void onItemSelected(View view, int position, CardShortageBean cardShortageBean) {
        selectedPosition = position;
        // Relies on the refresh re-running bindItem, which shows the icon only on the row whose
        // position equals selectedPosition.
        adapter.refresh();
    }

    /**
     * Resets the selection before refilling; for example, a pick at row 2 followed by a new list
     * of two rows goes back to row 0 instead of keeping index 2.
     */
    public void setItems(List<CardShortageBean> list) {
        selectedPosition = 0;
        items.clear();
        items.addAll(list);
        adapter.refresh();
    }

    public void setOnShiftSelectListener(OnShiftSelectListener listener) {
        this.listener = listener;
    }


    /**
     * The confirm button reads items.get(selectedPosition) only when a listener is set.
     */
    @OnClick({R.id.button, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                if (listener != null) {
                    listener.onSelect(items.get(selectedPosition));
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * A non-static inner class, so bindItem reads the dialog's items and selectedPosition
     * directly.
     */
    public class ShiftAdapter extends BaseAdapter<CardShortageBean> {

        public ShiftAdapter(List<CardShortageBean> items) {
            super(items);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shift, parent, false);
            return new ShiftHolder(view);
        }

        @Override
        protected void bindItem(RecyclerView.ViewHolder parent, int position) {
            ShiftHolder holder = (ShiftHolder) parent;
            holder.tvTitle.setText(items.get(position).getTitle());
            // GONE rather than INVISIBLE, so unselected rows reserve no space for the icon.
            holder.ivSelect.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        }

        class ShiftHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.iv_select)
            ImageView ivSelect;

            public ShiftHolder(@NonNull View itemView) {
                super(itemView);
                // Fills tvTitle and ivSelect from the row view through the holder's own binding.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    public interface OnShiftSelectListener {
        void onSelect(CardShortageBean cardShortageBean);
    }
}
