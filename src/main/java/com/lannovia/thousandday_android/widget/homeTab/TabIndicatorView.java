/*
 * Inflates view_tab_indicator into itself and keeps its icon and title views. setTabSelected swaps
 * the icon between the two resources given to setIcons and the title color between color_333333
 * and color_8e8e8e. setIcons must come before any other setTabSelected call, since both icon
 * fields start at 0.
 */
package com.lannovia.thousandday_android.widget.homeTab;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lannovia.thousandday_android.R;

/**
 * One tab of MainActivity's bottom bar: an icon over a title, with a selected and an unselected
 * look.
 */
public class TabIndicatorView extends LinearLayout {

    private final ImageView ivIcon;
    private final TextView tvTitle;

    private int iconOn;
    private int iconOff;

    public TabIndicatorView(Context context) {
        super(context);
        // Attached to this layout, so findViewById on this view finds the inflated icon and title.
        LayoutInflater.from(context).inflate(R.layout.view_tab_indicator, this, true);
        ivIcon = findViewById(R.id.iv_tab_icon);
        tvTitle = findViewById(R.id.tv_tab_title);
    }

    /**
     * resourceOn is shown while selected and resourceOff otherwise; the tab starts unselected.
     */
    public void setIcons(int resourceOn, int resourceOff) {
        this.iconOn = resourceOn;
        this.iconOff = resourceOff;
        setTabSelected(false);
    }

    public void setTabTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTabSelected(boolean selected) {
        ivIcon.setImageResource(selected ? iconOn : iconOff);
        tvTitle.setTextColor(ContextCompat.getColor(getContext(),
                selected ? R.color.color_333333 : R.color.color_8e8e8e));
    }
}
