/*
 * Carries a block key and its rescheduling deduction as a mutable bean with plain getters and
 * setters; toString quotes the key and renders the deduction through string concatenation, which
 * prints null for an unset one.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class BlockReschedulingResponse {
    private String blockKey;
    private ReschedulingDeduction reschedulingDeduction;

    public String getBlockKey() {
        return blockKey;
    }

    public ReschedulingDeduction getReschedulingDeduction() {
        return reschedulingDeduction;
    }

    public void setBlockKey(String blockKey) {
        this.blockKey = blockKey;
    }

    public void setReschedulingDeduction(ReschedulingDeduction reschedulingDeduction) {
        this.reschedulingDeduction = reschedulingDeduction;
    }

    @Override
    public String toString() {
        return "BlockReschedulingResponse{" +
                "blockKey='" + blockKey + '\'' +
                ", reschedulingDeduction=" + reschedulingDeduction +
                '}';
    }
}
