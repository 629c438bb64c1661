package in.landeria.android.sdk.raybus.network;

import f.l.b.a.a.a.a;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import u.t_2;

public final class ApiFactory {
    private static final String busBookingUrl;
    private static final String url = "https://api.example/";
    public static final ApiFactory INSTANCE;
    private static final OkHttpClient giftHttpClient;
    private static final BusApiService busApiService;

    private final t_2 retrofit(String baseUrl) {
        
        t_2 retrofit = (new t_2.b_2()).g(giftHttpClient).b(u.y.a.a.f()).a(a.a_4.a()).c(baseUrl).e();
        
        return retrofit;
    }

    public final BusApiService getBusApiService() {
        return busApiService;
    }

    static {
        // Order matters. INSTANCE is set first and giftHttpClient before retrofit() runs, because
        // retrofit() is called on INSTANCE and reads giftHttpClient.
        ApiFactory factory = new ApiFactory();
        INSTANCE = factory;

        busBookingUrl = "https://api.example/api/v1/busbooking/";
        // Connect, write and read each wait up to five minutes. Every request passes through
        // TokenInterceptor.
        OkHttpClient client = (new OkHttpClient()).newBuilder().connectTimeout(5L, TimeUnit.MINUTES).writeTimeout(5L, TimeUnit.MINUTES).readTimeout(5L, TimeUnit.MINUTES).addInterceptor(new TokenInterceptor()).build();
        
        giftHttpClient = client;
        Object service = INSTANCE.retrofit(busBookingUrl).b(BusApiService.class);
        
        busApiService = (BusApiService)service;
    }

    private ApiFactory() {
    }
}
