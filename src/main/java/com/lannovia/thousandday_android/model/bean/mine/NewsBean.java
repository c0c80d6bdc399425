/*
 * Wraps a data list of NewsListBean entries exposed through a getter only.
 */
package com.lannovia.thousandday_android.model.bean.mine;

import java.util.List;

/**
 * 消息列表
 */

public class NewsBean {

    private List<NewsListBean> data;

    public List<NewsListBean> getData() {
        return data;
    }

}
