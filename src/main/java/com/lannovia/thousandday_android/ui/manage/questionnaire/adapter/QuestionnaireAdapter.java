/*
 * Lists questionnaires in a RecyclerView, each row showing a QuestionnaireBean's title and its
 * count. onCreateViewHolder returns the inherited emptyView for view type 0 and otherwise an
 * inflated item_questionnaire row, whose holder gets its views from ButterKnife.bind. bindItem
 * fills only those rows, reading the bean at the same position.
 */
package com.lannovia.thousandday_android.ui.manage.questionnaire.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.QuestionnaireBean;

import app.base.BaseAdapter;

import java.util.List;

public class QuestionnaireAdapter extends BaseAdapter<QuestionnaireBean> {

    public QuestionnaireAdapter(List<QuestionnaireBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire,
                parent, false);
        return new QuestionnaireHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The type check skips the empty-view holder, which has no text fields to fill.
        if (holder instanceof QuestionnaireHolder) {
            QuestionnaireHolder questionnaireHolder = (QuestionnaireHolder) holder;
            QuestionnaireBean bean = items.get(position);

            questionnaireHolder.tvTitle.setText(bean.getTitle());
            // Full-width parentheses wrap the count with its suffix, so a count of 5 shows as
            // （5份）.
            questionnaireHolder.tvNumber.setText(String.format("（%d份）", bean.getCount()));
        }
    }

    class QuestionnaireHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        public QuestionnaireHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
