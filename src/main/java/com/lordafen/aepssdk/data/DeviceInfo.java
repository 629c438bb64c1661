/*
 * Mutable holder for seven string device fields. The fields are filled one by one through setters,
 * or all at once by the full constructor.
 */
package com.lordafen.aepssdk.data;

public class DeviceInfo {

    public String  dpId;

    public String  rdsId;

    public String  rdsVer;

    public String  dc;

    public String  mi;

    public String  mc;

    public String  PidDatatype;

    public String getDc() {
        return dc;
    }

    public String getDpId() {
        return dpId;
    }

    public String getMc() {
        return mc;
    }

    public String getMi() {
        return mi;
    }

    public String getPidDatatype() {
        return PidDatatype;
    }

    public String getRdsId() {
        return rdsId;
    }

    public String getRdsVer() {
        return rdsVer;
    }

    public void setDc(String dc) {
        this.dc = dc;
    }

    public void setDpId(String dpId) {
        this.dpId = dpId;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public void setMi(String mi) {
        this.mi = mi;
    }

    /**
     * The parameter pidDatatype differs from the field PidDatatype only in letter case, so this
     * assignment reaches the field without "this.".
     */
    public void setPidDatatype(String pidDatatype) {
        PidDatatype = pidDatatype;
    }

    public void setRdsId(String rdsId) {
        this.rdsId = rdsId;
    }

    public void setRdsVer(String rdsVer) {
        this.rdsVer = rdsVer;
    }

    /**
     * Prints six of the seven fields and leaves out PidDatatype; a null field prints as null
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "DeviceInfo{" +
                "dpId='" + dpId + '\'' +
                ", rdsId='" + rdsId + '\'' +
                ", rdsVer='" + rdsVer + '\'' +
                ", dc='" + dc + '\'' +
                ", mi='" + mi + '\'' +
                ", mc='" + mc + '\'' +
                '}';
    }

    /**
     * Leaves every field null until a setter assigns it.
     */
    public DeviceInfo() {
    }

    /**
     * Arguments follow the field declaration order, with pidDatatype last.
     */
    public DeviceInfo(String dpId, String rdsId, String rdsVer, String dc, String mi, String mc,String pidDatatype) {
        this.dpId = dpId;
        this.rdsId = rdsId;
        this.rdsVer = rdsVer;
        this.dc = dc;
        this.mi = mi;
        this.mc = mc;
        this.PidDatatype = pidDatatype;
    }
}
