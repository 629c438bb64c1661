/*
 * Serializable holder for a deal offer: two lists of BigDecimal named DP and OP plus two texts,
 * offerDesc and offerNote. Setters store the given lists themselves and getters return them, so
 * list contents are shared with the caller.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RedDeal implements Serializable {
    private List<BigDecimal> DP;
    private List<BigDecimal> OP;
    private String offerDesc;
    private String offerNote;

    public List<BigDecimal> getDP() {
        return DP;
    }

    public List<BigDecimal> getOP() {
        return OP;
    }

    public String getOfferDesc() {
        return offerDesc;
    }

    public String getOfferNote() {
        return offerNote;
    }

    public void setDP(List<BigDecimal> DP) {
        this.DP = DP;
    }

    public void setOP(List<BigDecimal> OP) {
        this.OP = OP;
    }

    public void setOfferDesc(String offerDesc) {
        this.offerDesc = offerDesc;
    }

    public void setOfferNote(String offerNote) {
        this.offerNote = offerNote;
    }

    @Override
    public String toString() {
        // Prints OP before DP, the reverse of declaration order; the two texts appear in single
        // quotes.
        return "RedDeal{" +
                "OP=" + OP +
                ", DP=" + DP +
                ", offerDesc='" + offerDesc + '\'' +
                ", offerNote='" + offerNote + '\'' +
                '}';
    }
}
