/*
 * Groups the text of a hotel's cancellation and house rules as six lists of strings and one single
 * string, each set and read as a whole. Nothing is initialised, so every field is null until set.
 * Neither getters nor setters copy, so a returned list is the stored one.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.List;

public class HotelCancellationPolicy {

	private List<String> cancellationPolicy;
	private List<String> notice;
	private List<String> standardCancellationPolicy;
	private List<String> hotelPolicy;
	/**
	 * The only single-string entry; the other six fields are lists of lines.
	 */
	private String hotelDiscretionPolicy;
	private List<String> cancellationProcedure;
	private List<String> referencePolicy;

	/**
	 * Leaves every field null, unlike HotelBooking's room list, so callers need to check a list
	 * for null before iterating it.
	 */
	public HotelCancellationPolicy() {
	}

	public List<String> getCancellationPolicy() {
		return cancellationPolicy;
	}

	public List<String> getCancellationProcedure() {
		return cancellationProcedure;
	}

	public String getHotelDiscretionPolicy() {
		return hotelDiscretionPolicy;
	}

	public List<String> getHotelPolicy() {
		return hotelPolicy;
	}

	public List<String> getNotice() {
		return notice;
	}

	public List<String> getReferencePolicy() {
		return referencePolicy;
	}

	public List<String> getStandardCancellationPolicy() {
		return standardCancellationPolicy;
	}

	public void setCancellationPolicy(List<String> cancellationPolicy) {
		this.cancellationPolicy = cancellationPolicy;
	}

	public void setCancellationProcedure(List<String> cancellationProcedure) {
		this.cancellationProcedure = cancellationProcedure;
	}

	public void setHotelDiscretionPolicy(String hotelDiscretionPolicy) {
		this.hotelDiscretionPolicy = hotelDiscretionPolicy;
	}

	public void setHotelPolicy(List<String> hotelPolicy) {
		this.hotelPolicy = hotelPolicy;
	}

	public void setNotice(List<String> notice) {
		this.notice = notice;
	}

	public void setReferencePolicy(List<String> referencePolicy) {
		this.referencePolicy = referencePolicy;
	}

	public void setStandardCancellationPolicy(
			List<String> standardCancellationPolicy) {
		this.standardCancellationPolicy = standardCancellationPolicy;
	}

	@Override
	public String toString() {
		// Lists print through List.toString(), so each shows as bracketed, comma-separated
		// entries, and an unset one shows as "null".
		return "HotelCancellationPolicy [cancellationPolicy="
				+ cancellationPolicy + ", notice=" + notice
				+ ", standardCancellationPolicy=" + standardCancellationPolicy
				+ ", hotelPolicy=" + hotelPolicy + ", hotelDiscretionPolicy="
				+ hotelDiscretionPolicy + ", cancellationProcedure="
				+ cancellationProcedure + ", referencePolicy=" + referencePolicy
				+ "]";
	}

}
