package app.aeps.network

import app.aeps.application.AepsApplication
import com.lordafen.aepssdk.util.config.SslPinningConfiguration
import com.google.gson.Gson
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiFactory {
    /**
     * Uses the versioned mobile path. The cast throws if the pinning configuration is null, so
     * this object cannot be initialised before the configuration is loaded.
     */
    val aepsService = createRetrofit(
        baseUrl = System.getProperty("server.url", "https://${(AepsApplication.Companion().instance.aepsConfiguration?.sslPinningConfiguration as SslPinningConfiguration).domain}") + "/ws/mobile/v5/",
        pinned = true
    ).create(ApiService::class.java)

    /**
     * Same server and pinning as aepsService, but the base URL is the server root.
     */
    val rootService = createRetrofit(
        baseUrl = System.getProperty("server.url", "https://${(AepsApplication.Companion().instance.aepsConfiguration?.sslPinningConfiguration as SslPinningConfiguration).domain}") + "/",
        pinned = true
    ).create(ApiService::class.java)

    fun createRetrofit(baseUrl: String, logging: Boolean = true, pinned: Boolean = false): Retrofit {
        return buildRetrofit(baseUrl, createHttpClient(logging, pinned))
    }

    fun createHttpClient(logging: Boolean, pinned: Boolean): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        val builder = OkHttpClient.Builder()
        if (logging) {
            // BASIC logs only the request and response lines, not headers or bodies.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            builder.addInterceptor(loggingInterceptor)
        }
        // The same pins as the start's gate, for the host of the same server.
        val configuration = if (pinned) AepsApplication.Companion().instance.aepsConfiguration?.sslPinningConfiguration else null
        // Pinning applies only when the caller asks for it and the configuration enables it;
        // otherwise the client uses the platform's default certificate checks.
        if (configuration != null && configuration.checkSslPinning) {
            val pinner = CertificatePinner.Builder()
            // The host comes from the same URL as the base URL, so the pins match the host the
            // requests actually go to; any scheme, port or path in server.url is dropped.
            val host = System.getProperty("server.url", "https://${configuration.domain}")!!.toHttpUrl().host
            // Every configured key is pinned to that one host, and a connection passes if any one
            // of them matches.
            configuration.publicKey.forEach { pinner.add(host, it) }
            builder.certificatePinner(pinner.build())
        }
        return builder.build()
    }

    fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }

}
