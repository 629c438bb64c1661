/*
 * Maps a FingPay transaction reply into a ProcessAepsResponse. The status code becomes TXN or
 * FAILED, and the loosely typed data payload is converted into FingPayResponseData. toResponseData
 * then flattens that into string fields and fills fields the source lacks with "N/A".
 */
package com.lordafen.aepssdk.data;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessAepsResponseKt {

   public static final ProcessAepsResponse toProcessAepsResponse(
         ProcessAepsResponseFingPay receiver) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");

      String status;

      // Only an exact, case-sensitive "successful" gives TXN; any other code, including null,
      // gives FAILED.
      if(Intrinsics.areEqual(receiver.getStatuscode(),"successful")){
         status = "TXN";
      }else {
         status = "FAILED";
      }

      // This default of empty strings and an empty list lets toResponseData still run when the
      // reply carries no data.
      FingPayResponseData fingPayResponseData = new FingPayResponseData("","","","","","","","","",new ArrayList<>());

      String requestTransactionTime = "";
      String terminalId = "";
      if(receiver.getData()!=null){
         // Round-trip through JSON to convert the raw data into a typed object
         fingPayResponseData =  new  Gson().fromJson(new Gson().toJson(receiver.getData()),FingPayResponseData.class);
         // String.valueOf turns a null getter result into the text "null", not an empty string.
         requestTransactionTime = String.valueOf(fingPayResponseData.getRequestTransactionTime());
         terminalId = String.valueOf(fingPayResponseData.getTerminalId());
      }

    return new ProcessAepsResponse(status,String.valueOf(receiver.getStatus()),toResponseData(fingPayResponseData),requestTransactionTime,
              "N/A",
              terminalId,"N/A");
   }

   public static final ResponseData toResponseData(FingPayResponseData receiver) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");

      List< MiniStatementStructureModel > ledger = new ArrayList<>();
       // A null or empty statement list is replaced by a fresh empty list, so ResponseData never
       // receives null there.
       if(!(receiver.getMiniStatementStructureModel()==null || receiver.getMiniStatementStructureModel().isEmpty())) {
           ledger = receiver.getMiniStatementStructureModel();

       }

       // bankRRN is passed twice, as the fourth and the tenth argument.
       return new ResponseData("N/A",
               "N/A",
               String.valueOf(receiver.getTransactionAmount()),
               String.valueOf(receiver.getBankRRN()),
               "N/A",
               String.valueOf(receiver.getTransactionType()),
               String.valueOf(receiver.getTransactionStatus()),
               String.valueOf(receiver.getFpTransactionId()),
               String.valueOf(receiver.getBalanceAmount()),
               String.valueOf(receiver.getBankRRN()),
               ledger);
   }

}
