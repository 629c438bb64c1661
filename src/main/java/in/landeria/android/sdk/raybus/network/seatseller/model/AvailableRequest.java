/*
 * Search parameters for available trips: source and destination ids, a journey date held as text,
 * and the caller's domain and client IP. Setters store values and getters return them with no
 * checks or conversion.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class AvailableRequest {
	private String	clientIp;
	private Long	destination;
	/**
	 * Kept as a String, so the date format is whatever the caller supplies; nothing here parses or
	 * validates it.
	 */
	private String	doj;
	private String	domain;
	private Long	source;

	public String getClientIp() {
		return clientIp;
	}

	public Long getDestination() {
		return destination;
	}

	public String getDoj() {
		return doj;
	}

	public String getDomain() {
		return domain;
	}

	public Long getSource() {
		return source;
	}

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	public void setDestination(Long destination) {
		this.destination = destination;
	}

	public void setDoj(String doj) {
		this.doj = doj;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public void setSource(Long source) {
		this.source = source;
	}

	/**
	 * Quotes domain and clientIp but not doj, even though doj is also a String.
	 */
	@Override
	public String toString() {
		return "AvailableRequest{" +
				"source=" + source +
				", destination=" + destination +
				", doj=" + doj +
				", domain='" + domain + '\'' +
				", clientIp='" + clientIp + '\'' +
				'}';
	}
}
