/*
 * Holds the API service it is given, rejecting null, so callers reach the backend endpoints
 * through one shared reference.
 */
package app.aeps.ui;

import app.aeps.network.ApiService;

import kotlin.jvm.internal.Intrinsics;

public final class AepsRepository {

    public final ApiService aepsApiService;

    public AepsRepository(ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "aepsApiService");
        aepsApiService = apiService;
    }



}
