/*
 * Describes one priced component of a fare: its name, its type, how cancellation treats it, its
 * full value and the part that can be refunded. FareBreakup holds a list of these per seat.
 * Amounts are BigDecimal and the descriptive fields are String, all null until set.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;

public class CustomerPriceBreakUp {

    private String cancellationHandling;

    private String componentName;

    /**
     * Kept separately from value, and no method checks that refundableValue stays within value.
     */
    private BigDecimal refundableValue;

    private String type;

    private BigDecimal value;

    public String getCancellationHandling() {
        return cancellationHandling;
    }

    public String getComponentName() {
        return componentName;
    }

    public BigDecimal getRefundableValue() {
        return refundableValue;
    }

    public String getType() {
        return type;
    }

    public BigDecimal getValue() {
        return value;
    }


    public void setCancellationHandling(String cancellationHandling) {
        this.cancellationHandling = cancellationHandling;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setRefundableValue(BigDecimal refundableValue) {
        this.refundableValue = refundableValue;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // The label printed for componentName is fareComponentName, so searches in logged text
        // must use that label. The String fields are printed in single quotes.
        return "CustomerPriceBreakUp [cancellationHandling='" + cancellationHandling + '\''
                + ", fareComponentName='" + componentName + '\''
                + ", refundableValue=" + refundableValue
                + ", type='" + type + '\''
                + ", value=" + value + "]";
    }

}
