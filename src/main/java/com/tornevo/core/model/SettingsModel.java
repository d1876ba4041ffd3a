/*
 * Holds the app settings in two sections, each a nested class of text switches. Callers reach a
 * section through its getter, which never returns null, and then read each key as the raw string
 * the server gave. Switch keys read "1" when on, and any other value, null included, reads as off.
 */
package com.tornevo.core.model;

/** The app's settings as the server gives them: the course screen's and the paid-course tabs' ("1" is on). */
public class SettingsModel {
    /**
     * Stays null when the server sends no course section.
     */
    private Course course;
    /**
     * Stays null when the server sends no paid-course section.
     */
    private PaidCourse paid_course;

    /**
     * Returns a new empty Course when the section is missing, so callers need no null check. Every
     * getter on that fallback returns null, and the fallback is never stored, so each call builds
     * a fresh one.
     */
    public Course getCourse() { return course == null ? new Course() : course; }
    /**
     * Falls back to a new empty PaidCourse just as getCourse does, so a missing section reads as
     * every tab switch being null, which is off.
     */
    public PaidCourse getPaidCourse() { return paid_course == null ? new PaidCourse() : paid_course; }

    /**
     * Is static, so it can be built on its own, which is what the empty fallback in getCourse
     * needs.
     */
    public static class Course {
        private String VOD_COURSES;
        private String SHOW_REQUEST_FORM_IN_MY_COURSES;
        /**
         * Is kept as text like the other switches and is not parsed here.
         */
        private String CONFIG_PAID_COURSE_TABS;
        private String VOD_TITLE;
        private String RECORDED_TAB_NAME;
        public String getVOD_COURSES() { return VOD_COURSES; }
        public String getSHOW_REQUEST_FORM_IN_MY_COURSES() { return SHOW_REQUEST_FORM_IN_MY_COURSES; }
        public String getCONFIG_PAID_COURSE_TABS() { return CONFIG_PAID_COURSE_TABS; }
        public String getVOD_TITLE() { return VOD_TITLE; }
        public String getRECORDED_TAB_NAME() { return RECORDED_TAB_NAME; }
    }

    /**
     * Is static for the same reason as Course, and holds the paid-course tab keys, most of them in
     * threes.
     */
    public static class PaidCourse {
        /**
         * Like most tabs, this one has three keys: the switch, a title and a position. All three
         * are text, so any number in a position must be parsed by the reader, and a missing key
         * reads as null.
         */
        private String PC_LIVE_UPCOMING;
        /**
         * Stands outside the usual three-key pattern and has no title or position.
         */
        private String HIDE_PREVIOUS_LIVE;
        private String PC_LIVE_UPCOMING_TITLE;
        private String PC_LIVE_UPCOMING_POSITION;
        private String PC_RECORDED;
        private String PC_RECORDED_TITLE;
        private String PC_RECORDED_POSITION;
        private String PC_RECORDED_UPCOMING;
        private String PC_RECORDED_UPCOMING_TITLE;
        private String PC_RECORDED_UPCOMING_POSITION;
        private String PC_TEST;
        private String PC_TEST_TITLE;
        private String PC_TEST_POSITION;
        private String PC_TELEGRAM;
        private String PC_TELEGRAM_TITLE;
        private String PC_TELEGRAM_POSITION;
        private String PC_DEMO;
        private String PC_DEMO_TITLE;
        private String PC_DEMO_POSITION;
        private String PC_ALL_DOUBTS;
        private String PC_ALL_DOUBTS_TITLE;
        private String PC_ALL_DOUBTS_POSITION;
        private String PC_MY_DOUBTS;
        private String PC_MY_DOUBTS_TITLE;
        private String PC_MY_DOUBTS_POSITION;
        private String PC_FEED;
        private String PC_FEED_TITLE;
        private String PC_FEED_POSITION;
        private String PC_ONLY_UPCOMING;
        private String PC_ONLY_UPCOMING_TITLE;
        private String PC_ONLY_UPCOMING_POSITION;
        private String PC_LIVE_DOUBTS;
        private String PC_LIVE_DOUBTS_TITLE;
        private String PC_LIVE_DOUBTS_POSITION;
        private String PC_QUIZ;
        private String PC_QUIZ_TITLE;
        private String PC_QUIZ_POSITION;
        private String PC_GROUPS;
        private String PC_GROUPS_TITLE;
        private String PC_GROUPS_POSITION;
        /**
         * The video-doubts tab has a switch and a title but no position key, unlike the other tabs
         * here.
         */
        private String PC_VIDEO_DOUBTS;
        private String PC_VIDEO_DOUBTS_TITLE;
        /**
         * Each getter returns the stored string as is, with no default, so an absent key gives
         * null and not "0".
         */
        public String getPC_LIVE_UPCOMING() { return PC_LIVE_UPCOMING; }
        public String getHIDE_PREVIOUS_LIVE() { return HIDE_PREVIOUS_LIVE; }
        public String getPC_LIVE_UPCOMING_TITLE() { return PC_LIVE_UPCOMING_TITLE; }
        public String getPC_LIVE_UPCOMING_POSITION() { return PC_LIVE_UPCOMING_POSITION; }
        public String getPC_RECORDED() { return PC_RECORDED; }
        public String getPC_RECORDED_TITLE() { return PC_RECORDED_TITLE; }
        public String getPC_RECORDED_POSITION() { return PC_RECORDED_POSITION; }
        public String getPC_RECORDED_UPCOMING() { return PC_RECORDED_UPCOMING; }
        public String getPC_RECORDED_UPCOMING_TITLE() { return PC_RECORDED_UPCOMING_TITLE; }
        public String getPC_RECORDED_UPCOMING_POSITION() { return PC_RECORDED_UPCOMING_POSITION; }
        public String getPC_TEST() { return PC_TEST; }
        public String getPC_TEST_TITLE() { return PC_TEST_TITLE; }
        public String getPC_TEST_POSITION() { return PC_TEST_POSITION; }
        public String getPC_TELEGRAM() { return PC_TELEGRAM; }
        public String getPC_TELEGRAM_TITLE() { return PC_TELEGRAM_TITLE; }
        public String getPC_TELEGRAM_POSITION() { return PC_TELEGRAM_POSITION; }
        public String getPC_DEMO() { return PC_DEMO; }
        public String getPC_DEMO_TITLE() { return PC_DEMO_TITLE; }
        public String getPC_DEMO_POSITION() { return PC_DEMO_POSITION; }
        public String getPC_ALL_DOUBTS() { return PC_ALL_DOUBTS; }
        public String getPC_ALL_DOUBTS_TITLE() { return PC_ALL_DOUBTS_TITLE; }
        public String getPC_ALL_DOUBTS_POSITION() { return PC_ALL_DOUBTS_POSITION; }
        public String getPC_MY_DOUBTS() { return PC_MY_DOUBTS; }
        public String getPC_MY_DOUBTS_TITLE() { return PC_MY_DOUBTS_TITLE; }
        public String getPC_MY_DOUBTS_POSITION() { return PC_MY_DOUBTS_POSITION; }
        public String getPC_FEED() { return PC_FEED; }
        public String getPC_FEED_TITLE() { return PC_FEED_TITLE; }
        public String getPC_FEED_POSITION() { return PC_FEED_POSITION; }
        public String getPC_ONLY_UPCOMING() { return PC_ONLY_UPCOMING; }
        public String getPC_ONLY_UPCOMING_TITLE() { return PC_ONLY_UPCOMING_TITLE; }
        public String getPC_ONLY_UPCOMING_POSITION() { return PC_ONLY_UPCOMING_POSITION; }
        public String getPC_LIVE_DOUBTS() { return PC_LIVE_DOUBTS; }
        public String getPC_LIVE_DOUBTS_TITLE() { return PC_LIVE_DOUBTS_TITLE; }
        public String getPC_LIVE_DOUBTS_POSITION() { return PC_LIVE_DOUBTS_POSITION; }
        public String getPC_QUIZ() { return PC_QUIZ; }
        public String getPC_QUIZ_TITLE() { return PC_QUIZ_TITLE; }
        public String getPC_QUIZ_POSITION() { return PC_QUIZ_POSITION; }
        public String getPC_GROUPS() { return PC_GROUPS; }
        public String getPC_GROUPS_TITLE() { return PC_GROUPS_TITLE; }
        public String getPC_GROUPS_POSITION() { return PC_GROUPS_POSITION; }
        public String getPC_VIDEO_DOUBTS() { return PC_VIDEO_DOUBTS; }
        public String getPC_VIDEO_DOUBTS_TITLE() { return PC_VIDEO_DOUBTS_TITLE; }
    }
}
