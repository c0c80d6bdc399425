/*
 * Renders a questionnaire's questions and records the answers back into their SubjectBean objects
 * as the user types or taps. bindItem numbers each row, then either shows an EditText for type 1
 * questions or rebuilds a list of tappable option rows for the other types. A tap goes through
 * selectOption to applyOptionSelection. That method rewrites the bean's comma-separated answer and
 * jump strings, notifies the optional listener and refreshes every row so the icons are redrawn
 * from the updated beans.
 */
package com.lannovia.thousandday_android.ui.manage.questionnaire.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.SubjectBean;

import app.base.BaseAdapter;
import app.util.SpannableUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SubjectAdapter extends BaseAdapter<SubjectBean> {

    /**
     * Optional; when null, selections still update the beans but no callback runs.
     */
    private OnOptionSelectListener listener;

    public SubjectAdapter(List<SubjectBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is no empty-view branch here, so every holder is a SubjectHolder and the cast in
        // bindItem holds.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject,
                parent, false);
        return new SubjectHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        SubjectHolder subjectHolder = (SubjectHolder) holder;
        SubjectBean bean = items.get(position);

        // INVISIBLE, not GONE, keeps the marker's space so unmarked titles line up with marked
        // ones.
        subjectHolder.tvRequired.setVisibility(bean.getIsmust() == 1 ? View.VISIBLE : View.INVISIBLE);
        // Numbers are padded to two digits: position 0 shows 01, position 9 shows 10, position 99
        // shows 100.
        subjectHolder.tvNumber.setText(position + 1 < 10 ? String.format("0%d", (position + 1)) :
                String.valueOf(position + 1));
        subjectHolder.tvTitle.setText(bean.getSubject());
        subjectHolder.tvTag.setVisibility(bean.getType() == 3 ? View.VISIBLE : View.GONE);
        subjectHolder.llOption.setVisibility(bean.getType() == 1 ? View.GONE : View.VISIBLE);
        subjectHolder.llInput.setVisibility(bean.getType() == 1 ? View.VISIBLE : View.GONE);

        if (bean.getType() == 1) {
            // 填空题
            if (subjectHolder.editInput.getTag() instanceof TextWatcher) {
                // A recycled row still carries the watcher from its last bind in the tag; removing
                // it first stops the setText below from writing this bean's answer into another
                // bean.
                subjectHolder.editInput.removeTextChangedListener((TextWatcher)
                        subjectHolder.editInput.getTag());
            }
            subjectHolder.editInput.setText(bean.getMyAnswer());

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change saves the trimmed text into the bean captured for this bind, so
                    // the answer outlives the view being recycled.
                    bean.setMyAnswer(s.toString().trim());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            subjectHolder.editInput.addTextChangedListener(textWatcher);
            // The tag keeps the watcher so the next bind of this view can remove it.
            subjectHolder.editInput.setTag(textWatcher);
        } else {
            // 单选题  多选题
            List<String> choiceList = new ArrayList<>();
            // The stored answer is a comma-separated list of choice ids, e.g. 2,5 becomes [2, 5];
            // empty or null leaves the list empty.
            if (!TextUtils.isEmpty(bean.getMyAnswer())) {
                Collections.addAll(choiceList, bean.getMyAnswer().split(","));
            }

            List<String> jumpList = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.getJumpBankStr())) {
                Collections.addAll(jumpList, bean.getJumpBankStr().split(","));
            }

            // Option views from a previous bind of this recycled row are cleared before the
            // current options are added.
            subjectHolder.llOption.removeAllViews();
            for (SubjectBean.OptionBean optionBean : bean.getOption()) {
                View optionView = LayoutInflater.from(MyApplication.getAppContext())
                        .inflate(R.layout.item_option, subjectHolder.llOption, false);

                ImageView ivSelect = optionView.findViewById(R.id.iv_select);
                TextView tvTitle = optionView.findViewById(R.id.tv_title);

                tvTitle.setText(optionBean.getAnswer());
                ivSelect.setImageResource(choiceList.contains(optionBean.getChoiceid()) ?
                        R.drawable.icon_sign_x : R.drawable.icon_sign_w);
                // Every option in this row shares the same choiceList and jumpList, so taps on
                // this row edit the lists built here until the next rebind rebuilds them from the
                // bean.
                optionView.setOnClickListener(v ->
                        selectOption(optionBean, bean, choiceList, jumpList, position, v));
                subjectHolder.llOption.addView(optionView);
            }
        }
    }

    /**
     * Applies a tap on one option to its question's bean, tells the listener, then redraws every
     * row.
     */
    private void applyOptionSelection(SubjectBean.OptionBean optionBean, SubjectBean bean, List<String> choiceList,
                                      List<String> jumpList, int position, View view) {
        String choiceId = optionBean.getChoiceid();
        String jumpBank = optionBean.getJump_bank();
        // 单选题
        if (bean.getType() == 2) {
            // Single choice replaces the answer and jump values outright with the tapped option's
            // own, even when its jump value is empty.
            bean.setMyAnswer(choiceId);
            bean.setJumpBankStr(jumpBank);
        } else {
            // 多选
            if (choiceList.contains(choiceId)) {
                // Multiple choice toggles the id: with choiceList [2, 5], tapping 5 leaves [2] and
                // tapping 7 gives [2, 5, 7].
                choiceList.remove(choiceId);
            } else {
                choiceList.add(choiceId);
            }
            bean.setMyAnswer(SpannableUtil.joinList(choiceList, ","));

            // 跳题
            if (!TextUtils.isEmpty(jumpBank)) {
                // Jump ids toggle alongside the choice, but only for options that have one.
                if (jumpList.contains(jumpBank)) {
                    jumpList.remove(jumpBank);
                } else {
                    jumpList.add(jumpBank);
                }
            }
            bean.setJumpBankStr(SpannableUtil.joinList(jumpList, ","));
        }

        // The listener sees the bean already updated, and runs before the redraw.
        if (listener != null) {
            listener.onOptionSelected(position, optionBean);
        }
        // Icons are never changed in place, so this full refresh is what rebinds each row and
        // redraws them from the updated answer strings.
        notifyDataSetChanged();
    }

    class SubjectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_required)
        TextView tvRequired;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.ll_option)
        LinearLayout llOption;
        @BindView(R.id.ll_input)
        LinearLayout llInput;
        @BindView(R.id.edit_input)
        EditText editInput;

        public SubjectHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnOptionSelectListener listener) {
        this.listener = listener;
    }

    public void selectOption(SubjectBean.OptionBean optionBean, SubjectBean subjectBean,
                             List<String> choiceList, List<String> jumpList,
                             int position, View view) {
        applyOptionSelection(optionBean, subjectBean, choiceList, jumpList, position, view);
    }

    /**
     * Called once per option tap with the question's adapter position and the tapped option.
     */
    public interface OnOptionSelectListener {
        void onOptionSelected(int position, SubjectBean.OptionBean optionBean);
    }
}
