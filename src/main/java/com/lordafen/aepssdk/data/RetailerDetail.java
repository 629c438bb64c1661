/*
 * Immutable wrapper around an API token; a null token throws NullPointerException at construction.
 */
package com.lordafen.aepssdk.data;

import kotlin.jvm.internal.Intrinsics;

public final class RetailerDetail {

    private final String apiToken;

    public RetailerDetail(String apiToken) {
        Intrinsics.checkNotNullParameter(apiToken, "apiToken");
        this.apiToken = apiToken;
    }

    public final String getApiToken(){
        return apiToken;
    }
}
