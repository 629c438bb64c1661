/*
 * Declares insert, list and delete operations on City records, with insertTask returning a Long.
 */
package in.landeria.android.sdk.raybus.data.dao;

import in.landeria.android.sdk.raybus.network.seatseller.model.City;

import java.util.List;

public interface CityDao {

    Long insertTask(City city);

    List<City> getCities();

    void deleteTask(City city);
}
