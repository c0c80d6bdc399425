/*
 * Shows baby questionnaire entries in a RecyclerView, one row per BabyQuestionnaireBean in the
 * list handed to BaseAdapter. onCreateViewHolder chooses between the inherited emptyView and an
 * inflated item_questionnaire_baby row. bindItem copies the bean at the row's position into the
 * holder's six text views. The holder's fields are filled by ButterKnife.bind in its constructor,
 * so they are ready before bindItem runs.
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
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.BabyQuestionnaireBean;

import app.base.BaseAdapter;

import java.util.List;

public class BabyQuestionnaireAdapter extends BaseAdapter<BabyQuestionnaireBean> {

    public BabyQuestionnaireAdapter(List<BabyQuestionnaireBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 wraps the inherited emptyView in a bare holder; bindItem ignores it because
        // it is not a BabyQuestionnaireHolder.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire_baby,
                parent, false);
        return new BabyQuestionnaireHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BabyQuestionnaireHolder) {
            BabyQuestionnaireHolder questionnaireHolder = (BabyQuestionnaireHolder) holder;
            BabyQuestionnaireBean bean = items.get(position);

            // Baby name and title time are joined by one space; a null value prints as the text
            // null.
            questionnaireHolder.tvName.setText(String.format("%s %s", bean.getBabyName(),
                    bean.getTitletime()));
            // Status 1 gives the pending label and the first colour; every other status value
            // gives the overdue label and the second colour.
            questionnaireHolder.tvStatus.setText(bean.getStatus() == 1 ? "待完成" : "已逾期");
            // The colour is resolved from the application context's resources, not from the parent
            // view's context.
            questionnaireHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources()
                    .getColor(bean.getStatus() == 1 ? R.color.color_fc900f : R.color.color_FF5C5C));
            questionnaireHolder.tvClassA.setText(bean.getLevelOne());
            questionnaireHolder.tvSecondLevel.setText(bean.getLevelTwo());
            questionnaireHolder.tvQuestionnaireName.setText(bean.getTitle());
            questionnaireHolder.tvCentre.setText(bean.getCname());
        }
    }

    class BabyQuestionnaireHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_class_a)
        TextView tvClassA;
        @BindView(R.id.tv_second_level)
        TextView tvSecondLevel;
        @BindView(R.id.tv_questionnaire_name)
        TextView tvQuestionnaireName;
        @BindView(R.id.tv_centre)
        TextView tvCentre;

        public BabyQuestionnaireHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
