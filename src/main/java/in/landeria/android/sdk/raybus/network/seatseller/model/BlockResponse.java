/*
 * Carries the result of a block call: a block key, a fare breakup, a URL string and a service
 * name, each held as set with no checks.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class BlockResponse {
    private String blockKey;
    private FareBreakupDTO fareBreakup;
    private String pgURL;
    private String serviceName;

    public String getBlockKey() {
        return blockKey;
    }

    public FareBreakupDTO getFareBreakup() {
        return fareBreakup;
    }

    public String getPgURL() {
        return pgURL;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setBlockKey(String blockKey) {
        this.blockKey = blockKey;
    }

    public void setFareBreakup(FareBreakupDTO fareBreakup) {
        this.fareBreakup = fareBreakup;
    }

    public void setPgURL(String pgURL) {
        this.pgURL = pgURL;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and fareBreakup is not, so a null key prints
        // as 'null' while a null breakup prints as null.
        return "BlockResponse [blockKey='" + blockKey + "', fareBreakup=" + fareBreakup + ", pgURL='" + pgURL + "', serviceName='" + serviceName + "']";
    }
}
