// Stands in for the WheelView library's OnItemSelectedListener (com.contrarywind:wheelview, not served
// by any registry): told the index a wheel settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
