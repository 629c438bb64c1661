/*
 * Holds one page of statement results: the page number and size, the total record count and the
 * items on that page.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.ArrayList;
import java.util.List;

public class StatementResponse {
	private int pageNumber;
	private int pageSize;
	private int totalRecords;
	/**
	 * Public and starts as an empty ArrayList, so an unfilled response yields an empty list. The
	 * getter returns this same list, and setStatementItems may replace it, even with null.
	 */
	public List<StatementItem> statementItems= new ArrayList<StatementItem>();

	public int getPageNumber() {
		return pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public List<StatementItem> getStatementItems() {
		return statementItems;
	}

	public int getTotalRecords() {
		return totalRecords;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setStatementItems(List<StatementItem> statementItems) {
		this.statementItems = statementItems;
	}

	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}

	@Override
	public String toString() {
		// Prints only the three counts, not the items.
		return "["+
				"pageNumber="+pageNumber+
				", pageSize="+pageSize+
				", totalRecords="+totalRecords+"]";
	}


}
