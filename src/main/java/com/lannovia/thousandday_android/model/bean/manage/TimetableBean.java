/*
 * Holds a nested timetable as plain mutable fields: a top-level record with a title, a we/weid
 * pair and a list of PersonBean entries. Each PersonBean holds a list of TodayBean entries, and
 * each TodayBean holds a list of WorkContentBean entries. Data moves only through setters and
 * getters, and no method computes or validates anything, so whatever is stored comes back
 * unchanged. The list getters return the stored list references themselves, so a caller that
 * changes a returned list also changes the bean's contents.
 */
package com.lannovia.thousandday_android.model.bean.manage;

import java.util.List;

public class TimetableBean {

    private String title;
    private String we;
    private int weid;
    /**
     * Null until setPerson is called, because the bean never creates an empty list by itself; code
     * that iterates it must check for null first.
     */
    private List<PersonBean> person;

    public String getTitle() {
        return title;
    }

    public String getWe() {
        return we;
    }

    public int getWeid() {
        return weid;
    }

    public List<PersonBean> getPerson() {
        return person;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWe(String we) {
        this.we = we;
    }

    public void setWeid(int weid) {
        this.weid = weid;
    }

    public void setPerson(List<PersonBean> person) {
        this.person = person;
    }

    /**
     * Static nested class, so a PersonBean needs no enclosing TimetableBean instance and can be
     * built and filled on its own.
     */
    public static class PersonBean {

        /**
         * Plain int that defaults to 0; nothing in this class relates it to the size of the today
         * list.
         */
        private int maxCount;
        private int nurturid;
        private String nurturName;
        private String meid;
        /**
         * Null until setToday runs, and getToday hands back this same reference rather than a
         * copy.
         */
        private List<TodayBean> today;

        public int getMaxCount() {
            return maxCount;
        }

        public int getNurturid() {
            return nurturid;
        }

        public String getNurturName() {
            return nurturName;
        }

        public String getMeid() {
            return meid;
        }

        public List<TodayBean> getToday() {
            return today;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public void setNurturid(int nurturid) {
            this.nurturid = nurturid;
        }

        public void setNurturName(String nurturName) {
            this.nurturName = nurturName;
        }

        public void setMeid(String meid) {
            this.meid = meid;
        }

        public void setToday(List<TodayBean> today) {
            this.today = today;
        }

        public static class TodayBean {

            /**
             * The capitalised Sc_ fields keep their mixed-case spelling in their accessor names
             * (getSc_Apm, setSc_Apm), so renaming a field means renaming its accessors too to keep
             * the pairs matching.
             */
            private int Sc_Apm;
            private String Sc_ScId;
            private String Sc_Title;
            private String Sc_time;
            private String ow;
            private String owid;
            /**
             * This list has the same name as the String field inside WorkContentBean, but the two
             * are different types at different nesting levels.
             */
            private List<WorkContentBean> work_content;

            public int getSc_Apm() {
                return Sc_Apm;
            }

            public String getSc_ScId() {
                return Sc_ScId;
            }

            public String getSc_Title() {
                return Sc_Title;
            }

            public String getSc_time() {
                return Sc_time;
            }

            public String getOw() {
                return ow;
            }

            public String getOwid() {
                return owid;
            }

            public List<WorkContentBean> getWork_content() {
                return work_content;
            }

            public void setSc_Apm(int Sc_Apm) {
                this.Sc_Apm = Sc_Apm;
            }

            public void setSc_ScId(String Sc_ScId) {
                this.Sc_ScId = Sc_ScId;
            }

            public void setSc_Title(String Sc_Title) {
                this.Sc_Title = Sc_Title;
            }

            public void setSc_time(String Sc_time) {
                this.Sc_time = Sc_time;
            }

            public void setOw(String ow) {
                this.ow = ow;
            }

            public void setOwid(String owid) {
                this.owid = owid;
            }

            public void setWork_content(List<WorkContentBean> work_content) {
                this.work_content = work_content;
            }

            public static class WorkContentBean {

                private int work_type;
                private String work_content;

                /**
                 * Declaring this constructor removes Java's implicit no-argument one, so each
                 * WorkContentBean must be created with a content string; work_type is not set here
                 * and stays 0.
                 */
                public WorkContentBean(String work_content) {
                    this.work_content = work_content;
                }

                public int getWork_type() {
                    return work_type;
                }

                public String getWork_content() {
                    return work_content;
                }

                public void setWork_content(String work_content) {
                    this.work_content = work_content;
                }
            }
        }
    }
}
