/*
 * Binds a baby's basic-information fragment to its layout and tears the binding down again. The
 * constructor looks up each view by id in the given root view, stores it in a field of the target
 * fragment, and gives ten of those views click listeners that all call the fragment's
 * onViewClicked. unbind reverses this by clearing the fragment's view fields and removing those
 * listeners. The binding can be used once: after unbind it rejects further calls.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

public class BabyBasicInfoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in; it is set to null in unbind, and that null is how a
     * second unbind is detected.
     */
    private BabyBasicInfoFragment target;

    /**
     * These ten fields hold the clickable views only so that unbind can remove their click
     * listeners; the fragment's own typed fields are cleared separately.
     */
    private View viewClassArrangement;
    private View viewBabyNation;
    private View viewBabyStatus;
    private View viewBrothersNum;
    private View viewTrafficMode;
    private View viewCentreTime;
    private View viewDeletePrevention;
    private View viewPhotoPrevention;
    private View viewPhotoBaby;
    private View viewDeleteBaby;

    @UiThread
    public BabyBasicInfoFragment_ViewBinding(final BabyBasicInfoFragment target, View source) {
        // Stored before any lookup so that unbind has a fragment to clear, even though all the
        // lookups below write straight into it.
        this.target = target;

        // A reused local variable: each clickable view is first found as a plain View, then cast
        // into the fragment's field and saved in its listener field, and then given a listener.
        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted description names the field in that error, so layout and
        // field types must stay in step.
        target.feBabyName = Utils.findRequiredViewAsType(source, R.id.fe_baby_name, "field 'feBabyName'", FormEditText.class);
        target.ftRegisterDate = Utils.findRequiredViewAsType(source, R.id.ft_register_date, "field 'ftRegisterDate'", FormTextView.class);
        target.ftStudentNum = Utils.findRequiredViewAsType(source, R.id.ft_student_num, "field 'ftStudentNum'", FormTextView.class);
        target.feBabyNum = Utils.findRequiredViewAsType(source, R.id.fe_baby_num, "field 'feBabyNum'", FormEditText.class);
        // Finding and casting are two steps so that the same View instance can be saved in
        // viewBabyNation for listener removal; the description names both the field and the click
        // method for the error message.
        view = Utils.findRequiredView(source, R.id.ft_baby_nation, "field 'ftBabyNation' and method 'onViewClicked'");
        target.ftBabyNation = Utils.castView(view, R.id.ft_baby_nation, "field 'ftBabyNation'", FormTextView.class);
        viewBabyNation = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself, so a fast
        // double tap does not open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls this one method, so the fragment must tell the views
                // apart by id; any id added here needs a matching case there.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ft_brothers_num, "field 'ftBrothersNum' and method 'onViewClicked'");
        target.ftBrothersNum = Utils.castView(view, R.id.ft_brothers_num, "field 'ftBrothersNum'", FormTextView.class);
        viewBrothersNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ft_baby_status, "field 'ftBabyStatus' and method 'onViewClicked'");
        target.ftBabyStatus = Utils.castView(view, R.id.ft_baby_status, "field 'ftBabyStatus'", FormTextView.class);
        viewBabyStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The radio groups, the disease and distance inputs and the two radio buttons below are
        // only looked up, with no listeners, so unbind just nulls them.
        target.groupInoculation = Utils.findRequiredViewAsType(source, R.id.group_inoculation, "field 'groupInoculation'", RadioGroup.class);
        target.groupPoor = Utils.findRequiredViewAsType(source, R.id.group_poor, "field 'groupPoor'", RadioGroup.class);
        target.groupDisease = Utils.findRequiredViewAsType(source, R.id.group_disease, "field 'groupDisease'", RadioGroup.class);
        target.feDiseaseName = Utils.findRequiredViewAsType(source, R.id.fe_disease_name, "field 'feDiseaseName'", FormEditText.class);
        target.feDistance = Utils.findRequiredViewAsType(source, R.id.fe_distance, "field 'feDistance'", FormEditText.class);
        view = Utils.findRequiredView(source, R.id.ft_traffic_mode, "field 'ftTrafficMode' and method 'onViewClicked'");
        target.ftTrafficMode = Utils.castView(view, R.id.ft_traffic_mode, "field 'ftTrafficMode'", FormTextView.class);
        viewTrafficMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.feNeedTime = Utils.findRequiredViewAsType(source, R.id.fe_need_time, "field 'feNeedTime'", FormEditText.class);
        target.groupServiceType = Utils.findRequiredViewAsType(source, R.id.group_service_type, "field 'groupServiceType'", RadioGroup.class);
        // The two service-type buttons are bound as well as their group, so the fragment can check
        // or read each button directly.
        target.radioServiceCentre = Utils.findRequiredViewAsType(source, R.id.radio_service_centre, "field 'radioServiceCentre'", RadioButton.class);
        target.radioServiceHome = Utils.findRequiredViewAsType(source, R.id.radio_service_home, "field 'radioServiceHome'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.ft_centre_time, "field 'ftCentreTime' and method 'onViewClicked'");
        target.ftCentreTime = Utils.castView(view, R.id.ft_centre_time, "field 'ftCentreTime'", FormTextView.class);
        viewCentreTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ft_class_arrangement, "field 'ftClassArrangement' and method 'onViewClicked'");
        target.ftClassArrangement = Utils.castView(view, R.id.ft_class_arrangement, "field 'ftClassArrangement'", FormTextView.class);
        viewClassArrangement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The photo views and their delete layouts are also routed to onViewClicked, the same as
        // the form rows.
        view = Utils.findRequiredView(source, R.id.iv_photo_prevention, "field 'ivPhotoPrevention' and method 'onViewClicked'");
        target.ivPhotoPrevention = Utils.castView(view, R.id.iv_photo_prevention, "field 'ivPhotoPrevention'", RoundImageView.class);
        viewPhotoPrevention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_delete_prevention, "field 'rlDeletePrevention' and method 'onViewClicked'");
        target.rlDeletePrevention = Utils.castView(view, R.id.rl_delete_prevention, "field 'rlDeletePrevention'", RelativeLayout.class);
        viewDeletePrevention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo_baby, "field 'ivPhotoBaby' and method 'onViewClicked'");
        target.ivPhotoBaby = Utils.castView(view, R.id.iv_photo_baby, "field 'ivPhotoBaby'", RoundImageView.class);
        viewPhotoBaby = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_delete_baby, "field 'rlDeleteBaby' and method 'onViewClicked'");
        target.rlDeleteBaby = Utils.castView(view, R.id.rl_delete_baby, "field 'rlDeleteBaby'", RelativeLayout.class);
        viewDeleteBaby = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two lists are bound without listeners and are the last lookups, so a missing id here
        // fails only after all the listeners above have been attached.
        target.rvInformedImg = Utils.findRequiredViewAsType(source, R.id.rv_informed_img, "field 'rvInformedImg'", RecyclerView.class);
        target.rvPortraitImg = Utils.findRequiredViewAsType(source, R.id.rv_portrait_img, "field 'rvPortraitImg'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local before nulling the field lets the rest of the method clear
        // the fragment while the binding itself already counts as unbound.
        BabyBasicInfoFragment target = this.target;
        // A second call finds target null and throws instead of calling setOnClickListener on
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field lets the view hierarchy be collected while the fragment instance
        // lives on; the fragment must not touch these fields after this point.
        target.feBabyName = null;
        target.ftRegisterDate = null;
        target.ftStudentNum = null;
        target.feBabyNum = null;
        target.ftBabyNation = null;
        target.ftBrothersNum = null;
        target.ftBabyStatus = null;
        target.groupInoculation = null;
        target.groupPoor = null;
        target.groupDisease = null;
        target.feDiseaseName = null;
        target.feDistance = null;
        target.ftTrafficMode = null;
        target.feNeedTime = null;
        target.groupServiceType = null;
        target.radioServiceCentre = null;
        target.radioServiceHome = null;
        target.ftCentreTime = null;
        target.ftClassArrangement = null;
        target.ivPhotoPrevention = null;
        target.rlDeletePrevention = null;
        target.ivPhotoBaby = null;
        target.rlDeleteBaby = null;
        target.rvInformedImg = null;
        target.rvPortraitImg = null;

        // Each anonymous listener holds a reference to the fragment, so removing it from the view
        // breaks that link; then the saved view reference is dropped as well.
        viewBabyNation.setOnClickListener(null);
        viewBabyNation = null;
        viewBrothersNum.setOnClickListener(null);
        viewBrothersNum = null;
        viewBabyStatus.setOnClickListener(null);
        viewBabyStatus = null;
        viewTrafficMode.setOnClickListener(null);
        viewTrafficMode = null;
        viewCentreTime.setOnClickListener(null);
        viewCentreTime = null;
        viewClassArrangement.setOnClickListener(null);
        viewClassArrangement = null;
        viewPhotoPrevention.setOnClickListener(null);
        viewPhotoPrevention = null;
        viewDeletePrevention.setOnClickListener(null);
        viewDeletePrevention = null;
        viewPhotoBaby.setOnClickListener(null);
        viewPhotoBaby = null;
        viewDeleteBaby.setOnClickListener(null);
        viewDeleteBaby = null;
    }
}
