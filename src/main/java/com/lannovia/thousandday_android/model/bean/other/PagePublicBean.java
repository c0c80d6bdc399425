/*
 * Generic list wrapper; Gson needs a TypeToken to resolve T.
 */
package com.lannovia.thousandday_android.model.bean.other;

import java.util.List;

public class PagePublicBean<T> {

    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
