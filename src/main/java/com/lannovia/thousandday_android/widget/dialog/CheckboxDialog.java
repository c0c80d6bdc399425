/*
 * Shows a bottom sheet listing ConfigureBean options with a tick on each picked row, and reports
 * the picks to an OnSelectionListener on confirm. The selected set of positions is the only state.
 * onOptionClick changes it, and OptionAdapter.bindItem reads it to show or hide each tick. The
 * confirm branch of onViewClicked turns it into two joined strings. The dialog keeps its picks
 * between show calls until the instance is dropped.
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
import app.util.SpannableUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Bottom dialog for choosing several options. An option flagged isAll ("全部") excludes the
 * others: picking it clears them, and picking another option clears it. Options flagged isAll
 * start picked. Confirm reports the picked ids and names, each joined with ","; a picked isAll
 * option reports an empty id string, which the screens send as "no filter".
 */
public class CheckboxDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;
    private String title;
    private List<ConfigureBean> options;
    private OnSelectionListener listener;
    /**
     * Picked positions, in list order. Positions rather than ids, since two options may share an
     * id (for example 全部 and 审核中 both use 0).
     */
    private TreeSet<Integer> selected = new TreeSet<>();

    public CheckboxDialog(@NonNull Context context, String title, List<ConfigureBean> options) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.options = options;
        // Every isAll option starts ticked, so confirming without touching the list reports the
        // isAll choice.
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).isAll()) {
                selected.add(i);
            }
        }
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        // Inflated with no parent; setContentView below supplies the layout params instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_checkbox, null);
        ButterKnife.bind(this, view);

        tvTitle.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        OptionAdapter adapter = new OptionAdapter(options);
        // Row clicks only report position and bean; onOptionClick owns every change to selected.
        adapter.setOnItemClickListener((v, position, bean) -> onOptionClick(position, bean));
        recyclerView.setAdapter(adapter);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Matches the screen width so the bottom sheet spans edge to edge.
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, layoutParams);
    }

    /**
     * With options [全部 (isAll), 日报, 周报, 月报] the set starts as {0}. Tapping 1 removes 0 and gives
     * {1}. Tapping 2 gives {1, 2}. Tapping 0 clears the rest and gives {0}, and tapping 0 again
     * gives {}, which confirm rejects.
     */
    private void onOptionClick(int position, ConfigureBean bean) {
        if (selected.contains(position)) {
            // A ticked row is always unticked, even an isAll row, so the set can become empty.
            selected.remove(position);
        } else {
            if (bean.isAll()) {
                selected.clear();
            } else {
                // Removes every isAll position, so the rule holds even if the list has more than
                // one.
                for (int i = 0; i < options.size(); i++) {
                    if (options.get(i).isAll()) {
                        selected.remove(i);
                    }
                }
            }
            selected.add(position);
        }
        // One tap can change several rows at once, such as unticking 全部 while ticking another row,
        // so every row is redrawn.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void setOnSelectionListener(OnSelectionListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Confirm stays open with a toast while nothing is picked.
                if (selected.isEmpty()) {
                    ToastUtil.showToast("请选择");
                    return;
                }
                List<String> ids = new ArrayList<>();
                List<String> names = new ArrayList<>();
                // The TreeSet iterates positions in ascending order. Picks {3, 1} therefore report
                // ids "1,3" and names "日报,月报".
                for (int position : selected) {
                    ConfigureBean bean = options.get(position);
                    // An isAll option adds its name but no id. Picking only 全部 reports ids "" and
                    // names "全部".
                    if (!bean.isAll()) {
                        ids.add(String.valueOf(bean.getId()));
                    }
                    names.add(bean.getName());
                }
                // The dialog closes before the listener runs, so the listener may open another
                // dialog or change the screen.
                dismiss();
                if (listener != null) {
                    listener.onSelection(SpannableUtil.joinList(ids, ","), SpannableUtil.joinList(names, ","));
                }
                break;
        }
    }

    public interface OnSelectionListener {
        void onSelection(String selectedIds, String selectedNames);
    }

    /**
     * Inner class, not static, so bindItem can read the dialog's selected set.
     */
    class OptionAdapter extends BaseAdapter<ConfigureBean> {

        OptionAdapter(List<ConfigureBean> list) {
            super(list);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_option, parent, false);
            return new OptionHolder(view);
        }

        @Override
        protected void bindItem(RecyclerView.ViewHolder holder, int position) {
            OptionHolder optionHolder = (OptionHolder) holder;
            optionHolder.tvName.setText(items.get(position).getName());
            // INVISIBLE keeps the tick's space, so row text does not shift when ticks change.
            optionHolder.ivSelect.setVisibility(selected.contains(position) ? View.VISIBLE : View.INVISIBLE);
        }

        class OptionHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.iv_select)
            ImageView ivSelect;

            OptionHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
