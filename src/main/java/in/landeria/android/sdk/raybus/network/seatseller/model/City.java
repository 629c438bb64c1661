package in.landeria.android.sdk.raybus.network.seatseller.model;

/**
 * A city a bus leaves from or goes to, as the search returns it.
 */
public class City {
    private Long id;
    private String name;
    private Long cityId;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getCityId() {
        return cityId;
    }
}
