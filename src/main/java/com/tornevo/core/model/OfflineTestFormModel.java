/*
 * Holds the offline test form as plain text fields. The picks made in its lists can only be read
 * here, and the typed fields can only be written, so the two halves are filled by different paths.
 */
package com.tornevo.core.model;

/** The offline test form: the picks made in its lists and the typed fields. */
public class OfflineTestFormModel {
    private String selected_exam;
    private String language1;
    private String language2;
    private String exam_center_city;
    private String district;
    private String tehsil;
    private String enrolled;
    /**
     * Like the other picks, this has no setter in this class and stays null until filled from
     * outside.
     */
    private String selected_option;
    private String full_name;
    private String mobile;
    private String email;
    private String care_of;
    private String address;

    public String getSelectedExam() {
        return selected_exam;
    }

    public String getLanguage1() {
        return language1;
    }

    public String getLanguage2() {
        return language2;
    }

    public String getExamCenterCity() {
        return exam_center_city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTehsil() {
        return tehsil;
    }

    public String getEnrolled() {
        return enrolled;
    }

    public String getSelectedOption() {
        return selected_option;
    }

    /**
     * Each typed-field setter stores the text exactly as given, with no trimming or check, so
     * empty input is kept as an empty string and null is kept as null.
     */
    public void setFullName(String fullName) {
        this.full_name = fullName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCareOf(String careOf) {
        this.care_of = careOf;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
