/*
 * Receives a transfer reply through Gson, mapping six private fields to PascalCase keys. No
 * accessors are declared, so the values are reached only by reflection.
 */
package app.remit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferResponse {


    @Expose

    @SerializedName("SessionID")
    private String sessionId;
    @Expose

    @SerializedName("TransactionRefNo")
    private String transactionRefNo;
    @Expose

    @SerializedName("AckNo")
    private String ackNo;
    @Expose

    @SerializedName("BeneficiaryCode")
    private String beneficiaryCode;
    @Expose

    @SerializedName("ResponseCode")
    private String responseCode;
    @Expose

    @SerializedName("ResponseMessage")
    private String responseMessage;


}
