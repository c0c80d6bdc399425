/*
 * Connects ParentingEnterActivity's annotated fields and click handler to the views of its layout,
 * in the shape of ButterKnife's binders. The constructor looks up each required view by id under
 * the given root and assigns it to the matching activity field, failing if a view is missing or
 * has the wrong type. Five clickable views also get a listener that forwards to onViewClicked,
 * which switches on the view id. unbind reverses all of this by clearing fields and listeners, and
 * may run only once per binding.
 */
package com.lannovia.thousandday_android.ui.manage.course.parenting;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

public class ParentingEnterActivity_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can clear the activity's fields; set to null by unbind, which is how a second
     * call is detected.
     */
    private ParentingEnterActivity activity;

    /**
     * Clickable views kept only so unbind can remove their listeners; stagingView and submitView
     * have no matching activity field.
     */
    private View nurturerView;
    private View caretakerView;
    private View durationView;
    private View stagingView;
    private View submitView;

    @UiThread
    public ParentingEnterActivity_ViewBinding(ParentingEnterActivity activity) {
        // Searches the window's decor view, so the layout must already be set on the activity and
        // every id is looked up across the whole window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ParentingEnterActivity_ViewBinding(ParentingEnterActivity activity, View source) {
        this.activity = activity;
        activity.ftCreatedName = Utils.findRequiredViewAsType(source, R.id.ft_created_name, "field 'ftCreatedName'",
                FormTextView.class);
        activity.ftCode = Utils.findRequiredViewAsType(source, R.id.ft_code, "field 'ftCode'",
                FormTextView.class);
        // Where a view is both a field and a click target, it is found once and then cast; the
        // description string only appears in the error raised when the id is absent or the cast
        // fails.
        nurturerView = Utils.findRequiredView(source, R.id.ft_nurturer, "field 'ftNurturer' and method " +
                "'onViewClicked'");
        activity.ftNurturer = Utils.castView(nurturerView, R.id.ft_nurturer,
                "field 'ftNurturer'", FormTextView.class);
        // ButterKnife's DebouncingOnClickListener filters clicks that arrive in quick succession
        // before forwarding to onViewClicked.
        nurturerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.ftClassDate = Utils.findRequiredViewAsType(source, R.id.ft_class_date, "field 'ftClassDate'",
                FormTextView.class);
        activity.ftBabyInfo = Utils.findRequiredViewAsType(source, R.id.ft_baby_info, "field 'ftBabyInfo'",
                FormTextView.class);
        activity.ftStudentNum = Utils.findRequiredViewAsType(source, R.id.ft_student_num, "field 'ftStudentNum'",
                FormTextView.class);
        activity.ftBabyWeek = Utils.findRequiredViewAsType(source, R.id.ft_baby_week, "field 'ftBabyWeek'",
                FormTextView.class);
        activity.ftBabyStatus = Utils.findRequiredViewAsType(source, R.id.ft_baby_status,
                "field 'ftBabyStatus'", FormTextView.class);
        activity.ftServiceType = Utils.findRequiredViewAsType(source, R.id.ft_service_type,
                "field 'ftServiceType'", FormTextView.class);
        activity.ftCentre = Utils.findRequiredViewAsType(source, R.id.ft_centre, "field 'ftCentre'",
                FormTextView.class);
        activity.ftCourseInfo = Utils.findRequiredViewAsType(source, R.id.ft_course_info,
                "field 'ftCourseInfo'", FormTextView.class);
        caretakerView = Utils.findRequiredView(source, R.id.ft_caretaker, "field 'ftCaretaker' " +
                "and method 'onViewClicked'");
        activity.ftCaretaker = Utils.castView(caretakerView, R.id.ft_caretaker,
                "field 'ftCaretaker'", FormTextView.class);
        caretakerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'",
                RecyclerView.class);
        durationView = Utils.findRequiredView(source, R.id.ft_duration, "field 'ftDuration' and " +
                "method 'onViewClicked'");
        activity.ftDuration = Utils.castView(durationView, R.id.ft_duration,
                "field 'ftDuration'", FormTextView.class);
        durationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.editRecord = Utils.findRequiredViewAsType(source, R.id.edit_record, "field 'editRecord'",
                EditText.class);
        activity.editRemarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'editRemarks'",
                EditText.class);
        activity.feReason = Utils.findRequiredViewAsType(source, R.id.fe_reason, "field 'feReason'",
                FormEditText.class);
        activity.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'",
                RelativeLayout.class);

        // The staging and submit buttons are bound only for clicks, so their lookup message names
        // just the method.
        stagingView = Utils.findRequiredView(source, R.id.tv_staging, "method 'onViewClicked'");
        stagingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });

        submitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ParentingEnterActivity activity = this.activity;
        // A second unbind throws rather than passing silently.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Nulling every bound field stops the activity from holding on to its views after
        // unbinding.
        activity.ftCreatedName = null;
        activity.ftCode = null;
        activity.ftNurturer = null;
        activity.ftClassDate = null;
        activity.ftBabyInfo = null;
        activity.ftStudentNum = null;
        activity.ftBabyWeek = null;
        activity.ftBabyStatus = null;
        activity.ftServiceType = null;
        activity.ftCentre = null;
        activity.ftCourseInfo = null;
        activity.ftCaretaker = null;
        activity.rvImage = null;
        activity.ftDuration = null;
        activity.editRecord = null;
        activity.editRemarks = null;
        activity.feReason = null;
        activity.rlInfo = null;

        // Each listener is removed before its reference is dropped, so the views no longer forward
        // clicks to the activity.
        nurturerView.setOnClickListener(null);
        nurturerView = null;
        caretakerView.setOnClickListener(null);
        caretakerView = null;
        durationView.setOnClickListener(null);
        durationView = null;
        stagingView.setOnClickListener(null);
        stagingView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
