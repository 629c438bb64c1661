/*
 * Collects AvailableFunds entries in a list that can be replaced wholesale or grown one entry at a
 * time through addAvailableFund.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.ArrayList;
import java.util.List;

public class AvailableFundsList {
	
	private List<AvailableFunds>	availableFund;
	
	public AvailableFundsList() {
		availableFund = new ArrayList<AvailableFunds>();
	}
	
	/**
	 * Recreates the list when it is null, as it is after setAvailableFund(null) or the list
	 * constructor with null, so adding does not throw on a missing list.
	 */
	public void addAvailableFund(AvailableFunds availableFund) {
		if(this.availableFund == null) {
			this.availableFund = new ArrayList<AvailableFunds>();
		}
		this.availableFund.add(availableFund);
	}
	public List<AvailableFunds> getAvailableFund() {
		return availableFund;
	}
	public void setAvailableFund(List<AvailableFunds> availableFund) {
		this.availableFund = availableFund;
	}
	
	@Override
    public String toString() {
        return "AvailableFundsList [availableFund=" + availableFund + "]";
    }

	/**
	 * Keeps the caller's list object, so later additions also show up in that list.
	 */
	public AvailableFundsList(List<AvailableFunds> availableFund) {
		this.availableFund = availableFund;
	}
}
