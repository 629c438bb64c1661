/*
 * Holds an operator's GST registration and tax figures as a mutable bean: category and sale type,
 * registration name and GST id, separate SGST, CGST and IGST percentages and amounts, and
 * cancellation charges. Nothing here derives an amount from a percentage or checks that they
 * agree, so whoever fills the object must keep them consistent. toString lists every field,
 * quoting only the strings.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;

/**
 * Tells IDE inspections not to suggest narrowing the visibility of this class and its members.
 */
@SuppressWarnings("WeakerAccess")
public class OperatorGSTDetails {
    /**
     * category, saleType and gstId are free strings with no format check in this class.
     */
    private String category;
    private String saleType;
    private String registerationName;
    private String gstId;
    /**
     * Every tax value is a BigDecimal that stays null until set, so readers must handle null
     * before doing arithmetic on it.
     */
    private BigDecimal sgstPercentage;
    private BigDecimal cgstPercentage;
    private BigDecimal igstPercentage;
    /**
     * cancellationCharges sits with the tax fields but is set and read independently of them.
     */
    private BigDecimal cancellationCharges;
    private BigDecimal sgstAmount;
    private BigDecimal cgstAmount;
    private BigDecimal igstAmount;

    public BigDecimal getCancellationCharges() {
        return cancellationCharges;
    }

    public String getCategory() {
        return category;
    }

    public BigDecimal getCgstAmount() {
        return cgstAmount;
    }

    public BigDecimal getCgstPercentage() {
        return cgstPercentage;
    }

    public String getGstId() {
        return gstId;
    }

    public BigDecimal getIgstAmount() {
        return igstAmount;
    }

    public BigDecimal getIgstPercentage() {
        return igstPercentage;
    }

    public String getRegisterationName() {
        return registerationName;
    }

    public String getSaleType() {
        return saleType;
    }

    public BigDecimal getSgstAmount() {
        return sgstAmount;
    }

    public BigDecimal getSgstPercentage() {
        return sgstPercentage;
    }

    public void setCancellationCharges(BigDecimal cancellationCharges) {
        this.cancellationCharges = cancellationCharges;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCgstAmount(BigDecimal cgstAmount) {
        this.cgstAmount = cgstAmount;
    }

    public void setCgstPercentage(BigDecimal cgstPercentage) {
        this.cgstPercentage = cgstPercentage;
    }

    public void setGstId(String gstId) {
        this.gstId = gstId;
    }

    public void setIgstAmount(BigDecimal igstAmount) {
        this.igstAmount = igstAmount;
    }

    public void setIgstPercentage(BigDecimal igstPercentage) {
        this.igstPercentage = igstPercentage;
    }

    public void setRegisterationName(String registerationName) {
        this.registerationName = registerationName;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setSgstAmount(BigDecimal sgstAmount) {
        this.sgstAmount = sgstAmount;
    }

    public void setSgstPercentage(BigDecimal sgstPercentage) {
        this.sgstPercentage = sgstPercentage;
    }

    @Override
    public String toString() {
        return "OperatorGSTDetails{" + "category='" + category + '\'' + ", saleType='" + saleType + '\''
                + ", registerationName='" + registerationName + '\'' + ", gstId='" + gstId + '\'' + ", sgstPercentage="
                + sgstPercentage + ", cgstPercentage=" + cgstPercentage + ", igstPercentage=" + igstPercentage
                + ", cancellationCharges=" + cancellationCharges + ", sgstAmount=" + sgstAmount + ", cgstAmount="
                + cgstAmount + ", igstAmount=" + igstAmount + '}';
    }
}
