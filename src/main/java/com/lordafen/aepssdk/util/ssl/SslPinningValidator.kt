package com.lordafen.aepssdk.util.ssl

import com.lordafen.aepssdk.util.config.SslPinningConfiguration
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.Executors

/**
 * Checks that the AEPS server presents a certificate whose public key matches one of the
 * configured pins ("sha256/<base64>"). The server is https://<domain>, or the server.url setting.
 * Pins apply to TLS only: a plain http server has no certificate to check.
 */
class SslPinningValidator {

    /** True when pinning is off, or the server answers over a connection that passes the pins. */
    fun validate(sslPinningConfiguration: SslPinningConfiguration): Boolean {
        if (!sslPinningConfiguration.checkSslPinning) {
            return true
        }
        val url = System.getProperty("server.url", "https://${sslPinningConfiguration.domain}")!!.toHttpUrl()
        val pinner = CertificatePinner.Builder()
        sslPinningConfiguration.publicKey.forEach { pinner.add(url.host, it) }
        val client = OkHttpClient.Builder().certificatePinner(pinner.build()).build()
        // The caller waits on the main thread; the connection is made on another one.
        val executor = Executors.newSingleThreadExecutor()
        return try {
            executor.submit<Boolean> {
                client.newCall(Request.Builder().url(url).build()).execute().close()
                true
            }.get()
        } catch (e: Exception) {
            false
        } finally {
            executor.shutdown()
        }
    }

    companion object {
        val instance: SslPinningValidator by lazy { SslPinningValidator() }
    }
}
