/*
 * Carries the ticket number tin, the list of seats to cancel and a client IP as a request object,
 * each set and read through its own accessor and null until set.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.List;

public class CancellationRequest {

    private List<String> seatsToCancel;

    private String tin,clientIp;

    public String getClientIp() {
        return clientIp;
    }

    public List<String> getSeatsToCancel() {
        return seatsToCancel;
    }

    public String getTin() {
        return tin;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setSeatsToCancel(List<String> seatsToCancel) {
        this.seatsToCancel = seatsToCancel;
    }

    public void setTin(String tin) {
        this.tin = tin;
    }

    @Override
    public String toString() {
        // The text shows tin and seatsToCancel only, and clientIp is not part of it.
        return "CancellationRequest [tin=" + tin + ", seatsToCancel=" + seatsToCancel + "]";
    }

}
