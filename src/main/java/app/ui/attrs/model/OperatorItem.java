/*
 * Mutable holder for one operator. DashboardActivity.fetchOperators fills all six fields from the
 * operators reply, and OperatorAdapter shows only operatorName.
 */
package app.ui.attrs.model;

/**
 * One operator (or biller) of a service type, as the operators list gives it.
 */
public class OperatorItem {
    private String operatorCode;
    private String operatorLogo;
    private String operatorName;
    private String operatorInfo;
    /**
     * Holds the server's status text unparsed. Whoever filters for active operators compares this
     * string.
     */
    private String activeStatus;
    /**
     * Holds the server's service type text, which is what sorts operators into their service
     * screens.
     */
    private String serviceType;

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getOperatorLogo() {
        return operatorLogo;
    }

    public void setOperatorLogo(String operatorLogo) {
        this.operatorLogo = operatorLogo;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorInfo() {
        return operatorInfo;
    }

    public void setOperatorInfo(String operatorInfo) {
        this.operatorInfo = operatorInfo;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
