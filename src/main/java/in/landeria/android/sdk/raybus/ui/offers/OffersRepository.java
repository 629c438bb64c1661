/*
 * Offers repository on BaseRepository; its constructor accepts a BusApiService and calls the
 * no-argument superclass constructor.
 */
package in.landeria.android.sdk.raybus.ui.offers;

import in.landeria.android.sdk.raybus.network.BaseRepository;
import in.landeria.android.sdk.raybus.network.BusApiService;

public final class OffersRepository extends BaseRepository {
    public OffersRepository(BusApiService busApiService) {
        super();
    }
}
