/*
 * Groups commission figures as BigDecimal values plus a list of net commission amounts, which are
 * filled through setters and printed by toString. The constructor gives every scalar except
 * bestCommission a starting value of zero and gives the list an empty ArrayList. As a result, most
 * getters return non-null values even before any setter runs.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CommissionDetails {

    private BigDecimal bestCommission,maxNetCommissionPercentageWithTds,boCommission;

    private List<BigDecimal> netCommission;

    private BigDecimal netCommissionPercentage,totalPositive,totalNegative,extraOperatorCommission;


    /**
     * The chained assignments give each named field the same BigDecimal.ZERO instance, which is
     * harmless because BigDecimal is immutable. boCommission appears in both chains and ends at
     * zero either way. bestCommission is in neither chain, so it stays null until
     * setBestCommission is called, and arithmetic on it before then throws NullPointerException.
     */
    public CommissionDetails(){
        maxNetCommissionPercentageWithTds=boCommission=BigDecimal.ZERO;
        netCommission=new ArrayList<>();
        netCommissionPercentage=totalPositive=totalNegative=extraOperatorCommission=boCommission=BigDecimal.ZERO;
    }

    public BigDecimal getBestCommission() {
        return bestCommission;
    }

    public BigDecimal getBoCommission() {
        return boCommission;
    }

    public BigDecimal getExtraOperatorCommission() {
        return extraOperatorCommission;
    }

    public BigDecimal getMaxNetCommissionPercentageWithTds() {
        return maxNetCommissionPercentageWithTds;
    }

    /**
     * Returns the list itself, not a copy, so adding to the returned list changes this object's
     * state. After construction it is an empty, mutable ArrayList.
     */
    public List<BigDecimal> getNetCommission() {
        return netCommission;
    }

    public BigDecimal getNetCommissionPercentage() {
        return netCommissionPercentage;
    }

    public BigDecimal getTotalNegative() {
        return totalNegative;
    }

    public BigDecimal getTotalPositive() {
        return totalPositive;
    }

    public void setBestCommission(BigDecimal bestCommission) {
        this.bestCommission = bestCommission;
    }

    public void setBoCommission(BigDecimal boCommission) {
        this.boCommission = boCommission;
    }

    public void setExtraOperatorCommission(BigDecimal extraOperatorCommission) {
        this.extraOperatorCommission = extraOperatorCommission;
    }

    public void setMaxNetCommissionPercentageWithTds(BigDecimal maxNetCommissionPercentageWithTds) {
        this.maxNetCommissionPercentageWithTds = maxNetCommissionPercentageWithTds;
    }

    /**
     * Replaces the list reference outright. Passing null makes getNetCommission return null and
     * makes toString print "netCommission=null".
     */
    public void setNetCommission(List<BigDecimal> netCommission) {
        this.netCommission = netCommission;
    }

    public void setNetCommissionPercentage(BigDecimal netCommissionPercentage) {
        this.netCommissionPercentage = netCommissionPercentage;
    }

    public void setTotalNegative(BigDecimal totalNegative) {
        this.totalNegative = totalNegative;
    }

    public void setTotalPositive(BigDecimal totalPositive) {
        this.totalPositive = totalPositive;
    }

    @Override
    public String toString() {
        return "CommissionDetails [" +
                "bestCommission=" + bestCommission +
                ", maxNetCommissionPercentageWithTds=" + maxNetCommissionPercentageWithTds +
                ", netCommission=" + netCommission +
                ", netCommissionPercentage=" + netCommissionPercentage +
                ", totalPositive=" + totalPositive +
                ", totalNegative=" + totalNegative +
                ", extraOperatorCommission=" + extraOperatorCommission +
                ", boCommission=" + boCommission + " ] ";
    }
}
