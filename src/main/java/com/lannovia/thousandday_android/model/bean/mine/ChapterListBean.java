/*
 * Wraps a list of ChapterBean entries in a data field with only a getter, which returns null if
 * the field was never set.
 */
package com.lannovia.thousandday_android.model.bean.mine;

import com.lannovia.thousandday_android.model.bean.course.ChapterBean;

import java.util.List;

public class ChapterListBean {

    private List<ChapterBean> data;

    public List<ChapterBean> getData() {
        return data;
    }
}
