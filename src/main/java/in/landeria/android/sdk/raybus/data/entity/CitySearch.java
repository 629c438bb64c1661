/*
 * Holds one search as a source and destination pair, each a city name with its Long id, plus a
 * Long id for the record. Nothing in the class assigns the fields, and since every type is boxed,
 * any getter may return null.
 */
package in.landeria.android.sdk.raybus.data.entity;

public final class CitySearch {

    public final String getDestinationCity() {
        return this.destinationCity;
    }

    public final Long getDestinationCityId() {
        return this.destinationCityId;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getSourceCity() {
        return this.sourceCity;
    }

    public final Long getSourceCityId() {
        return this.sourceCityId;
    }

    private Long id;
    private String sourceCity;
    private Long sourceCityId;
    private String destinationCity;
    private Long destinationCityId;
}
