// Stands in for Android-PickerView's OnOptionsSelectChangeListener (not served by any registry): told
// the three option wheels' indices whenever one of them settles.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
