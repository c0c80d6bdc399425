/*
 * Read-only tree behind one online course. subject_info holds the course with its videos,
 * nurse_info and mother_info the two people, course_target the goals, and course_info the per-role
 * progress. Nested classes mirror each section, and absent sections read null while absent ints
 * read 0. CourseInfo and CourseInfoBean also have constructors, so app code can build progress
 * rows itself as well as receive them.
 */
package com.lannovia.thousandday_android.model.bean.caretaker;

import com.lannovia.thousandday_android.model.bean.other.VideoNode;

import java.util.List;

/**
 * One online course for the caretaker: the subject and its two videos, the nurturer, the
 * accompanying mom, the two course targets and how far each role got.
 */
public class CourseDetailBean {

    private SubjectInfo subject_info;
    private NurseInfo nurse_info;
    private MotherInfo mother_info;
    /**
     * Lists are null rather than empty when the response omits them, so callers must check before
     * iterating.
     */
    private List<CourseTarget> course_target;
    private List<CourseInfo> course_info;

    public SubjectInfo getSubject_info() {
        return subject_info;
    }

    public NurseInfo getNurse_info() {
        return nurse_info;
    }

    public MotherInfo getMother_info() {
        return mother_info;
    }

    public List<CourseTarget> getCourse_target() {
        return course_target;
    }

    public List<CourseInfo> getCourse_info() {
        return course_info;
    }

    public static class SubjectInfo {

        private String course_id;
        private String title;
        private String info;
        private String class_info;
        private String class_time;
        /**
         * look_count reads 0 when absent.
         */
        private int look_count;
        /**
         * Each video carries its own marks as VideoNode, the same type ChapterDetailBean uses.
         */
        private List<Video> video;

        public String getCourse_id() {
            return course_id;
        }

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }

        public String getClass_info() {
            return class_info;
        }

        public String getClass_time() {
            return class_time;
        }

        public int getLook_count() {
            return look_count;
        }

        public List<Video> getVideo() {
            return video;
        }

        public static class Video {

            /**
             * video_id is numeric, while course_id above is a string.
             */
            private int video_id;
            private String video_url;
            private String video_first_img;
            private List<VideoNode> video_time_node;

            public int getVideo_id() {
                return video_id;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getVideo_first_img() {
                return video_first_img;
            }

            public List<VideoNode> getVideo_time_node() {
                return video_time_node;
            }
        }
    }

    public static class NurseInfo {

        /**
         * NurseInfo and MotherInfo share avatar and realName but differ in their third field: mrid
         * here, phone below.
         */
        private String mrid;
        private String avatar;
        private String realName;

        public String getMrid() {
            return mrid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRealName() {
            return realName;
        }
    }

    public static class MotherInfo {

        private String avatar;
        private String phone;
        private String realName;

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public String getRealName() {
            return realName;
        }
    }

    public static class CourseTarget {

        private String course_title;
        private String course_describe;

        public String getCourse_title() {
            return course_title;
        }

        public String getCourse_describe() {
            return course_describe;
        }
    }

    public static class CourseInfo {

        private String course_name;
        /**
         * Rows grouped under course_name; this field shares its name with the outer list but holds
         * CourseInfoBean rows.
         */
        private List<CourseInfoBean> course_info;

        /**
         * Stores the list it is given without copying, so later changes to that list show through
         * getCourse_info.
         */
        public CourseInfo(String course_name, List<CourseInfoBean> course_info) {
            this.course_name = course_name;
            this.course_info = course_info;
        }

        public String getCourse_name() {
            return course_name;
        }

        public List<CourseInfoBean> getCourse_info() {
            return course_info;
        }

        public static class CourseInfoBean {

            private String class_name;
            private String identity;
            private String video_long;

            /**
             * All three values are strings, video_long included, so any duration arithmetic needs
             * parsing by the caller.
             */
            public CourseInfoBean(String class_name, String identity, String video_long) {
                this.class_name = class_name;
                this.identity = identity;
                this.video_long = video_long;
            }

            public String getIdentity() {
                return identity;
            }

            public String getVideo_long() {
                return video_long;
            }
        }
    }
}
