/*
 * Holds a success code and message pair, stored and returned as given and printed by toString for
 * logging.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class SuccessResponse {
	public String getSuccessCode() {
		return successCode;
	}

	public String getSuccessMessage() {
		return successMessage;
	}

	public void setSuccessCode(String successCode) {
		this.successCode = successCode;
	}

	public void setSuccessMessage(String successMessage) {
		this.successMessage = successMessage;
	}

	@Override
	public String toString() {
		return "SuccessResponse{" +
				"successCode='" + successCode + '\'' +
				", successMessage='" + successMessage + '\'' +
				'}';
	}

	/**
	 * Both fields stay null until set.
	 */
	private String successCode;
	private String successMessage;

}
