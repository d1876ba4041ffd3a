package app.ui;

import android.widget.Toast;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DataResponse;

import api.ApiClient;
import co.robin.owyfj.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A course shown inside a course-list host (CourseActivity, MainActivity or ExampurStyleCourseActivity). */
public class CourseFragment extends BaseFragment {
    // Orders the course; its payment is still to be made (a payment answers unpaid here).
    public void purchaseCourse(CourseModel course, String courseId, String purchaseType) {
        ApiClient.getInstance().getApiService().placeCustomOrder(new CustomOrderModel(courseId, course.getCourseName(), course.getPrice(), "0"))
                .enqueue(new Callback<DataResponse<CustomOrderModel>>() {
                    @Override
                    public void onResponse(Call<DataResponse<CustomOrderModel>> call, Response<DataResponse<CustomOrderModel>> response) {
                        Toast.makeText(activity, response.isSuccessful() ? activity.getString(R.string.order_placed, course.getCourseName())
                                : activity.getString(R.string.no_response_from_server), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<DataResponse<CustomOrderModel>> call, Throwable t) {
                        Toast.makeText(activity, R.string.no_response_from_server, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // 1: the course with its printed books.
    public int bookOption;

    // The purchase goes on in the payment sheet.
    public void continuePurchase() {
        showPaymentSheet();
    }
}
