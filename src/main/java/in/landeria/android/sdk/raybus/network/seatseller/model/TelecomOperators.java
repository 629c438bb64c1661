/*
 * Describes one telecom operator: an id, a display name, an operator code, and two flags for
 * whether it is enabled and whether special recharges are supported, all stored exactly as set.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class TelecomOperators {

	/**
	 * The boxed Long id is null until set, while the two boolean flags default to false.
	 */
	private Long id;
	private String operatorName;
	private String cyberplatOperatorCode;
	private boolean enabled;
	private boolean specialRechargeSupported;

	public String getCyberplatOperatorCode() {
		return cyberplatOperatorCode;
	}

	public Long getId() {
		return id;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isSpecialRechargeSupported() {
		return specialRechargeSupported;
	}

	public void setCyberplatOperatorCode(String cyberplatOperatorCode) {
		this.cyberplatOperatorCode = cyberplatOperatorCode;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public void setSpecialRechargeSupported(boolean specialRechargeSupported) {
		this.specialRechargeSupported = specialRechargeSupported;
	}

	@Override
	public String toString() {
		// Prints all five fields, quoting the two strings.
		return "TelecomOperators{" +
				"id=" + id +
				", operatorName='" + operatorName + '\'' +
				", cyberplatOperatorCode='" + cyberplatOperatorCode + '\'' +
				", enabled=" + enabled +
				", specialRechargeSupported=" + specialRechargeSupported +
				'}';
	}
}
