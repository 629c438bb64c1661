package `in`.landeria.android.sdk.raybus.ui.payment

import `in`.landeria.android.sdk.raybus.network.BaseRepository
import `in`.landeria.android.sdk.raybus.network.BusApiService
import `in`.landeria.android.sdk.raybus.network.model.BusBaseResponse
import `in`.landeria.android.sdk.raybus.network.seatseller.model.BlockRequest
import `in`.landeria.android.sdk.raybus.network.seatseller.model.InventoryItem
import `in`.landeria.android.sdk.raybus.ui.list.adapter.BookingDataStore
import `in`.landeria.android.sdk.raybus.utils.StringUtil

/**
 * Builds the block request entirely from the shared BookingDataStore state, so the earlier booking
 * screens must have filled it before this is called.
 */
internal class PaymentRepository(private val busApiService: BusApiService) : BaseRepository() {

    suspend fun charge(): BusBaseResponse? {
        val contact = BookingDataStore.getInstance()
        val request = BlockRequest()
        // A missing selection leaves its field null instead of failing here.
        request.source = contact.source?.cityId
        request.destination = contact.destination?.cityId
        request.availableTripId = contact.selectedTrip?.id
        request.boardingPointId = contact.boardingPoint?.bpId
        request.droppingPointId = contact.droppingPoint?.bpId
        request.bookingDevice = "android"
        request.operator = contact.selectedTrip?.operator
        request.paymentMode ="LandeRia Wallet"
        request.inventoryItems = contact.inventoryItems
        var seats = ""
        var primaryPassengerName = ""
        var primaryPassengerGender = ""
        contact.inventoryItems?.let { items->
            for (item: InventoryItem in items) {
                // If several passengers are primary, the last one wins. If none is, name and
                // gender are sent as empty strings.
                if (item.passenger.isPrimary())
                {
                    primaryPassengerName = item.passenger.name
                    primaryPassengerGender = item.passenger.gender
                }
                // Seat names are joined with no separator, so "A1" and "B2" become "A1B2".
                seats +=item.seatName
            }
        }


        request.extras = hashMapOf(
            "tripCities" to "${contact.source?.name} to ${contact.destination?.name}",
            "bName" to contact.boardingPoint?.bpName,
            "bAddress" to contact.boardingPoint?.address,
            "bLandmark" to contact.boardingPoint?.landmark,
            "bContact" to contact.boardingPoint?.contactNumber,
            "dName" to contact.droppingPoint?.bpName,
            "dAddress" to contact.droppingPoint?.address,
            "dLandmark" to contact.droppingPoint?.landmark,
            "dContact" to contact.droppingPoint?.contactNumber,
            "reportingTime" to StringUtil.formatMinutesToTimeString(contact.boardingPoint?.time),
            "departureTime" to StringUtil.formatMinutesToTimeString(contact.selectedTrip?.departureTime),
            "contactPhoneNumber" to contact.contactPhoneNumber,
            "contactEmailAddress" to contact.contactEmailAddress,
            "date" to contact.dateOfJourneyString,
            "travelName" to contact.selectedTrip?.travels,
            "busType" to contact.selectedTrip?.busType,
            "seats" to seats,
            "primaryPassengerName" to primaryPassengerName,
            "primaryPassengerGender" to primaryPassengerGender,
        )

        request.toString()


        // The ViewModel treats a null result as a failed charge.
        return safeApiCall(
            call = {
              busApiService.chargeTripAsync(request).await()

            },
            errorMessage = "Error Singing Up"
        )

    }


}
