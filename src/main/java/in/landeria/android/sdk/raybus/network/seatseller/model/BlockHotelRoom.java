/*
 * Bundles a hotel block request with the customer's data as one object. Both fields start null and
 * are set independently through their setters.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class BlockHotelRoom {
    private HotelBlockRequest hotelBlockRequest;
    private CustomerData customerData;

    public CustomerData getCustomerData() {
        return customerData;
    }

    public HotelBlockRequest getHotelBlockRequest() {
        return hotelBlockRequest;
    }

    public void setCustomerData(CustomerData customerData) {
        this.customerData = customerData;
    }

    public void setHotelBlockRequest(HotelBlockRequest hotelBlockRequest) {
        this.hotelBlockRequest = hotelBlockRequest;
    }

    @Override
    public String toString() {
        // No separator comes before customerData, so its text follows the hotelBlockRequest text
        // directly.
        return "BlockHotelRoom [hotelBlockRequest=" + hotelBlockRequest + "customerData=" + customerData + "]";
    }
}
