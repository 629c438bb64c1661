/*
 * Abstract Room database whose only accessor hands out the city DAO.
 */
package in.landeria.android.sdk.raybus.data;

import androidx.room.RoomDatabase;

import in.landeria.android.sdk.raybus.data.dao.CityDao;

public abstract class RayBusDatabase extends RoomDatabase {

    public abstract CityDao cityDao();
}
