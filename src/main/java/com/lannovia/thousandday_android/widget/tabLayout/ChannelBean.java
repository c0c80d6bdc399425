/*
 * Data holder for one channel tab: a name, an integer type, an extra string and an integer edit
 * status, each behind a getter and setter, plus a public position field with no accessors.
 */
package com.lannovia.thousandday_android.widget.tabLayout;

public class ChannelBean {

    /**
     * 编辑状态
     */
    private int editStatus;

    private String tabName;
    private int tabType;
    private String tabExtra;

    /**
     * Public and read or written directly; it has no getter or setter and does not appear in
     * toString.
     */
    public int position;

    public int getEditStatus() {
        return editStatus;
    }

    public String getTabName() {
        return tabName;
    }

    public int getTabType() {
        return tabType;
    }

    public String getTabExtra() {
        return tabExtra;
    }

    public void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public void setTabExtra(String tabExtra) {
        this.tabExtra = tabExtra;
    }

    @Override
    public String toString() {
        // Prints editStatus, tabName and tabType only; tabExtra and position are left out of the
        // text.
        return "ChannelBean{" +
                "editStatus=" + editStatus +
                ", tabName='" + tabName + '\'' +
                ", tabType=" + tabType +
                '}';
    }
}
