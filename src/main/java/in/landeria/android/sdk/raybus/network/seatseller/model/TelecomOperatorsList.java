/*
 * Wraps a list of TelecomOperators, keeping the caller's list itself rather than a copy.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.List;

public class TelecomOperatorsList {

    private List<TelecomOperators> telecomOperatorsList;

    /**
     * Leaves the list null, so getTelecomOperatorsList returns null until the setter runs.
     */
    public TelecomOperatorsList() {
    }

    public List<TelecomOperators> getTelecomOperatorsList() {
        return telecomOperatorsList;
    }

    public void setTelecomOperatorsList(List<TelecomOperators> telecomOperatorsList) {
        this.telecomOperatorsList = telecomOperatorsList;
    }

    @Override
    public String toString() {
        // Delegates to the list's own toString, which prints each operator.
        return "TelecomOperatorsList{" +
                "telecomOperatorsList=" + telecomOperatorsList +
                '}';
    }

    public TelecomOperatorsList(List<TelecomOperators> telecomOperatorsList) {
        this.telecomOperatorsList = telecomOperatorsList;
    }
}
