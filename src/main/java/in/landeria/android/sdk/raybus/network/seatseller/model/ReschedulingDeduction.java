/*
 * Holds two BigDecimal amounts for a rescheduling: the total rescheduling charge and the fare
 * difference. They are stored independently. Nothing here adds them or checks their sign or scale,
 * and both are null until set.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;

public class ReschedulingDeduction {

    private BigDecimal totalReschedulingCharge;
    private BigDecimal fareDifference;

    public BigDecimal getFareDifference() {
        return fareDifference;
    }

    public BigDecimal getTotalReschedulingCharge() {
        return totalReschedulingCharge;
    }

    public void setFareDifference(BigDecimal fareDifference) {
        this.fareDifference = fareDifference;
    }

    public void setTotalReschedulingCharge(BigDecimal totalReschedulingCharge) {
        this.totalReschedulingCharge = totalReschedulingCharge;
    }

    @Override
    public String toString() {
        // Prints both amounts as stored, null when unset.
        return "ReschedulingDeduction{" +
                "totalReschedulingCharge=" + totalReschedulingCharge +
                ", fareDifference=" + fareDifference +
                '}';
    }

}
