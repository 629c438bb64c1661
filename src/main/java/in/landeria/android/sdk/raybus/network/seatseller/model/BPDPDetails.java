/*
 * Pairs boarding points with dropping points, both typed as lists of BoardingPoint. The
 * no-argument constructor leaves both lists null, so readers must handle null until a setter or
 * the two-list constructor supplies them. Either constructor stores the references as given.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.List;

public class BPDPDetails {
	
	private List<BoardingPoint>	boardingPoints, droppingPoints;

	public BPDPDetails() {
		
	}

	public List<BoardingPoint> getBoardingPoints() {
		return boardingPoints;
	}

	public List<BoardingPoint> getDroppingPoints() {
		return droppingPoints;
	}

	public void setBoardingPoints(List<BoardingPoint> boardingPoints) {
		this.boardingPoints = boardingPoints;
	}

	public void setDroppingPoints(List<BoardingPoint> droppingPoints) {
		this.droppingPoints = droppingPoints;
	}
	
	@Override
    public String toString() {
        return "BPDPDetails [boardingPoints=" + boardingPoints + ", droppingPoints=" + droppingPoints + "]";
    }

	public BPDPDetails(List<BoardingPoint> boardingPoints, List<BoardingPoint> droppingPoints) {
		this.boardingPoints = boardingPoints;
		this.droppingPoints = droppingPoints;
	}
}
