package app.remit.model;

import f.h.d.r.a;
import f.h.d.r.c_2;

/**
 * The class declares no methods, so its private fields cannot be read or written through its own
 * API.
 */
public class TransferResponse {


    @a

    @c_2("SessionID")
    private String sessionId;
    @a

    @c_2("TransactionRefNo")
    private String transactionRefNo;
    @a

    @c_2("AckNo")
    private String ackNo;
    @a

    @c_2("BeneficiaryCode")
    private String beneficiaryCode;
    @a

    @c_2("ResponseCode")
    private String responseCode;
    @a

    @c_2("ResponseMessage")
    private String responseMessage;


}
