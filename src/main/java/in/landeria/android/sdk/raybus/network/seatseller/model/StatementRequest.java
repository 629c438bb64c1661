/*
 * Carries the account, paging and date-range parameters of a statement query. Fields are stored as
 * set, with pageSize defaulting to 25 and pageNumber to 0.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class StatementRequest {

	/**
	 * Boxed Long, so it is null until setAccount is called.
	 */
	private Long account;
	private int pageNumber;
	private DateParameter from;
	private DateParameter to;
	/**
	 * Default used when setPageSize is never called; any int, including 0 or a negative value, is
	 * accepted as is.
	 */
	private int pageSize=25;
	/**
	 * Defaults to false until set.
	 */
	private boolean getLastXTransactions;

	public Long getAccount() {
		return account;
	}

	public DateParameter getFrom() {
		return from;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public DateParameter getTo() {
		return to;
	}
	public boolean isGetLastXTransactions() {
		return getLastXTransactions;
	}

	public void setAccount(Long account) {
		this.account = account;
	}

	public void setFrom(DateParameter from) {
		this.from = from;
	}

	public void setGetLastXTransactions(boolean getLastXTransactions) {
		this.getLastXTransactions = getLastXTransactions;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setTo(DateParameter to) {
		this.to = to;
	}

	@Override
	public String toString() {
		return "["+
				"account="+account+
				", pageNumber"+pageNumber+
				", from="+from+
				", to="+to+
				", pageSize="+pageSize+
				", getLastXTransactions="+getLastXTransactions+"]";
	}

}
