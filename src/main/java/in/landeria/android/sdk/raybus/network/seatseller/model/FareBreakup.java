/*
 * Holds the fare breakdown for a single seat: its name and a list of CustomerPriceBreakUp
 * components. The list is stored and returned as given, not copied, and is null until set.
 * toString prints each component through the toString of CustomerPriceBreakUp.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.List;

public class FareBreakup {
    private List<CustomerPriceBreakUp> customerPriceBreakUp;

    private String seatName;

    public List<CustomerPriceBreakUp> getCustomerPriceBreakUp() {
        return customerPriceBreakUp;
    }

    public String getSeatName() {
        return seatName;
    }

    public void setCustomerPriceBreakUp(List<CustomerPriceBreakUp> customerPriceBreakUp) {
        this.customerPriceBreakUp = customerPriceBreakUp;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    @Override
    public String toString() {
        return "FareBreakup [customerPriceBreakUp=" + customerPriceBreakUp
                + ", seatName='" + seatName + "']";
    }
}
