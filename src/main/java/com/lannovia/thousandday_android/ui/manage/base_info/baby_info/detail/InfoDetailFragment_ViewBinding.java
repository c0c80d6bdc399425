/*
 * Connects InfoDetailFragment's annotated fields to views in its inflated layout and wires the
 * five "see" labels to the fragment's onViewClicked handler. The constructor looks up each id in
 * the given source view and casts it to the field's type. It also keeps the five clickable views
 * so that unbind can later detach their listeners. unbind nulls every field on the fragment and
 * drops the target, so calling it a second time throws.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.TitleView;

public class InfoDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which marks the bindings as cleared and
     * makes any later unbind call fail.
     */
    private InfoDetailFragment target;

    /**
     * These clickable views are held only so that unbind can remove the listeners set on them.
     */
    private View viewSeeCert;
    private View viewSeeVaccinationCert;
    private View viewSeeBaby;
    private View viewSeeLetterOfAuth;
    private View viewSeeLetterOfManage;

    @UiThread
    public InfoDetailFragment_ViewBinding(final InfoDetailFragment target, View source) {
        this.target = target;

        // This local is reused for each clickable view, which is found, cast into its field,
        // remembered in a holder, and then given a listener.
        View view;
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
        target.tvScheduleBirthday = Utils.findRequiredViewAsType(source, R.id.tv_schedule_birthday, "field 'tvScheduleBirthday'", TextView.class);
        target.tvMechanism = Utils.findRequiredViewAsType(source, R.id.tv_mechanism, "field 'tvMechanism'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvCertNo = Utils.findRequiredViewAsType(source, R.id.tv_cert_no, "field 'tvCertNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_see_cert, "field 'tvSeeCert' and method 'onViewClicked'");
        target.tvSeeCert = Utils.castView(view, R.id.tv_see_cert, "field 'tvSeeCert'", TextView.class);
        viewSeeCert = view;
        // The debouncing listener suppresses repeat clicks that arrive in quick succession before
        // forwarding to onViewClicked, which then picks an action by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFatherName = Utils.findRequiredViewAsType(source, R.id.tv_father_name, "field 'tvFatherName'", TextView.class);
        target.tvFatherAge = Utils.findRequiredViewAsType(source, R.id.tv_father_age, "field 'tvFatherAge'", TextView.class);
        target.tvFatherNation = Utils.findRequiredViewAsType(source, R.id.tv_father_nation, "field 'tvFatherNation'", TextView.class);
        target.tvFatherCoc = Utils.findRequiredViewAsType(source, R.id.tv_father_coc, "field 'tvFatherCoc'", TextView.class);
        target.tvFatherEdu = Utils.findRequiredViewAsType(source, R.id.tv_father_edu, "field 'tvFatherEdu'", TextView.class);
        target.tvMotherName = Utils.findRequiredViewAsType(source, R.id.tv_mother_name, "field 'tvMotherName'", TextView.class);
        target.tvMotherAge = Utils.findRequiredViewAsType(source, R.id.tv_mother_age, "field 'tvMotherAge'", TextView.class);
        target.tvMotherNation = Utils.findRequiredViewAsType(source, R.id.tv_mother_nation, "field 'tvMotherNation'", TextView.class);
        target.tvMotherCoc = Utils.findRequiredViewAsType(source, R.id.tv_mother_coc, "field 'tvMotherCoc'", TextView.class);
        target.tvMotherEdu = Utils.findRequiredViewAsType(source, R.id.tv_mother_edu, "field 'tvMotherEdu'", TextView.class);
        target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
        target.tvRegTime = Utils.findRequiredViewAsType(source, R.id.tv_reg_time, "field 'tvRegTime'", TextView.class);
        target.tvBabyStuId = Utils.findRequiredViewAsType(source, R.id.tv_baby_stuid, "field 'tvBabyStuId'", TextView.class);
        target.tvBabyCode = Utils.findRequiredViewAsType(source, R.id.tv_baby_code, "field 'tvBabyCode'", TextView.class);
        target.tvBabyNation = Utils.findRequiredViewAsType(source, R.id.tv_baby_nation, "field 'tvBabyNation'", TextView.class);
        target.tvBabyBsNum = Utils.findRequiredViewAsType(source, R.id.tv_baby_bsnum, "field 'tvBabyBsNum'", TextView.class);
        target.tvBabyStatus = Utils.findRequiredViewAsType(source, R.id.tv_baby_status, "field 'tvBabyStatus'", TextView.class);
        target.tvIsVac = Utils.findRequiredViewAsType(source, R.id.tv_isvac, "field 'tvIsVac'", TextView.class);
        target.tvJdlk = Utils.findRequiredViewAsType(source, R.id.tv_jdlk, "field 'tvJdlk'", TextView.class);
        target.tvIsDis = Utils.findRequiredViewAsType(source, R.id.tv_isdis, "field 'tvIsDis'", TextView.class);
        target.llDiseaseName = Utils.findRequiredViewAsType(source, R.id.ll_disease_name, "field 'llDiseaseName'", LinearLayout.class);
        target.tvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tv_disease_name, "field 'tvDiseaseName'", TextView.class);
        target.tvDistanceToCentre = Utils.findRequiredViewAsType(source, R.id.tv_distance_to_centre, "field 'tvDistanceToCentre'", TextView.class);
        target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'tvVehicle'", TextView.class);
        target.tvTimeToCenter = Utils.findRequiredViewAsType(source, R.id.tv_time_to_center, "field 'tvTimeToCenter'", TextView.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_service_type, "field 'tvServiceType'", TextView.class);
        target.tvFreeTime = Utils.findRequiredViewAsType(source, R.id.tv_free_time, "field 'tvFreeTime'", TextView.class);
        target.tvCourseArrange = Utils.findRequiredViewAsType(source, R.id.tv_course_arrange, "field 'tvCourseArrange'", TextView.class);
        // The vaccination-certificate label goes through the same find, cast, remember and listen
        // steps as the certificate label above.
        view = Utils.findRequiredView(source, R.id.tv_see_vaccination_cert, "field 'tvSeeVaccinationCert' and method 'onViewClicked'");
        target.tvSeeVaccinationCert = Utils.castView(view, R.id.tv_see_vaccination_cert, "field 'tvSeeVaccinationCert'", TextView.class);
        viewSeeVaccinationCert = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The baby-photo label is wired the same way, and its click also reaches the shared
        // onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.tv_see_baby, "field 'tvSeeBaby' and method 'onViewClicked'");
        target.tvSeeBaby = Utils.castView(view, R.id.tv_see_baby, "field 'tvSeeBaby'", TextView.class);
        viewSeeBaby = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The authorization-letter label is wired the same way; onViewClicked tells these five
        // views apart only by id.
        view = Utils.findRequiredView(source, R.id.tv_see_letter_of_auth, "field 'tvSeeLetterOfAuth' and method 'onViewClicked'");
        target.tvSeeLetterOfAuth = Utils.castView(view, R.id.tv_see_letter_of_auth, "field 'tvSeeLetterOfAuth'", TextView.class);
        viewSeeLetterOfAuth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last clickable label follows the same steps and is stored in viewSeeLetterOfManage
        // for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_see_letter_of_manage, "field 'tvSeeLetterOfManage' and method 'onViewClicked'");
        target.tvSeeLetterOfManage = Utils.castView(view, R.id.tv_see_letter_of_manage, "field 'tvSeeLetterOfManage'", TextView.class);
        viewSeeLetterOfManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The caretaker headings are cast to TitleView and the lists to RecyclerView, so these
        // casts must match the field types declared on the fragment.
        target.tvAuthCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_auth_caretaker, "field 'tvAuthCaretaker'", TitleView.class);
        target.rvAuthCaretaker = Utils.findRequiredViewAsType(source, R.id.rv_auth_caretaker, "field 'rvAuthCaretaker'", RecyclerView.class);
        target.tvCaretaker = Utils.findRequiredViewAsType(source, R.id.tv_caretaker, "field 'tvCaretaker'", TitleView.class);
        target.rvCaretaker = Utils.findRequiredViewAsType(source, R.id.rv_caretaker, "field 'rvCaretaker'", RecyclerView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this version, as the annotation requires, or the
     * fields and listeners stay attached.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so this call can still reach
        // the old fragment while any later call sees null.
        InfoDetailFragment target = this.target;
        // A second unbind fails loudly instead of passing silently over fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its view without holding on to the old view
        // tree.
        target.tvWeek = null;
        target.tvWeight = null;
        target.tvLength = null;
        target.tvScheduleBirthday = null;
        target.tvMechanism = null;
        target.tvPlace = null;
        target.tvArea = null;
        target.tvAddress = null;
        target.tvCertNo = null;
        target.tvSeeCert = null;
        target.tvFatherName = null;
        target.tvFatherAge = null;
        target.tvFatherNation = null;
        target.tvFatherCoc = null;
        target.tvFatherEdu = null;
        target.tvMotherName = null;
        target.tvMotherAge = null;
        target.tvMotherNation = null;
        target.tvMotherCoc = null;
        target.tvMotherEdu = null;
        target.tvBabyName = null;
        target.tvRegTime = null;
        target.tvBabyStuId = null;
        target.tvBabyCode = null;
        target.tvBabyNation = null;
        target.tvBabyBsNum = null;
        target.tvBabyStatus = null;
        target.tvIsVac = null;
        target.tvJdlk = null;
        target.tvIsDis = null;
        target.llDiseaseName = null;
        target.tvDiseaseName = null;
        target.tvDistanceToCentre = null;
        target.tvVehicle = null;
        target.tvTimeToCenter = null;
        target.tvServiceType = null;
        target.tvFreeTime = null;
        target.tvCourseArrange = null;
        target.tvSeeVaccinationCert = null;
        target.tvSeeBaby = null;
        target.tvSeeLetterOfAuth = null;
        target.tvSeeLetterOfManage = null;
        target.tvAuthCaretaker = null;
        target.rvAuthCaretaker = null;
        target.tvCaretaker = null;
        target.rvCaretaker = null;
        target.tvRemarks = null;

        // Removing each listener drops the anonymous listener's reference to the fragment, and the
        // holder is then cleared as well.
        viewSeeCert.setOnClickListener(null);
        viewSeeCert = null;
        viewSeeVaccinationCert.setOnClickListener(null);
        viewSeeVaccinationCert = null;
        viewSeeBaby.setOnClickListener(null);
        viewSeeBaby = null;
        viewSeeLetterOfAuth.setOnClickListener(null);
        viewSeeLetterOfAuth = null;
        viewSeeLetterOfManage.setOnClickListener(null);
        viewSeeLetterOfManage = null;
    }
}
