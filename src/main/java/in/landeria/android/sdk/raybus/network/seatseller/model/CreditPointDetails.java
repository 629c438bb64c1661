/*
 * Holds two credit point figures, available credit and credit dues, as BigDecimal values. The
 * constructor starts both at zero, so both getters return ZERO rather than null until a setter
 * replaces them. The setters also accept null.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;

public class CreditPointDetails {

    private BigDecimal cpAvailableCredit,cpCreditDues;

    public CreditPointDetails(){
        cpAvailableCredit=cpCreditDues=BigDecimal.ZERO;
    }

    public BigDecimal getCpAvailableCredit() {
        return cpAvailableCredit;
    }

    public BigDecimal getCpCreditDues() {
        return cpCreditDues;
    }

    public void setCpAvailableCredit(BigDecimal cpAvailableCredit) {
        this.cpAvailableCredit = cpAvailableCredit;
    }

    public void setCpCreditDues(BigDecimal cpCreditDues) {
        this.cpCreditDues = cpCreditDues;
    }

    @Override
    public String toString() {
        return "CreditPointDetails{" +
                "cpAvailableCredit=" + cpAvailableCredit +
                ", cpCreditDues=" + cpCreditDues +
                '}';
    }
}
