/*
 * Holds one hotel picture as a title and three image strings, square, wide and thumbnail, each
 * stored and returned unchanged.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class HotelImage {

	private String squareImage;
	private String wideImage;
	private String title;
	private String thumbnailImage;

	public HotelImage() {
	}

	public String getSquareImage() {
		return squareImage;
	}

	public String getThumbnailImage() {
		return thumbnailImage;
	}

	public String getTitle() {
		return title;
	}

	public String getWideImage() {
		return wideImage;
	}

	public void setSquareImage(String squareImage) {
		this.squareImage = squareImage;
	}

	public void setThumbnailImage(String thumbnailImage) {
		this.thumbnailImage = thumbnailImage;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWideImage(String wideImage) {
		this.wideImage = wideImage;
	}

	@Override
	public String toString() {
		// Any field that was never set prints as "null".
		return "HotelImage [squareImage=" + squareImage + ", wideImage="
				+ wideImage + ", title=" + title + ", thumbnailImage="
				+ thumbnailImage + "]";
	}

}
