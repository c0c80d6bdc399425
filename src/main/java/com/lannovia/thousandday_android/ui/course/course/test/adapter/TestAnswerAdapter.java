/*
 * Lists the options of one question and marks them once an answer exists. The adapter keeps the
 * selected and correct keys; while the selected key is empty every row shows its default marker
 * and neutral background, and after a pick the chosen and correct rows get icons and backgrounds.
 * The fragment sets the selected key through setSelectedAnswer, which redraws all rows, and
 * receives clicks through AnswerClickListener with the row's icon, container, bean and position.
 */
package com.lannovia.thousandday_android.ui.course.course.test.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.course.AnswerBean;

import app.base.BaseAdapter;

import java.util.List;

public class TestAnswerAdapter extends BaseAdapter<AnswerBean> {

    private AnswerClickListener clickListener;

    /**
     * An empty string means no answer yet; both keys must be non-null because bindItem calls
     * isEmpty and equals on them.
     */
    private String selectedAnswer;
    private String correctAnswer;

    public TestAnswerAdapter(List<AnswerBean> list, String myanswer, String rightanaswer) {
        super(list);
        this.selectedAnswer = myanswer;
        this.correctAnswer = rightanaswer;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View footView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer, parent, false);
        return new TestAnswerViewHolder(footView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        TestAnswerViewHolder holder = (TestAnswerViewHolder) viewHolder;
        AnswerBean bean = items.get(position);
        holder.tvKey.setText(bean.getKey());
        holder.tvContent.setText(bean.getValue());
        // The default marker is shown only before an answer exists and hidden on every row
        // afterwards.
        holder.ivDefault.setVisibility(selectedAnswer.isEmpty() ? View.VISIBLE : View.GONE);
        if (selectedAnswer.isEmpty()) {
            holder.linear.setBackgroundResource(R.drawable.circle15_f6f7f9);
        } else {
            // With correct "B": picking "A" puts the error icon and red-outlined background on row
            // A and the correct icon on row B; picking "B" gives row B the correct icon and the
            // neutral background.
            if (selectedAnswer.equals(bean.getKey())) {
                holder.ivAnswer.setImageResource(selectedAnswer.equals(correctAnswer) ? R.mipmap.icon_test_correct : R.mipmap.icon_test_error);
                holder.linear.setBackgroundResource(selectedAnswer.equals(correctAnswer) ? R.drawable.circle15_f6f7f9 : R.drawable.circle15_ff6044_line);
            }
            // This runs after the selected-row check, so the correct row always ends with the
            // correct icon, revealing the right answer after any pick.
            if (correctAnswer.equals(bean.getKey())) {
                holder.ivAnswer.setImageResource(R.mipmap.icon_test_correct);
            }
        }
        // The listener is set on every bind so it carries the bean and position of the row now
        // shown.
        holder.linear.setOnClickListener(view -> {
            onItemClick(holder, bean, position, view);
        });
    }

    /**
     * Redraws every row, as one pick changes marks on up to two rows and hides the default marker
     * on all.
     */
    public void setSelectedAnswer(String selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
        notifyDataSetChanged();
    }

    class TestAnswerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_key)
        TextView tvKey;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_answer)
        ImageView ivAnswer;
        @BindView(R.id.linear)
        LinearLayout linear;
        @BindView(R.id.iv_default)
        ImageView ivDefault;

        public TestAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Forwards the row's icon and container views along with its bean and position; nothing
     * happens without a listener.
     */
    private void onItemClick(TestAnswerViewHolder holder, AnswerBean answerBean, int position, View view) {
        if (clickListener != null) {
            clickListener.onClick(holder.ivAnswer, holder.linear, answerBean, position);
        }
    }

    public void setClickListener(AnswerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface AnswerClickListener {
        void onClick(ImageView imageView, LinearLayout linearLayout, AnswerBean answerBean, int position);
    }
}
