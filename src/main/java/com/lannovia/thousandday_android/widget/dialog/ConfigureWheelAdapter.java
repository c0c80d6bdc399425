/*
 * Feeds a list of ConfigureBean items to a picker wheel, showing each bean's name instead of the
 * bean itself.
 */
package com.lannovia.thousandday_android.widget.dialog;

import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * configure name wheel Adapter
 */
public class ConfigureWheelAdapter extends ArrayWheelAdapter<ConfigureBean> {
    private List<ConfigureBean> configures;

    public ConfigureWheelAdapter(List<ConfigureBean> configures) {
        super(configures);
        this.configures = configures;
    }

    /**
     * Negative or too-large indices return an empty string instead of throwing from List.get.
     */
    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < configures.size()) {
            return configures.get(index).getName();
        }
        return "";
    }

}
