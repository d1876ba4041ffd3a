/*
 * Drives the purchase flow on the payment sheet. Coupons are checked against the server, the order
 * is placed on the server, and only then does payment start through the Paytm gateway. Buying a
 * course with a book first saves the delivery address, then places the order, then pays, and each
 * step starts only when the one before it succeeded. The last coupon the server accepted is held
 * here and attached to a later order for the same item. Outcomes reach the caller's listener as a
 * success flag with a message, or reach the user as a toast.
 */
package com.tornevo.core.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DataResponse;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.StoreOrderModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.listener.PaymentDiscountListener;
import app.utils.AppUtils;
import co.robin.owyfj.R;
import listener.CustomPaymentListener;
import listener.FeaturedDiscountCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The payment sheet's data: discounts checked and suggested by the server, orders placed there and paid through Paytm. */
public class CustomPaymentViewModel extends ViewModel {
    public boolean isDiscountEnabled = true;
    // The last coupon the server accepted; an order for its item carries it.
    private DiscountRequestModel appliedDiscount;

    /** Asks the server for the coupon; a known one goes to the listener, else the user is told. */
    public void applyDiscount(PaymentDiscountListener listener, DiscountRequestModel request) {
        // The coupon code, item type and item id are sent as given. The server decides whether the
        // coupon fits that item.
        Map<String, String> params = new HashMap<>();
        params.put("coupon_code", request.getCouponCode());
        params.put("item_type", request.getItemType());
        params.put("item_id", request.getItemId());
        ApiClient.getInstance().getApiService().getDiscounts(params).enqueue(new Callback<DataResponse<List<FeaturedDiscountDataModel>>>() {
            @Override
            public void onResponse(Call<DataResponse<List<FeaturedDiscountDataModel>>> call, Response<DataResponse<List<FeaturedDiscountDataModel>>> response) {
                // A non-2xx status or a missing body is treated as the server not answering, the
                // same as a network failure.
                if (!response.isSuccessful() || response.body() == null) {
                    toast(R.string.no_response_from_server);
                } else if (response.body().getData() == null || response.body().getData().isEmpty()) {
                    // A missing or empty data list means the server knows no such coupon for this
                    // item, so no discount is stored.
                    toast(R.string.invalid_coupon);
                } else {
                    // The request is stored rather than the server's discount, so initiatePayment
                    // later matches on its item id and copies its code. Each newly accepted coupon
                    // replaces the previous one.
                    appliedDiscount = request;
                    // Only the first discount the server lists is handed to the listener.
                    listener.onDiscountSelected(response.body().getData().get(0));
                }
            }

            @Override
            public void onFailure(Call<DataResponse<List<FeaturedDiscountDataModel>>> call, Throwable t) {
                toast(R.string.no_response_from_server);
            }
        });
    }

    /** The discounts the server suggests. */
    public void getFeaturedDiscounts(FeaturedDiscountCallback callback) {
        Map<String, String> params = new HashMap<>();
        // featured=1 asks for the suggested discounts, sent without any coupon code or item.
        params.put("featured", "1");
        ApiClient.getInstance().getApiService().getDiscounts(params).enqueue(new ListAnswer<FeaturedDiscountDataModel>() {
            @Override
            void onList(List<FeaturedDiscountDataModel> list) {
                callback.onFeaturedDiscountsLoaded(list);
            }
        });
    }

    /** The price in paise, as the payment services take it. */
    public int getTransactionPrice(String price) {
        // Trims the text, parses it as a double, multiplies by 100 and rounds to the nearest
        // paisa. For example, "499.99" gives 49999 and " 10 " gives 1000. A null or non-numeric
        // price throws, and amounts above Integer.MAX_VALUE paise do not fit the int result.
        return (int) Math.round(Double.parseDouble(price.trim()) * 100);
    }

    /** Places the order on the server, then pays it through Paytm; the listener hears the outcome. */
    public void initiatePayment(CustomPaymentListener listener, CustomOrderModel order) {
        // The coupon is attached only when the last accepted one was for this exact course id. The
        // stored item id must not be null, or equals throws.
        if (appliedDiscount != null && appliedDiscount.getItemId().equals(order.getCourseId())) {
            order.setCouponCode(appliedDiscount.getCouponCode());
        }
        // Payment starts only after the server accepts the order, and pay receives the local order
        // object, not the one the server sends back.
        ApiClient.getInstance().getApiService().placeCustomOrder(order).enqueue(new Callback<DataResponse<CustomOrderModel>>() {
            @Override
            public void onResponse(Call<DataResponse<CustomOrderModel>> call, Response<DataResponse<CustomOrderModel>> response) {
                if (response.isSuccessful()) pay(listener, order);
                else listener.onPaymentResult(false, Appx.context.getString(R.string.no_response_from_server));
            }

            @Override
            public void onFailure(Call<DataResponse<CustomOrderModel>> call, Throwable t) {
                listener.onPaymentResult(false, Appx.context.getString(R.string.no_response_from_server));
            }
        });
    }

    /** Buys a course at its price: a book order's address is saved first; the listener hears the outcome. */
    public void buyCourse(Context context, CustomPaymentListener listener, CourseModel course, StoreOrderModel bookOrder) {
        // The order is built from the course's id and name and the price AppUtils reports for the
        // course.
        CustomOrderModel order = new CustomOrderModel(course.getId(), course.getCourseName(), AppUtils.getCoursePrice(course), "0");
        // Without a book order the address step is skipped. When one is given, this path always
        // passes false for the test pass.
        if (bookOrder == null) initiatePayment(listener, order);
        else saveAddressDetails(context, listener, bookOrder, order, false);
    }

    /** Saves the delivery address on the server, then places and pays the order; the listener hears the outcome. */
    public void saveAddressDetails(Context context, CustomPaymentListener listener, StoreOrderModel address, CustomOrderModel order, boolean withTestPass) {
        // The test-pass choice is written onto the order as "1" or "0" and travels with it into
        // initiatePayment.
        order.setTestPassSelected(withTestPass ? "1" : "0");
        Map<String, String> record = new HashMap<>();
        // Each address field goes under the key the server reads: phone2 is sent as
        // alternate_phone, and getPost as post_office.
        record.put("user_id", address.getUserId());
        record.put("name", address.getName());
        record.put("phone", address.getPhone());
        record.put("alternate_phone", address.getPhone2());
        record.put("care_of", address.getCareOf());
        record.put("post_office", address.getPost());
        record.put("address", address.getAddress());
        record.put("landmark", address.getLandmark());
        record.put("city", address.getCity());
        record.put("state", address.getState());
        record.put("pincode", address.getPinCode());
        record.put("email", address.getEmail());
        ApiClient.getInstance().getApiService().saveAddress(record).enqueue(new Callback<DataResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
                // Only a saved address leads on to placing and paying the order. Otherwise the
                // listener hears of the failure and no payment is started.
                if (response.isSuccessful()) initiatePayment(listener, order);
                else listener.onPaymentResult(false, context.getString(R.string.no_response_from_server));
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                listener.onPaymentResult(false, context.getString(R.string.no_response_from_server));
            }
        });
    }

    private void pay(CustomPaymentListener listener, CustomOrderModel order) {
        HashMap<String, String> params = new HashMap<>();
        // The order id is "ORDER" followed by the current time in milliseconds.
        params.put("ORDER_ID", "ORDER" + System.currentTimeMillis());
        // TXN_AMOUNT is the order's price string exactly as held, and CUST_ID below carries the
        // course id.
        params.put("TXN_AMOUNT", order.getPrice());
        params.put("CUST_ID", order.getCourseId());
        // The gateway's production service is used, so payments made here are real.
        PaytmPGService service = PaytmPGService.getProductionService();
        // initialize must run before startPaymentTransaction. The null means no client certificate
        // is given.
        service.initialize(new PaytmOrder(params), null);
        service.startPaymentTransaction(Appx.context, true, true, new PaytmPaymentTransactionCallback() {
            @Override
            public void onTransactionResponse(Bundle response) {
                // Only a STATUS of exactly "TXN_SUCCESS" counts as paid. The gateway's RESPMSG is
                // passed on whatever the status.
                listener.onPaymentResult("TXN_SUCCESS".equals(response.getString("STATUS")), response.getString("RESPMSG"));
            }

            // Every callback below reports failure. Network loss and backing out use the app's own
            // strings, while the others pass on the gateway's message.
            @Override
            public void networkNotAvailable() {
                listener.onPaymentResult(false, Appx.context.getString(R.string.no_response_from_server));
            }

            @Override
            public void clientAuthenticationFailed(String errorMessage) {
                listener.onPaymentResult(false, errorMessage);
            }

            @Override
            public void someUIErrorOccurred(String errorMessage) {
                listener.onPaymentResult(false, errorMessage);
            }

            @Override
            public void onErrorLoadingWebPage(int errorCode, String errorMessage, String failingUrl) {
                listener.onPaymentResult(false, errorMessage);
            }

            @Override
            public void onBackPressedCancelTransaction() {
                // Backing out of the payment page is reported as cancelled rather than as an
                // error.
                listener.onPaymentResult(false, Appx.context.getString(R.string.payment_cancelled));
            }

            @Override
            public void onTransactionCancel(String errorMessage, Bundle response) {
                listener.onPaymentResult(false, errorMessage);
            }
        });
    }

    /**
     * Static and tied to the app-wide context, so the server callbacks can show it without holding
     * a screen.
     */
    private static void toast(int message) {
        Toast.makeText(Appx.context, message, Toast.LENGTH_SHORT).show();
    }
}
