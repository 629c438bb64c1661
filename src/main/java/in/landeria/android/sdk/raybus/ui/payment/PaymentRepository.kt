/*
 * Builds a seat block request from the shared booking store and sends it as a charge through the
 * bus API. charge reads the source, destination, selected trip, boarding and dropping points and
 * inventory items from the store singleton and copies their ids into the request. It then folds
 * the passenger list into seat and primary-passenger values and packs display details into an
 * extras map. The call goes through safeApiCall from the base repository, and its response, which
 * may be null, is returned to the caller.
 */
package `in`.landeria.android.sdk.raybus.ui.payment

import `in`.landeria.android.sdk.raybus.network.BaseRepository
import `in`.landeria.android.sdk.raybus.network.BusApiService
import `in`.landeria.android.sdk.raybus.network.model.BusBaseResponse
import `in`.landeria.android.sdk.raybus.network.seatseller.model.BlockRequest
import `in`.landeria.android.sdk.raybus.network.seatseller.model.InventoryItem
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BookingDataStore
import `in`.landeria.android.sdk.raybus.utils.StringUtil

internal class PaymentRepository(private val busApiService: BusApiService) : BaseRepository() {

    suspend fun charge(): BusBaseResponse? {
        val store = BookingDataStore.getInstance()
        val request = BlockRequest()
        request.source = store.source?.cityId
        request.destination = store.destination?.cityId
        request.availableTripId = store.selectedTrip?.id
        request.boardingPointId = store.boardingPoint?.bpId
        request.droppingPointId = store.droppingPoint?.bpId
        request.bookingDevice = "android"
        request.operator = store.selectedTrip?.operator
        request.paymentMode ="LandeRia Wallet"
        request.inventoryItems = store.inventoryItems
        var seats = ""
        var primaryPassengerName = ""
        var primaryPassengerGender = ""
        // Each item's seat name is appended with no separator, so seats A1 and B2 give "A1B2". If
        // several passengers are primary, the last one wins; with no primary passenger or no
        // items, name and gender stay empty strings.
        store.inventoryItems?.let { items->
            for (item: InventoryItem in items) {
                if (item.passenger.isPrimary())
                {
                    primaryPassengerName = item.passenger.name
                    primaryPassengerGender = item.passenger.gender
                }
                seats +=item.seatName
            }
        }


        // Nullable store values go into the map as null, except inside string templates, where
        // Kotlin writes null as the text "null": a missing source city gives "null to X".
        request.extras = hashMapOf(
            "tripCities" to "${store.source?.name} to ${store.destination?.name}",
            "bName" to store.boardingPoint?.bpName,
            "bAddress" to store.boardingPoint?.address,
            "bLandmark" to store.boardingPoint?.landmark,
            "bContact" to store.boardingPoint?.contactNumber,
            "dName" to store.droppingPoint?.bpName,
            "dAddress" to store.droppingPoint?.address,
            "dLandmark" to store.droppingPoint?.landmark,
            "dContact" to store.droppingPoint?.contactNumber,
            "reportingTime" to StringUtil.formatMinutesToTimeString(store.boardingPoint?.time),
            "departureTime" to StringUtil.formatMinutesToTimeString(store.selectedTrip?.departureTime),
            "contactPhoneNumber" to store.contactPhoneNumber,
            "contactEmailAddress" to store.contactEmailAddress,
            "date" to store.dateOfJourneyString,
            "travelName" to store.selectedTrip?.travels,
            "busType" to store.selectedTrip?.busType,
            "seats" to seats,
            "primaryPassengerName" to primaryPassengerName,
            "primaryPassengerGender" to primaryPassengerGender,
        )



        // The result is handed back unchanged, and PaymentViewModel.charge treats a null result as
        // failure.
        return safeApiCall(
            call = {
              busApiService.chargeTripAsync(request).await()

            },
            errorMessage = "Error Singing Up"
        )

    }


}
