package api;

import android.content.Context;

import androidx.core.content.ContextCompat;

import co.robin.owyfj.R;

import com.tornevo.core.Appx;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit client. The server address is a setting: the preference "api_base_url" of
 * the "settings" preferences when set, otherwise the string resource api_base_url.
 */
public class ApiClient {
    public static final String SETTINGS = "settings";
    public static final String BASE_URL_KEY = "api_base_url";
    private static ApiClient instance;
    private final String baseUrl;
    private final ApiService apiService;

    private ApiClient(Context context, String baseUrl) {
        this.baseUrl = baseUrl;
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                // Answers reach the screens on the main thread.
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiClient getInstance() {
        Context context = Appx.context;
        String baseUrl = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getString(BASE_URL_KEY, context.getString(R.string.api_base_url));
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new ApiClient(context, baseUrl);
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
