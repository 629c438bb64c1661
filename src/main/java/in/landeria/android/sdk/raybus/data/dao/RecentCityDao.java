/*
 * Declares a single insert for CitySearch records, returning a Long.
 */
package in.landeria.android.sdk.raybus.data.dao;

import in.landeria.android.sdk.raybus.data.entity.CitySearch;

public interface RecentCityDao {
    Long insertTask(CitySearch citySearch);

}
