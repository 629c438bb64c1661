package in.landeria.android.sdk.raybus.network;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiFactory {
    private static final String busBookingUrl;
    private static final String url = "https://api.example/";
    public static final ApiFactory INSTANCE;
    private static final OkHttpClient httpClient;
    public static final BusApiService busApiService;

    private final Retrofit retrofit(String baseUrl) {
        return (new Retrofit.Builder()).client(httpClient).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(CoroutineCallAdapterFactory.Companion.create()).baseUrl(baseUrl).build();
    }

    public static BusApiService getBusApiService() {
        return busApiService;
    }

    static {
        // Order matters. INSTANCE is set first and httpClient before retrofit() runs, because
        // retrofit() is called on INSTANCE and reads httpClient.
        INSTANCE = new ApiFactory();

        // server.url, when set, points the part at another host; the path stays.
        busBookingUrl = System.getProperty("server.url", "https://api.example") + "/api/v1/busbooking/";
        // Connect, write and read each wait up to five minutes. Every request passes through
        // TokenInterceptor.
        httpClient = (new OkHttpClient()).newBuilder().connectTimeout(5L, TimeUnit.MINUTES).writeTimeout(5L, TimeUnit.MINUTES).readTimeout(5L, TimeUnit.MINUTES).addInterceptor(new TokenInterceptor()).build();
        busApiService = INSTANCE.retrofit(busBookingUrl).create(BusApiService.class);
    }

    private ApiFactory() {
    }
}
