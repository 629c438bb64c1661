package com.lordafen.aepssdk.util.ssl

import android.content.Context

/**
 * Readies TLS before the first call to the AEPS server. From SDK 21 on (this app's minimum) the
 * platform's provider already speaks TLS 1.2, so there is nothing to install.
 */
object SslInitializer {
    fun init(context: Context) {
    }
}
