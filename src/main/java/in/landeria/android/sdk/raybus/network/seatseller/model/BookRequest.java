/*
 * Pairs a block key with a client IP as a mutable bean for a booking call; toString prints the key
 * unquoted and the IP in single quotes.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class BookRequest {
    private String blockKey;
    private String clientIp;

    public String getBlockKey() {
        return blockKey;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setBlockKey(String blockKey) {
        this.blockKey = blockKey;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    @Override
    public String toString() {
        return "BookRequest{" +
                "blockKey=" + blockKey +
                ", clientIp='" + clientIp + '\'' +
                '}';
    }
}
