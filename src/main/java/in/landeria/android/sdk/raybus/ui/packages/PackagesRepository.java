/*
 * Packages repository built on BaseRepository; its constructor takes a BusApiService and calls the
 * no-argument superclass constructor.
 */
package in.landeria.android.sdk.raybus.ui.packages;

import in.landeria.android.sdk.raybus.network.BaseRepository;
import in.landeria.android.sdk.raybus.network.BusApiService;

public final class PackagesRepository extends BaseRepository {
    public PackagesRepository(BusApiService busApiService) {
        super();
    }
}
