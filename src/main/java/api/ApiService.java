package api;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DataResponse;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.HlsLinkModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinkModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.google.gson.JsonObject;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.YoutubeClassResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** The server's endpoints that the app calls. */
public interface ApiService {
    @GET("youtube_classes")
    Call<YoutubeClassResponse> getYoutubeClasses(@QueryMap Map<String, String> params);

    @GET("sliders")
    Call<DataResponse<List<SliderModel>>> getSliders();

    @GET("social_links")
    Call<DataResponse<List<SocialLinkModel>>> getSocialLinks();

    @GET("testimonials")
    Call<DataResponse<List<TestimonialsDataModel>>> getTestimonials();

    @GET("folder_courses")
    Call<DataResponse<List<CourseModel>>> getFolderCourses(@QueryMap Map<String, String> params);

    @GET("recent_classes")
    Call<DataResponse<List<AllRecordModel>>> getRecentClasses(@QueryMap Map<String, String> params);

    @POST("video_views")
    Call<DataResponse<Map<String, Object>>> updateVideoViews(@Body Map<String, String> body);

    @GET("video_details")
    Call<DataResponse<List<AllRecordModel>>> getVideoDetails(@QueryMap Map<String, String> params);

    @GET("hls_links")
    Call<DataResponse<List<HlsLinkModel>>> getHlsLinks(@QueryMap Map<String, String> params);

    @POST("custom_orders")
    Call<DataResponse<CustomOrderModel>> placeCustomOrder(@Body CustomOrderModel order);

    @GET("current_affairs")
    Call<CaResponse> getCaData(@Query("start") String start);

    @GET("test_attempts")
    Call<JsonObject> getTestAttempt(@QueryMap Map<String, String> params);

    @GET("discounts")
    Call<DataResponse<List<FeaturedDiscountDataModel>>> getDiscounts(@QueryMap Map<String, String> params);

    @GET("test_pdfs")
    Call<DataResponse<List<TestPdfModel>>> getTestPdfs(@QueryMap Map<String, String> params);

    @GET("omr_tests")
    Call<DataResponse<List<TestOmrModel>>> getOmrTests(@QueryMap Map<String, String> params);

    @GET("omr_results")
    Call<DataResponse<List<TestOmrResultOverviewModel>>> getOmrResults(@QueryMap Map<String, String> params);

    @POST("omr_answers")
    Call<DataResponse<Map<String, Object>>> saveOmrAnswer(@Body Map<String, String> body);

    @GET("subjective_tests")
    Call<DataResponse<List<TestSubjectiveModel>>> getSubjectiveTests(@QueryMap Map<String, String> params);

    @GET("subjective_results")
    Call<DataResponse<List<TestSubjectiveResultModel>>> getSubjectiveResults(@QueryMap Map<String, String> params);
    @GET("courses")
    Call<DataResponse<List<CourseModel>>> getCourses(@QueryMap Map<String, String> params);

    @GET("course_categories")
    Call<DataResponse<List<CourseCategoryItem>>> getCourseCategories();

    @POST("purchase_notifications")
    Call<DataResponse<Map<String, Object>>> sendPurchaseNotification(@Body PurchaseNotificationModel notification);

    @POST("otp_requests")
    Call<DataResponse<Map<String, Object>>> requestOtp(@Body Map<String, String> body);

    @POST("live_answers")
    Call<DataResponse<Map<String, Object>>> submitLiveAnswer(@Body Map<String, String> body);
}
