/*
 * Lists the user's tests, one row each, with a running number, the score out of the total and a
 * button whose label and evaluation text depend on whether the test was never taken, is unfinished
 * or is done. Rows are filled by bindItem from the base adapter's items list; a press on the test
 * button is passed to the ItemClickListener as the row position only. View type 0 produces a
 * holder around the base adapter's emptyView instead of a test row.
 */
package com.lannovia.thousandday_android.ui.course.course.test.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.course.TestBean;

import app.base.BaseAdapter;

import java.util.List;

public class TestAdapter extends BaseAdapter<TestBean> {

    private ItemClickListener clickListener;

    public TestAdapter(List<TestBean> list) {
        super(list);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 wraps emptyView in a bare holder; bindItem then skips it because it is not a
        // TestViewHolder.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }

        View footView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test, parent, false);
        return new TestViewHolder(footView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TestViewHolder) {
            TestViewHolder holder = (TestViewHolder) viewHolder;
            TestBean bean = items.get(position);

            int num = position + 1;
            // Numbers below 10 get a leading zero: position 0 gives "01", position 9 gives num 10
            // and shows "10".
            holder.tvNumber.setText(num >= 10 ? String.valueOf(num) : ("0" + num));
            holder.tvTitle.setText(bean.getTitle());
            holder.tvCorrectNum.setText(String.valueOf(bean.getCurrect()));
            // Shows as "/" plus the total, for example "/5" next to the correct count.
            holder.tvAllNum.setText(String.format("/%d", bean.getTotalexam()));
            // The lambda captures the position at bind time, so it is the position reported to the
            // listener.
            holder.tvTest.setOnClickListener(view -> {
                onItemClick(position, view);
            });
            // With nothing in progress, a test never taken (num 0) gets "go test" and a prompt,
            // while a taken one gets "retest" and its stored evaluation; an unfinished test gets
            // "continue test" and a reminder instead.
            if (bean.getAnswered() == 0) {
                holder.tvTest.setText(bean.getNum() == 0 ? "去测试" : "重新测试");
                holder.tvEvaluation.setText(bean.getNum() == 0 ? "你还没有测试哦，快开始测试吧" : bean.getExevaluate());
            } else {
                holder.tvTest.setText("继续测试");
                holder.tvEvaluation.setText("你还有测试未完成哦，快去继续测试吧");
            }
            // Never taken or unfinished shows the neutral face; otherwise a fraction of 3 or more
            // shows the smile and 2 or less the cry.
            if (bean.getNum() == 0 || bean.getAnswered() > 0) {
                holder.ivEvaluation.setImageResource(R.mipmap.icon_smile_default);
            } else {
                holder.ivEvaluation.setImageResource(bean.getFraction() >= 3 ? R.mipmap.icon_smile : R.mipmap.icon_cry);
            }
        }
    }

    class TestViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.iv_evaluation)
        ImageView ivEvaluation;
        @BindView(R.id.tv_evaluation)
        TextView tvEvaluation;

        public TestViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The view argument is not passed on; listeners only learn the position.
     */
    private void onItemClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
