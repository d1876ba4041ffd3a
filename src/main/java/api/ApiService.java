package api;

import com.google.gson.JsonObject;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.YoutubeClassResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** The server's endpoints that the app calls. */
public interface ApiService {
    @GET("youtube_classes")
    Call<YoutubeClassResponse> getYoutubeClasses(@QueryMap Map<String, String> params);

    @GET("current_affairs")
    Call<CaResponse> getCaData(@Query("start") String start);

    @GET("test_attempts")
    Call<JsonObject> getTestAttempt(@QueryMap Map<String, String> params);
}
