/*
 * Pairs windowTime, a nullable Long, with a BigDecimal reschedulingCharge in a plain mutable bean.
 * No unit or range is applied to windowTime here, and toString prints both values as stored, null
 * when unset.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;

public class ReschedulingPolicy {

    private Long windowTime;
    private BigDecimal reschedulingCharge;

    public BigDecimal getReschedulingCharge() {
        return reschedulingCharge;
    }

    public Long getWindowTime() {
        return windowTime;
    }

    public void setReschedulingCharge(BigDecimal reschedulingCharge) {
        this.reschedulingCharge = reschedulingCharge;
    }

    public void setWindowTime(Long windowTime) {
        this.windowTime = windowTime;
    }

    @Override
    public String toString() {
        return "ReschedulingPolicy{" +
                "windowTime=" + windowTime +
                ", reschedulingCharge=" + reschedulingCharge +
                '}';
    }

}
