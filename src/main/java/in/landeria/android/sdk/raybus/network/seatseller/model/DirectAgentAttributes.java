/*
 * Pairs an account id with a commission rate, held as a Long and a BigDecimal. Both start null,
 * are passed through unchanged by the accessors, and are printed by toString with commissionRate
 * first.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;

public class DirectAgentAttributes {

    private Long account;
    private BigDecimal commissionRate;

    public Long getAccount() {
        return account;
    }

    public BigDecimal getCommissionRate() {
        return commissionRate;
    }

    public void setAccount(Long account) {
        this.account = account;
    }

    public void setCommissionRate(BigDecimal commissionRate) {
        this.commissionRate = commissionRate;
    }

    @Override
    public String toString() {
        return "DirectAgentAttributes ["
                + "commissionRate=" + commissionRate
                + ", account=" + account
                + "]";
    }
}
