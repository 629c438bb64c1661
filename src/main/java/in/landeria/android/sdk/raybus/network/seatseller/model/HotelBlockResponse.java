/*
 * Holds the result of a hotel block: the total fare, a pgURL string, a client id and reference,
 * and a numeric id, all set and read through plain accessors.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;

public class HotelBlockResponse {
	private BigDecimal totalFare;
	private String pgURL;
	private Long client;
	private String clientRef;
	/**
	 * This is a primitive long, so an unset id reads 0, while client, a Long, reads null.
	 */
	private long id;
	public Long getClient() {
		return client;
	}
	public String getClientRef() {
		return clientRef;
	}
	public long getId() {
		return id;
	}
	public String getPgURL() {
		return pgURL;
	}
	public BigDecimal getTotalFare() {
		return totalFare;
	}
	public void setClient(Long client) {
		this.client = client;
	}
	public void setClientRef(String clientRef) {
		this.clientRef = clientRef;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setPgURL(String pgURL) {
		this.pgURL = pgURL;
	}
	public void setTotalFare(BigDecimal totalFare) {
		this.totalFare = totalFare;
	}
	
	@Override
	public String toString() {
		return "HotelBlockResponse [totalFare=" + totalFare + ", pgURL=" + pgURL + ", client=" + client + ", clientRef="
				+ clientRef + ", id=" + id + "]";
	}
	
}
