/*
 * Holds everything the discover page takes from one response: a banner list, the member header,
 * button ids as strings, activity cards and course cards. FindActivityAdapter renders getActivity
 * items and FindCourseAdapter renders getCourse items, each reading only the image and the title
 * of a card. Every getter returns its field as held, so a part missing from the response comes
 * back null and the caller checks before use.
 */
package com.lannovia.thousandday_android.model.bean.find;

import java.util.ArrayList;
import java.util.List;

/**
 * The discover page: banners, the member's header, the shortcut button ids, recommended activities
 * and courses.
 */
public class FindDetailBean {

    private List<BannerBean> banner;
    private Member member;
    /**
     * Typed as ArrayList rather than List, so it can be handed unchanged to APIs that require
     * ArrayList<String>.
     */
    private ArrayList<String> button;
    private List<ActivityBean> activity;
    private List<CourseBean> course;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public Member getMember() {
        return member;
    }

    public ArrayList<String> getButton() {
        return button;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public List<CourseBean> getCourse() {
        return course;
    }

    /**
     * One banner slide: image, target url and a type code, all returned as stored.
     */
    public static class BannerBean {

        private String image;
        private int type;
        private String url;

        public String getImage() {
            return image;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Header data for the member; the four int fields read 0 when absent, and province, avatar and
     * nickname read null.
     */
    public static class Member {

        private String province;
        private String avatar;
        private String nickname;
        private int studydays;
        private int messtate;
        private int samedaystudy;
        private int identity;

        public String getProvince() {
            return province;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getStudydays() {
            return studydays;
        }

        public int getMesstate() {
            return messtate;
        }

        public int getSamedaystudy() {
            return samedaystudy;
        }

        public int getIdentity() {
            return identity;
        }
    }

    /**
     * One activity card; FindActivityAdapter shows thumbnail and title, and coid is the id the
     * card carries.
     */
    public static class ActivityBean {

        private String coid;
        private String title;
        private String thumbnail;

        public String getCoid() {
            return coid;
        }

        public String getTitle() {
            return title;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }

    /**
     * One course card; FindCourseAdapter shows cover and title, and reid uses the same field name
     * as CourseDetailBean's course id.
     */
    public static class CourseBean {

        private String reid;
        private String title;
        private String cover;

        public String getReid() {
            return reid;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }
    }
}
