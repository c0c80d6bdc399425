/*
 * Builds a screen-wide sheet docked at the bottom. The constructor stores the title and options,
 * inflates dialog_select, binds tvTitle and recyclerView, and hands the list to an OptionAdapter.
 * A row tap goes from the adapter's item listener into onOptionClick, which records the position,
 * rebinds the rows, dismisses and then reports the ConfigureBean to the OnSelectListener. While
 * binding, the adapter reads selectedPosition straight from the dialog, so the check mark follows
 * the last tap. With no listener set, a pick is only remembered.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;

import app.base.BaseAdapter;
import app.util.ScreenUtils;

import java.util.List;

/**
 * Bottom dialog listing options under a title. A tap picks one option, reports it and closes;
 * the last pick stays marked when the dialog is shown again.
 */
public class SelectDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;
    private String title;
    private List<ConfigureBean> options;
    private OnSelectListener listener;
    /**
     * -1 until an option is picked.
     */
    private int selectedPosition = -1;

    public SelectDialog(@NonNull Context context, String title, List<ConfigureBean> options) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.options = options;
        // initView runs after the fields it reads are assigned; calling it earlier would set a
        // null title and hand a null list to the adapter.
        initView();
    }

    private void initView() {
        // Placement and the bottomEnterAnim animation style are set on the dialog's own window.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select, null);
        ButterKnife.bind(this, view);

        tvTitle.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        OptionAdapter adapter = new OptionAdapter(options);
        // The lambda drops the clicked view and passes only the position and bean on.
        adapter.setOnItemClickListener((v, position, bean) -> onOptionClick(position, bean));
        recyclerView.setAdapter(adapter);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, layoutParams);
    }

    private void onOptionClick(int position, ConfigureBean bean) {
        selectedPosition = position;
        // Every row is rebound, not just the old and new ones, so the mark moves to the new
        // position.
        recyclerView.getAdapter().notifyDataSetChanged();
        dismiss();
        // The dialog is already dismissed when onSelect runs.
        if (listener != null) {
            listener.onSelect(bean);
        }
    }

    public void setSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    public interface OnSelectListener {
        void onSelect(ConfigureBean bean);
    }

    /**
     * Not static, so bindItem can read the dialog's selectedPosition.
     */
    class OptionAdapter extends BaseAdapter<ConfigureBean> {

        OptionAdapter(List<ConfigureBean> list) {
            super(list);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against parent without attaching it, so the row gets layout params that
            // suit the list.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_option, parent, false);
            return new OptionHolder(view);
        }

        @Override
        protected void bindItem(RecyclerView.ViewHolder holder, int position) {
            OptionHolder optionHolder = (OptionHolder) holder;
            optionHolder.tvName.setText(items.get(position).getName());
            // With selectedPosition 2, only the third row shows ivSelect, and with -1 no row does.
            // INVISIBLE rather than GONE keeps the icon's space in every row.
            optionHolder.ivSelect.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        }

        class OptionHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.iv_select)
            ImageView ivSelect;

            OptionHolder(@NonNull View itemView) {
                super(itemView);
                // Binds tvName and ivSelect inside this row's view.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
