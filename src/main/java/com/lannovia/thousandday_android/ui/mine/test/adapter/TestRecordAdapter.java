/*
 * Binds TestBean records into numbered rows inflated from item_test_record. bindItem works out a
 * two-digit ordinal from the position, shows the correct answers next to "/total", and labels the
 * tvTest button by examState. A click on that button goes to the ItemClickListener set through
 * setClickListener, carrying the position captured at bind time.
 */
package com.lannovia.thousandday_android.ui.mine.test.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.course.TestBean;

import app.base.BaseAdapter;

import java.util.List;

/**
 * A chapter's test records: number, title, correct count out of the total, and the evaluation.
 * Only the view button reports clicks, by list position.
 */
public class TestRecordAdapter extends BaseAdapter<TestBean> {

    /**
     * Optional, and read when the click happens, so a listener set after rows are bound still
     * takes effect.
     */
    private ItemClickListener clickListener;

    public TestRecordAdapter(List<TestBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_record, parent, false);
        return new TestRecordHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        TestRecordHolder holder = (TestRecordHolder) viewHolder;
        TestBean bean = items.get(position);
        int num = position + 1;
        // 1-based and padded to two digits: position 0 shows "01".
        holder.tvNumber.setText(num >= 10 ? String.valueOf(num) : ("0" + num));
        holder.tvTitle.setText(bean.getTitle());
        // The correct count and the total go to separate views: 7 out of 10 shows "7" beside
        // "/10".
        holder.tvCorrectNum.setText(String.valueOf(bean.getCurrect()));
        holder.tvAllNum.setText(String.format("/%d", bean.getTotalexam()));
        holder.tvEvaluation.setText(bean.getExevaluate());
        // examState 1 is a finished test to review; otherwise the test can be continued.
        holder.tvTest.setText(bean.getExamState() == 1 ? "查看" : "继续测试");
        // Replaces any listener a recycled holder had, so each row reports the position it was
        // last bound at; with no listener set, the click is ignored.
        holder.tvTest.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onItemClick(position);
            }
        });
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the list position of the row whose tvTest was tapped.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    class TestRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_correct_num)
        TextView tvCorrectNum;
        @BindView(R.id.tv_all_num)
        TextView tvAllNum;
        @BindView(R.id.tv_test)
        TextView tvTest;
        @BindView(R.id.tv_evaluation)
        TextView tvEvaluation;

        TestRecordHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
