/*
 * Declares the server endpoints as Retrofit calls. ApiClient builds the implementation against its
 * base URL, so each relative path, such as "sliders", resolves under that base, and enqueue
 * callbacks arrive on the main thread. Most answers are wrapped in DataResponse, but a few use
 * their own types or a raw JsonObject. A Call runs only once, so a retry needs clone(). Gson
 * converts bodies both ways. Where the type is Map<String, Object>, JSON numbers come back as
 * Double, so an id of 42 arrives as 42.0.
 */
package api;

import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DataResponse;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.model.AddDoubtModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.model.HlsLinkModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinkModel;
import com.tornevo.core.model.StudyPassDataModel;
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

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** The server's endpoints that the app calls. */
public interface ApiService {
    /**
     * The answer is a bare YoutubeClassResponse, not wrapped in DataResponse. A QueryMap may not
     * be null or hold null keys or values; Retrofit throws when it builds the request.
     */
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

    /**
     * Gson writes the map as a JSON object body. Retrofit refuses a null body.
     */
    @POST("video_views")
    Call<DataResponse<Map<String, Object>>> updateVideoViews(@Body Map<String, String> body);

    @GET("video_details")
    Call<DataResponse<List<AllRecordModel>>> getVideoDetails(@QueryMap Map<String, String> params);

    @GET("hls_links")
    Call<DataResponse<List<HlsLinkModel>>> getHlsLinks(@QueryMap Map<String, String> params);

    /**
     * Gson serializes the order as the body, and the answer is parsed back into a CustomOrderModel
     * inside DataResponse.
     */
    @POST("custom_orders")
    Call<DataResponse<CustomOrderModel>> placeCustomOrder(@Body CustomOrderModel order);

    /**
     * Takes start as a string and returns a bare CaResponse. A null start is left out of the query
     * string rather than sent.
     */
    @GET("current_affairs")
    Call<CaResponse> getCaData(@Query("start") String start);

    /**
     * Here start is an int and is sent as decimal text, so 20 becomes ?start=20.
     */
    @GET("products")
    Call<DataResponse<List<ProductDataItem>>> getProducts(@Query("start") int start);

    @GET("study_pass_sliders")
    Call<DataResponse<List<SliderModel>>> getStudyPassSliders();

    /**
     * type is a number here, while addDoubt sends its type as a string.
     */
    @GET("study_passes")
    Call<DataResponse<List<StudyPassDataModel>>> getStudyPasses(@Query("type") int type);

    /**
     * Returns the parsed JSON tree with no model, so callers read fields by name from the
     * JsonObject.
     */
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

    /**
     * Reading and sending share the chats path. The HTTP method and the presence of a body tell
     * them apart, and chat_id goes in the query for both.
     */
    @GET("chats")
    Call<DataResponse<List<AUUIChatModel>>> getChats(@Query("chat_id") String chatId);

    @POST("chats")
    Call<DataResponse<Map<String, Object>>> sendChat(@Query("chat_id") String chatId, @Body AdminUserChatModel message);

    /**
     * Each user comes back as a plain map, with any numbers inside as Double.
     */
    @GET("chat_users")
    Call<DataResponse<List<Map<String, Object>>>> getChatUser(@Query("user_id") String userId);

    @POST("chat_users")
    Call<DataResponse<Map<String, Object>>> addChatUser(@Body Map<String, String> user);

    @POST("chat_reads")
    Call<DataResponse<Map<String, Object>>> markChatRead(@Body Map<String, Object> mark);

    /**
     * The RequestBody is sent as-is, with its own media type, and does not pass through Gson. The
     * file extension goes in the query, and the answer is a map of strings.
     */
    @POST("upload")
    Call<DataResponse<Map<String, String>>> upload(@Query("ext") String ext, @Body RequestBody file);

    @GET("doubt_exams")
    Call<DataResponse<List<DoubtExamDataModel>>> getDoubtExams();

    @GET("teachers")
    Call<DataResponse<List<TeacherModel>>> getTeachers(@QueryMap Map<String, String> params);

    @GET("doubts")
    Call<DataResponse<List<DoubtListDataModel>>> getDoubts(@QueryMap Map<String, String> params);

    /**
     * The doubt goes in the body and type in the query, so one model serves every doubt type.
     */
    @POST("doubts")
    Call<DataResponse<Map<String, Object>>> addDoubt(@Body AddDoubtModel doubt, @Query("type") String type);

    /**
     * Deletion is a POST with the identifying fields in a body map, not an HTTP DELETE.
     */
    @POST("delete_doubt")
    Call<DataResponse<Map<String, Object>>> deleteDoubt(@Body Map<String, String> body);

    @POST("video_doubts")
    Call<DataResponse<Map<String, Object>>> addVideoDoubt(@Body Map<String, String> body);

    @POST("broker_purchases")
    Call<DataResponse<Map<String, Object>>> addBrokerPurchase(@Body BrokerBodyModel body);

    /**
     * Each market list comes back as a DataResponse list of its own model. The adapters built on
     * QuoteListAdapter hold these models, except the gainers, losers and news types.
     */
    @GET("sensex_nifty")
    Call<DataResponse<List<SensexNiftyResponseModelItem>>> getSensexNifty();

    @GET("featured_stocks")
    Call<DataResponse<List<FeaturedStocksModel>>> getFeaturedStocks();

    @GET("top_gainers")
    Call<DataResponse<List<TopGainerX>>> getTopGainers();

    @GET("top_loosers")
    Call<DataResponse<List<TopLooser>>> getTopLoosers();

    @GET("trending_news")
    Call<DataResponse<List<TrendingNew>>> getTrendingNews();

    @GET("commodities")
    Call<DataResponse<List<CommoditiesModel>>> getCommodities();

    @GET("currencies")
    Call<DataResponse<List<CurrencyModel>>> getCurrencies();

    /**
     * course_id goes in the query, and a null value drops the parameter from the request.
     */
    @GET("live_upcoming")
    Call<DataResponse<List<UpcomingLiveModel>>> getUpcomingLive(@Query("course_id") String courseId);

    /**
     * The request is a plain string map, but the answer is parsed into a DiscountModel.
     */
    @POST("discount_requests")
    Call<DataResponse<DiscountModel>> requestDiscount(@Body Map<String, String> body);

    /**
     * Matches are returned as generic maps, so numeric fields arrive as Double.
     */
    @GET("pincodes")
    Call<DataResponse<List<Map<String, Object>>>> getPincodes(@QueryMap Map<String, String> params);

    @POST("addresses")
    Call<DataResponse<Map<String, Object>>> saveAddress(@Body Map<String, String> address);

    @POST("requests")
    Call<DataResponse<Map<String, Object>>> postRequest(@Body RequestFormPostModel request);

    @GET("folder_contents")
    Call<DataResponse<List<AllRecordModel>>> getFolderContents(@QueryMap Map<String, String> params);

    /**
     * The form object is serialized by Gson as the body, while the answer stays a generic map.
     */
    @POST("offline_tests")
    Call<DataResponse<Map<String, Object>>> postOfflineTest(@Body OfflineTestFormModel form);

    /**
     * sendOtp, requestOtp and verifyOtp each post a string map and read a generic map. Their types
     * do not fix which keys the body must carry.
     */
    @POST("otp")
    Call<DataResponse<Map<String, Object>>> sendOtp(@Body Map<String, String> body);

    @POST("profile")
    Call<DataResponse<Map<String, Object>>> updateProfile(@Body Map<String, String> body);

    /**
     * Sections come back as plain maps, with numeric values as Double.
     */
    @GET("test_sections")
    Call<DataResponse<List<Map<String, Object>>>> getTestSections(@QueryMap Map<String, String> params);

    // The plain lists the screens take as records (courses, concepts, test series, live classes ...).
    @GET("{list}")
    Call<DataResponse<List<Map<String, Object>>>> getList(@Path("list") String list, @QueryMap Map<String, String> params);

    /**
     * The instructors path uses the same TeacherModel as teachers, so both lists share one model.
     */
    @GET("instructors")
    Call<DataResponse<List<TeacherModel>>> getInstructors(@QueryMap Map<String, String> params);

    @POST("access_requests")
    Call<DataResponse<Map<String, Object>>> requestAccess(@Body Map<String, String> body);

    @POST("otp_verifications")
    Call<DataResponse<Map<String, Object>>> verifyOtp(@Body Map<String, String> body);

    @POST("passwords")
    Call<DataResponse<Map<String, Object>>> changePassword(@Body Map<String, String> body);

    @POST("otp_requests")
    Call<DataResponse<Map<String, Object>>> requestOtp(@Body Map<String, String> body);

    @POST("live_answers")
    Call<DataResponse<Map<String, Object>>> submitLiveAnswer(@Body Map<String, String> body);

    /**
     * Like the other map-bodied posts, a null map is refused before sending, and the answer is
     * left as an untyped map.
     */
    @POST("video_doubt_ratings")
    Call<DataResponse<Map<String, Object>>> rateVideoDoubt(@Body Map<String, String> body);
}
