/*
 * Round-trips the remittance and payment models through a default Gson, checking that each field
 * maps to its wire key. Some keys are read (id, bank_name, ifsc), some are written (Name,
 * BankIfscode) and some must survive both directions (UTR, AvailLimit).
 */
package app.remit.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import payment.transfer.BeneficiaryRequest;
import payment.transfer.BeneficiaryResponse;
import payment.transfer.TransferStatusResponse;

public class JsonModelsTest {
    /**
     * A plain Gson has no naming policy, so any key that differs from a Java field name must come
     * from the model's own annotations.
     */
    private final Gson gson = new Gson();

    /** The remittance and payment models read and write their wire keys. */
    @Test
    public void modelsUseTheirWireKeys() {
        BankInfo bank = gson.fromJson("{\"id\":\"17\",\"bank_name\":\"State Bank\",\"branch_ifsc\":\"SBIN0000001\","
                + "\"is_down\":\"0\"}", BankInfo.class);
        // bankId is read as a field, not through a getter, and keeps the string "17".
        assertEquals("17", bank.bankId);
        assertEquals("State Bank", bank.getBankName());
        assertEquals("SBIN0000001", bank.getBranchIfsc());

        Beneficiary beneficiary = gson.fromJson("{\"id\":\"B9\",\"account\":\"00123\",\"ifsc\":\"HDFC0000123\"}",
                Beneficiary.class);
        assertEquals("B9", beneficiary.getBeneficiaryId());
        assertEquals("HDFC0000123", beneficiary.getIfsc());

        BeneficiaryRequest request = new BeneficiaryRequest();
        request.setBeneficiaryName("Ravi Kumar");
        request.setBankIfsc("HDFC0000123");
        request.setBankAccountNumber("00123");
        // The comparison is on the exact string. Gson leaves null fields out by default, so this
        // also shows that the request's other fields stayed null and the keys came out in this
        // order.
        assertEquals("{\"Name\":\"Ravi Kumar\",\"BankIfscode\":\"HDFC0000123\",\"BankAccountNumber\":\"00123\"}",
                gson.toJson(request));

        BeneficiaryResponse added = gson.fromJson("{\"TransactionRefNo\":\"T77\",\"BeneficiaryCode\":\"BC1\"}",
                BeneficiaryResponse.class);
        assertEquals("T77", added.getTransactionRefNo());
        assertEquals("BC1", added.getBeneficiaryCode());

        TransferStatusResponse status = gson.fromJson("{\"status\":\"SUCCESS\",\"amount\":\"250\",\"tranid\":\"TX5\","
                + "\"transfertype\":\"IMPS\",\"BankIfscode\":\"HDFC0000123\",\"UTR\":\"U1\"}", TransferStatusResponse.class);
        assertEquals("TX5", status.getTranId());
        assertEquals("IMPS", status.getTransferType());
        assertEquals("HDFC0000123", status.getBankIfsc());
        // UTR is checked through the written JSON tree, which shows the key is kept when the
        // object is serialised again.
        assertEquals("U1", gson.toJsonTree(status).getAsJsonObject().get("UTR").getAsString());

        // CustomerDetails is parsed and written back, and AvailLimit must come out under the same
        // key with the same string value.
        JsonObject customer = gson.toJsonTree(gson.fromJson("{\"SessionID\":\"S1\",\"AvailLimit\":\"25000\"}",
                CustomerDetails.class)).getAsJsonObject();
        assertEquals("25000", customer.get("AvailLimit").getAsString());
    }
}
