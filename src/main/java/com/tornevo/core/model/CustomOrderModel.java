package com.tornevo.core.model;

/** An order for a course, sent to the server. */
public class CustomOrderModel {
    private final String course_id;
    private final String course_name;
    private final String price;
    private String is_test_pass_selected;
    private String coupon_code;
    private Integer item_type;

    public CustomOrderModel(String courseId, String courseName, String price, String isTestPassSelected) {
        this.course_id = courseId;
        this.course_name = courseName;
        this.price = price;
        this.is_test_pass_selected = isTestPassSelected;
    }

    /**
     * An order of a given PurchaseType key (the cart's). id, pricePlanId, extra, defaults and marker
     * are not kept; an empty couponCode means none.
     */
    public CustomOrderModel(int id, String courseId, int itemType, String couponCode, String price, String isTestPassSelected,
                            String courseName, String pricePlanId, Object extra, int defaults, Object marker) {
        this(courseId, courseName, price, isTestPassSelected);
        this.item_type = itemType;
        this.coupon_code = couponCode.isEmpty() ? null : couponCode;
    }

    public Integer getItemType() {
        return item_type;
    }

    public String getCourseId() {
        return course_id;
    }

    public String getPrice() {
        return price;
    }

    public String getCourseName() {
        return course_name;
    }

    public String isTestPassSelected() {
        return is_test_pass_selected;
    }

    public void setTestPassSelected(String isTestPassSelected) {
        this.is_test_pass_selected = isTestPassSelected;
    }

    public void setCouponCode(String couponCode) {
        this.coupon_code = couponCode;
    }
}
