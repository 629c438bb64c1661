package in.landeria.android.sdk.raybus.data;

import c.z.m;

import in.landeria.android.sdk.raybus.data.dao.CityDao;

/**
 * Abstract; a concrete subclass must supply cityDao().
 */
public abstract class RayBusDatabase extends m {

    public abstract CityDao cityDao();
}
