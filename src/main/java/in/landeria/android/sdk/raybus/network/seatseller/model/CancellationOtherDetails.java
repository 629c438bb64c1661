/*
 * Holds the descriptive and monetary details of a ticket cancellation as plain text values, and is
 * carried inside CancellationResponse through its cancellationOtherDetails field. Every field is a
 * String, including fares, refunds, commissions, passenger counts, times and the cancel-allowed
 * flag, so any arithmetic or comparison has to parse the text first. The getters and setters only
 * read and write the matching field, with no validation, defaulting or cross-checking between
 * fields. The class has no constructor, equals or toString of its own.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class CancellationOtherDetails {

    /**
     * All fields start as null because nothing assigns them until a setter runs, so a getter
     * returns null for any value that was never set. Amounts are kept as text rather than
     * BigDecimal, unlike refundAmount and cancellationCharge in CancellationResponse. A caller
     * summing, for example, refundPrice and refundMealPrice must convert both strings itself and
     * handle null or non-numeric text.
     */
    private String PNR, CNR, adults, arriveTime, basicFare, bnkTrnsactionAmnt, boardingPoint, bookingId,
            cancelCommission, child, commissionAdult, commissionChild, concessionAmount, departTime,
            destinationName, isCancelAllowed, levyFare, mealAmount, platformNo, refundAccomPrice,
            refundLevyFare, refundMealPrice, refundPrice, refundSrtPrice, refundTollFee, refundTotalAmount,
            retainedTotalAmount, seatNos, serviceName, serviceNo, serviceStartTime, srtFare, tollFare,
            totalAmount, uidNo;

    /**
     * Passenger counts come back as text, as with getChild, so a caller needing a number must
     * parse the string, for example "2" to 2, and cope with null.
     */
    public String getAdults() {
        return adults;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public String getBasicFare() {
        return basicFare;
    }

    public String getBnkTrnsactionAmnt() {
        return bnkTrnsactionAmnt;
    }

    public String getBoardingPoint() {
        return boardingPoint;
    }

    public String getBookingId() {
        return bookingId;
    }

    /**
     * getCNR and getPNR keep the upper-case spelling of their fields, so the accessor names are
     * getCNR/setCNR and getPNR/setPNR rather than a camel-case form.
     */
    public String getCNR() {
        return CNR;
    }

    public String getCancelCommission() {
        return cancelCommission;
    }

    public String getChild() {
        return child;
    }

    public String getCommissionAdult() {
        return commissionAdult;
    }

    public String getCommissionChild() {
        return commissionChild;
    }

    public String getConcessionAmount() {
        return concessionAmount;
    }

    public String getDepartTime() {
        return departTime;
    }

    public String getDestinationName() {
        return destinationName;
    }

    /**
     * Returns the cancel permission as a String rather than a boolean, so callers decide it by
     * comparing the text, and nothing here restricts which strings can be stored.
     */
    public String getIsCancelAllowed() {
        return isCancelAllowed;
    }

    public String getLevyFare() {
        return levyFare;
    }

    public String getMealAmount() {
        return mealAmount;
    }

    public String getPNR() {
        return PNR;
    }

    public String getPlatformNo() {
        return platformNo;
    }

    public String getRefundAccomPrice() {
        return refundAccomPrice;
    }

    public String getRefundLevyFare() {
        return refundLevyFare;
    }

    public String getRefundMealPrice() {
        return refundMealPrice;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public String getRefundSrtPrice() {
        return refundSrtPrice;
    }

    public String getRefundTollFee() {
        return refundTollFee;
    }

    /**
     * The refund and retained totals are stored separately from totalAmount. No method checks that
     * refundTotalAmount plus retainedTotalAmount matches totalAmount, or that the individual
     * refund fields add up to refundTotalAmount.
     */
    public String getRefundTotalAmount() {
        return refundTotalAmount;
    }

    public String getRetainedTotalAmount() {
        return retainedTotalAmount;
    }

    /**
     * All seat numbers of the booking share one String, unlike the List of seats in
     * CancellationRequest, so splitting it into single seats is left to the caller.
     */
    public String getSeatNos() {
        return seatNos;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public String getSrtFare() {
        return srtFare;
    }

    public String getTollFare() {
        return tollFare;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUidNo() {
        return uidNo;
    }

    /**
     * Each setter overwrites its field exactly as given, including null or empty text, with no
     * trimming or format check.
     */
    public void setAdults(String adults) {
        this.adults = adults;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setBasicFare(String basicFare) {
        this.basicFare = basicFare;
    }

    public void setBnkTrnsactionAmnt(String bnkTrnsactionAmnt) {
        this.bnkTrnsactionAmnt = bnkTrnsactionAmnt;
    }

    public void setBoardingPoint(String boardingPoint) {
        this.boardingPoint = boardingPoint;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setCNR(String CNR) {
        this.CNR = CNR;
    }

    public void setCancelCommission(String cancelCommission) {
        this.cancelCommission = cancelCommission;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public void setCommissionAdult(String commissionAdult) {
        this.commissionAdult = commissionAdult;
    }

    public void setCommissionChild(String commissionChild) {
        this.commissionChild = commissionChild;
    }

    public void setConcessionAmount(String concessionAmount) {
        this.concessionAmount = concessionAmount;
    }

    public void setDepartTime(String departTime) {
        this.departTime = departTime;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public void setIsCancelAllowed(String isCancelAllowed) {
        this.isCancelAllowed = isCancelAllowed;
    }

    public void setLevyFare(String levyFare) {
        this.levyFare = levyFare;
    }

    public void setMealAmount(String mealAmount) {
        this.mealAmount = mealAmount;
    }

    public void setPNR(String PNR) {
        this.PNR = PNR;
    }

    public void setPlatformNo(String platformNo) {
        this.platformNo = platformNo;
    }

    public void setRefundAccomPrice(String refundAccomPrice) {
        this.refundAccomPrice = refundAccomPrice;
    }

    public void setRefundLevyFare(String refundLevyFare) {
        this.refundLevyFare = refundLevyFare;
    }

    public void setRefundMealPrice(String refundMealPrice) {
        this.refundMealPrice = refundMealPrice;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundSrtPrice(String refundSrtPrice) {
        this.refundSrtPrice = refundSrtPrice;
    }

    public void setRefundTollFee(String refundTollFee) {
        this.refundTollFee = refundTollFee;
    }

    public void setRefundTotalAmount(String refundTotalAmount) {
        this.refundTotalAmount = refundTotalAmount;
    }

    public void setRetainedTotalAmount(String retainedTotalAmount) {
        this.retainedTotalAmount = retainedTotalAmount;
    }

    public void setSeatNos(String seatNos) {
        this.seatNos = seatNos;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setSrtFare(String srtFare) {
        this.srtFare = srtFare;
    }

    public void setTollFare(String tollFare) {
        this.tollFare = tollFare;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUidNo(String uidNo) {
        this.uidNo = uidNo;
    }
}
