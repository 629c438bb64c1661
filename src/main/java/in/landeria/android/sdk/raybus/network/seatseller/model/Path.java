/*
 * Describes a route path: a list of boarding times, a set of via cities, and a from date and a to
 * date. It is serializable with a fixed serialVersionUID.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class Path implements Serializable {

	/**
	 * Keeping this value fixed lets previously serialized forms still load after compatible
	 * changes to the class.
	 */
	private static final long serialVersionUID = 5948515582337399745L;

	/**
	 * boardingTimes starts as an empty list, but viaCities and both dates start null, and nothing
	 * checks fromDate against toDate.
	 */
	private List<PathBoardingTime> boardingTimes = new ArrayList<>();
	private Set<PathCity> viaCities;
	private Date fromDate;
	private Date toDate;

	public List<PathBoardingTime> getBoardingTimes() {
		return boardingTimes;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public Date getToDate() {
		return toDate;
	}

	public Set<PathCity> getViaCities() {
		return viaCities;
	}

	public void setBoardingTimes(List<PathBoardingTime> boardingTimes) {
		this.boardingTimes = boardingTimes;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	public void setViaCities(Set<PathCity> viaCities) {
		this.viaCities = viaCities;
	}
}
