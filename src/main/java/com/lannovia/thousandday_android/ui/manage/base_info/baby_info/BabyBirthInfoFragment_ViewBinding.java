/*
 * Binds the baby birth-information fragment to its layout and later releases it. The constructor
 * finds each view by id, stores it in the fragment's field, and gives six of them click listeners
 * that call onViewClicked: the two date rows, the address-type row, the city row, the photo and
 * the delete layout. unbind clears the fragment's fields and removes those listeners, and it may
 * be called only once.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

public class BabyBirthInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value here means the binding was already released.
     */
    private BabyBirthInfoFragment target;

    /**
     * These views are kept only so unbind can remove the listeners attached below.
     */
    private View viewAddressType;
    private View viewBirthday;
    private View viewCity;
    private View viewScheduleBirthday;
    private View viewBirthPhoto;
    private View viewDelete;

    @UiThread
    public BabyBirthInfoFragment_ViewBinding(final BabyBirthInfoFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong widget type throws at once, with the quoted field name in the
        // message, so the layout must contain every id used here.
        target.feBirthName = Utils.findRequiredViewAsType(source, R.id.fe_birth_name, "field 'feBirthName'", FormEditText.class);
        // A clickable view is found as a plain View and then cast, so the same instance is both
        // the fragment's field and the saved view for listener removal.
        view = Utils.findRequiredView(source, R.id.ft_birthday, "field 'ftBirthday' and method 'onViewClicked'");
        target.ftBirthday = Utils.castView(view, R.id.ft_birthday, "field 'ftBirthday'", FormTextView.class);
        viewBirthday = view;
        // The debouncing listener ignores repeat taps until it re-enables, so one quick double tap
        // opens only one date dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same method, which picks the action from v's id.
                target.onViewClicked(v);
            }
        });
        // The check boxes are bound without click listeners; the fragment adds its own change
        // listeners to them in initView.
        target.cbBoy = Utils.findRequiredViewAsType(source, R.id.cb_boy, "field 'cbBoy'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ft_schedule_birthday, "field 'ftScheduleBirthday' and method 'onViewClicked'");
        target.ftScheduleBirthday = Utils.castView(view, R.id.ft_schedule_birthday, "field 'ftScheduleBirthday'", FormTextView.class);
        viewScheduleBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cbGirl = Utils.findRequiredViewAsType(source, R.id.cb_girl, "field 'cbGirl'", CheckBox.class);
        target.ivBoy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'ivBoy'", ImageView.class);
        target.ivGirl = Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'ivGirl'", ImageView.class);
        // The numeric and text inputs are only looked up, so unbind just nulls them.
        target.feWeek = Utils.findRequiredViewAsType(source, R.id.fe_week, "field 'feWeek'", FormEditText.class);
        target.feWeight = Utils.findRequiredViewAsType(source, R.id.fe_weight, "field 'feWeight'", FormEditText.class);
        target.feHeight = Utils.findRequiredViewAsType(source, R.id.fe_height, "field 'feHeight'", FormEditText.class);
        target.feMechanism = Utils.findRequiredViewAsType(source, R.id.fe_mechanism, "field 'feMechanism'", FormEditText.class);
        view = Utils.findRequiredView(source, R.id.ft_address_type, "field 'ftAddressType' and method 'onViewClicked'");
        target.ftAddressType = Utils.castView(view, R.id.ft_address_type, "field 'ftAddressType'", FormTextView.class);
        viewAddressType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ft_city, "field 'ftCity' and method 'onViewClicked'");
        target.ftCity = Utils.castView(view, R.id.ft_city, "field 'ftCity'", FormTextView.class);
        viewCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.feDetailAddress = Utils.findRequiredViewAsType(source, R.id.fe_detail_address, "field 'feDetailAddress'", FormEditText.class);
        target.feBirthNumber = Utils.findRequiredViewAsType(source, R.id.fe_birth_number, "field 'feBirthNumber'", FormEditText.class);
        // The photo view and the delete layout below share the one click method with the form
        // rows.
        view = Utils.findRequiredView(source, R.id.iv_birth_photo, "field 'ivBirthPhoto' and method 'onViewClicked'");
        target.ivBirthPhoto = Utils.castView(view, R.id.iv_birth_photo, "field 'ivBirthPhoto'", RoundImageView.class);
        viewBirthPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onViewClicked'");
        target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local and the field is cleared first, so a second call sees
        // null and throws instead of working on views that were already released.
        BabyBirthInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so fragment code that runs later must
        // not read them.
        target.feBirthName = null;
        target.ftBirthday = null;
        target.cbBoy = null;
        target.ftScheduleBirthday = null;
        target.cbGirl = null;
        target.ivBoy = null;
        target.ivGirl = null;
        target.feWeek = null;
        target.feWeight = null;
        target.feHeight = null;
        target.feMechanism = null;
        target.ftAddressType = null;
        target.ftCity = null;
        target.feDetailAddress = null;
        target.feBirthNumber = null;
        target.ivBirthPhoto = null;
        target.rlDelete = null;

        // The listeners capture the fragment, so they are removed before the saved views are
        // dropped, so the views stop holding the fragment.
        viewBirthday.setOnClickListener(null);
        viewBirthday = null;
        viewScheduleBirthday.setOnClickListener(null);
        viewScheduleBirthday = null;
        viewAddressType.setOnClickListener(null);
        viewAddressType = null;
        viewCity.setOnClickListener(null);
        viewCity = null;
        viewBirthPhoto.setOnClickListener(null);
        viewBirthPhoto = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
