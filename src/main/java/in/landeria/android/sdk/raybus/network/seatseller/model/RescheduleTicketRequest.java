/*
 * Pairs a ticket's tin with a BlockRequest in a mutable bean; both fields start null and are set
 * without checks.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

/**
 * Request to reschedule the ticket with the given tin, using a new block request.
 */
public class RescheduleTicketRequest {

    private BlockRequest blockRequest;
    private String tin;

    public BlockRequest getBlockRequest() {
        return blockRequest;
    }

    public String getTin() {
        return tin;
    }

    public void setBlockRequest(BlockRequest blockRequest) {
        this.blockRequest = blockRequest;
    }

    public void setTin(String tin) {
        this.tin = tin;
    }

    @Override
    public String toString() {
        // The nested request prints through BlockRequest's own toString.
        return "RescheduleTicketRequest{" +
                "blockRequest=" + blockRequest +
                ", tin='" + tin + '\'' +
                '}';
    }

}
