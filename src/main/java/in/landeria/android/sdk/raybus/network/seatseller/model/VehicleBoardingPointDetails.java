/*
 * Plain data holder for one bus service's vehicle, driver and boarding points, written through
 * setters and read back through getters. Fields have no validation or defaults, so every getter
 * returns null until the matching setter has run.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.List;

public class VehicleBoardingPointDetails {
    private Long serviceId;
    private String serviceName;
    private String serviceNumber;
    private String vehicleNo;
    private String driverName;
    private String driverMobile;
    /**
     * Holds the same list reference passed to setBoardingPoints; no copy is made, so later changes
     * to that list show up here.
     */
    private List<BoardingPoint> boardingPoints;

    public List<BoardingPoint> getBoardingPoints() {
        return boardingPoints;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getDriverName() {
        return driverName;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setBoardingPoints(List<BoardingPoint> boardingPoints) {
        this.boardingPoints = boardingPoints;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    @Override
    public String toString() {
        // Builds a debug string labelled VehicleDetails; the boardingPoints part comes from the
        // list's own toString, which in turn uses each BoardingPoint's toString, and null fields
        // print as null.
        return "VehicleDetails{" +
                "serviceId=" + serviceId +
                ", serviceName='" + serviceName + '\'' +
                ", serviceNumber=" + serviceNumber +
                ", vehicleNo='" + vehicleNo + '\'' +
                ", driverName='" + driverName + '\'' +
                ", driverMobile='" + driverMobile + '\'' +
                ", boardingPoints=" + boardingPoints +
                '}';
    }
}
