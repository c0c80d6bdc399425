/*
 * Shows one numbered circle per question of a test, coloured by the saved answer. bindItem
 * compares each detail bean's saved answer with its right answer and picks the circle background
 * and text colour from that. Colours come through the application context from MyApplication.
 */
package com.lannovia.thousandday_android.ui.course.course.test.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.TestDetailBean;

import app.base.BaseAdapter;

import java.util.List;

public class TestNumAdapter extends BaseAdapter<TestDetailBean> {

    public TestNumAdapter(List<TestDetailBean> list) {
        super(list);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View footView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_num, parent, false);
        return new TestNumViewHolder(footView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        TestNumViewHolder holder = (TestNumViewHolder) viewHolder;
        TestDetailBean bean = items.get(position);
        // Numbers are 1-based and not zero-padded: position 0 shows "1", position 11 shows "12".
        holder.tvNum.setText(String.valueOf(position + 1));

        // An answered question gets the ffd508 circle when the saved answer equals the right
        // answer and the ff6044 circle otherwise, with white text; an empty saved answer gets the
        // grey circle and grey text. getMyanswer must not return null.
        if (!bean.getMyanswer().isEmpty()) {
            holder.tvNum.setBackgroundResource(bean.getRightanswer().equals(bean.getMyanswer()) ? R.drawable.circle_ffd508 : R.drawable.circle_ff6044);
            holder.tvNum.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.white));
        } else {
            holder.tvNum.setBackgroundResource(R.drawable.circle_f6f6f6);
            holder.tvNum.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_b0b0b0));
        }
    }

    class TestNumViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;

        public TestNumViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
