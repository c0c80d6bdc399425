/*
 * Shows a bottom-anchored grid of question numbers with a title and correct and error counts, and
 * reports which number the user picks. The caller fills it through setData, which refills the list
 * that the adapter was built on and then asks the adapter to refresh. Tapping an item whose
 * position is no greater than maxSelectable notifies the listener and closes the dialog; later
 * items are ignored. Unlike the filter sheets, this dialog is not shown by its constructor.
 */
package com.lannovia.thousandday_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.course.TestDetailBean;
import com.lannovia.thousandday_android.ui.course.course.test.adapter.TestNumAdapter;

import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目列表窗口
 */
public class TestListDialog extends Dialog {

    @BindView(R.id.tv_test_list)
    TextView tvTestList;
    @BindView(R.id.tv_correct_num)
    TextView tvCorrectNum;
    @BindView(R.id.tv_error_num)
    TextView tvErrorNum;
    @BindView(R.id.rv_number)
    RecyclerView rvNumber;

    private Context context;
    private OnTestNumberSelectedListener listener;

    private TestNumAdapter adapter;
    /**
     * Created once and handed to the adapter. setData refills this same list rather than replacing
     * it, so the adapter always sees the current items.
     */
    private List<TestDetailBean> items;

    /**
     * The highest position that can be picked. It starts at 0, so before setData only position 0
     * is accepted.
     */
    private int maxSelectable;

    public TestListDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
    }

    @SuppressWarnings("ConstantConditions")
    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomEnterAnim);

        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_test_list, null);
        ButterKnife.bind(this, view);

        items = new ArrayList<>();
        // Lays the numbers out seven per row.
        rvNumber.setLayoutManager(new GridLayoutManager(context, 7));
        adapter = new TestNumAdapter(items);
        rvNumber.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onNumberClicked);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = ScreenUtils.getScreenWidth(context);
        setContentView(view, lp);
    }

    /**
     * Compares the position directly with maxSelectable. For example, with maxSelectable 4,
     * positions 0 to 4 are accepted and 5 onward does nothing. An accepted pick always dismisses,
     * even when no listener is set.
     */
    private void onNumberClicked(View view, int position, TestDetailBean bean) {
        if (position > maxSelectable) {
            return;
        }
        if (listener != null) {
            listener.onItemSelected(position);
        }
        dismiss();
    }

    /**
     * list must be non-null because addAll dereferences it. correct and error are only shown as
     * text.
     */
    public void setData(String title, int correct, int error, int maxSelectable, List<TestDetailBean> list) {
        this.maxSelectable = maxSelectable;
        tvTestList.setText(title);
        tvCorrectNum.setText(String.valueOf(correct));
        tvErrorNum.setText(String.valueOf(error));
        items.clear();
        items.addAll(list);
        adapter.refresh();
    }

    public void setListener(OnTestNumberSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Bound without a View parameter, so the binding calls it with no arguments.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    public interface OnTestNumberSelectedListener {
        void onItemSelected(int position);
    }
}
