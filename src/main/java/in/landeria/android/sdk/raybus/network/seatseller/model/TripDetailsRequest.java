/*
 * Mutable set of inputs for requesting one trip's details: client IP, inventory id, two point ids
 * and two passenger flags. Fields are set one at a time with no checks, and there is no toString,
 * so printing an instance shows only the default object text.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

/**
 * Request model for fetching details of a trip.
 */
public class TripDetailsRequest {
    private String clientIp;
    /**
     * Both flags are primitive and default to false; their accessors drop the is prefix of the
     * field names, giving isSingleLadies and setSingleLadies.
     */
    private boolean isSingleLadies;
    private boolean isSrCitizen;
    private Long inventoryId;
    private Long dpId;
    private Long bpId;

    public TripDetailsRequest() {
    }

    public Long getBpId() {
        return bpId;
    }

    public String getClientIp() {
        return clientIp;
    }

    public Long getDpId() {
        return dpId;
    }

    public Long getInventoryId() {
        return inventoryId;
    }

    public boolean isSingleLadies() {
        return isSingleLadies;
    }

    public boolean isSrCitizen() {
        return isSrCitizen;
    }

    public void setBpId(Long bpId) {
        this.bpId = bpId;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setDpId(Long dpId) {
        this.dpId = dpId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setSingleLadies(boolean singleLadies) {
        isSingleLadies = singleLadies;
    }

    public void setSrCitizen(boolean srCitizen) {
        isSrCitizen = srCitizen;
    }
}
