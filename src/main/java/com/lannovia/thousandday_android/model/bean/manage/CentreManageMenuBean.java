/*
 * One menu group: a name and content entries. ManageActivity looks each entry's id up in its menu
 * map to build the group's tiles, in list order.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

/**
 * One group of the centre's workbench menu; each content entry names a menu id.
 */
public class CentreManageMenuBean {

    private String name;
    private List<Content> content;

    public String getName() {
        return name;
    }

    public List<Content> getContent() {
        return content;
    }

    public static class Content {

        private String id;

        public String getId() {
            return id;
        }
    }
}
