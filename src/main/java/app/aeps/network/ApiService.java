/*
 * Retrofit service interface for the AEPS backend, with paths resolved against the base URL of the
 * Retrofit instance that creates the service. Each method is the Java form of a Kotlin suspend
 * function: it takes a Continuation and returns Object, so Kotlin callers simply suspend until the
 * response is parsed into the declared type. The two process calls send a ProcessAepsRequest as a
 * serialized body. The remaining calls send their map entries as form-encoded fields.
 */
package app.aeps.network;

import com.lordafen.aepssdk.data.BankResponse;
import com.lordafen.aepssdk.data.FingPayBankResponse;
import com.lordafen.aepssdk.data.InitiateAepsResponse;
import com.lordafen.aepssdk.data.ProcessAepsRequest;
import com.lordafen.aepssdk.data.ProcessAepsResponse;
import com.lordafen.aepssdk.data.ProcessAepsResponseFingPay;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * The body is serialized by the converter registered on the Retrofit instance, and the
     * format=json query is appended to the path.
     */
    @Headers({"Accept: application/json"})
    @POST("processaeps?format=json")
    Object processAeps(@Body ProcessAepsRequest processAepsRequest, Continuation<? super ProcessAepsResponse> continuation);

    @Headers({"Accept: application/json"})
    @POST("processaeps_fingpay?format=json")
    Object processAepsFingPay(@Body ProcessAepsRequest processAepsRequest, Continuation<? super ProcessAepsResponseFingPay> continuation);


    @Headers({"Accept: application/json"})
    @FormUrlEncoded
    @POST("initiatefingpayaeps")
    Object initiateFingPayAeps(@FieldMap
            Map<String, String> map, Continuation<? super InitiateAepsResponse> continuation);

    @Headers({"Accept: application/json"})
    @FormUrlEncoded
    @POST("ws/ipaydmr/bank_details")
    Object fetchBankDetails(@FieldMap
                                         HashMap<String, String> map, Continuation<? super BankResponse> continuation);

    @Headers({"Accept: application/json"})
    @FormUrlEncoded
    @POST("initiateipayaeps")
    Object initiateIpayAeps(@FieldMap
            Map<String, String> map, Continuation<? super InitiateAepsResponse> continuation);


    /**
     * Takes the same form-field map shape as fetchBankDetails but parses the reply as a
     * FingPayBankResponse.
     */
    @Headers({"Accept: application/json"})
    @FormUrlEncoded
    @POST("fingpay_getbanks")
    Object fetchFingPayBanks(@FieldMap
            HashMap<String, String> map, Continuation<? super FingPayBankResponse> continuation);


}
