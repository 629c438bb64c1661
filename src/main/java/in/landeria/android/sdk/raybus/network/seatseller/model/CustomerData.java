/*
 * Carries a customer's user name, email, phone, first name and last name as strings, together with
 * an identity type of ID_TYPE and its value. Each field is read and written through its own
 * accessor, with no validation, and starts as null.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class CustomerData {

    private String usrNm;
    private String usrEml;
    private String usrPh;
    /**
     * idType and idValue are set separately, so nothing ties a given type to a matching value, and
     * a caller must set both.
     */
    private ID_TYPE idType;
    private String idValue;
    private String usrFirstNm;
    private String usrLastNm;
    public ID_TYPE getIdType() {
        return idType;
    }

    public String getIdValue() {
        return idValue;
    }

    public String getUsrEml() {
        return usrEml;
    }

    public String getUsrFirstNm() {
        return usrFirstNm;
    }

    public String getUsrLastNm() {
        return usrLastNm;
    }

    public String getUsrNm() {
        return usrNm;
    }

    public String getUsrPh() {
        return usrPh;
    }


    public void setIdType(ID_TYPE idType) {
        this.idType = idType;
    }

    public void setIdValue(String idValue) {
        this.idValue = idValue;
    }

    public void setUsrEml(String usrEml) {
        this.usrEml = usrEml;
    }

    public void setUsrFirstNm(String usrFirstNm) {
        this.usrFirstNm = usrFirstNm;
    }

    public void setUsrLastNm(String usrLastNm) {
        this.usrLastNm = usrLastNm;
    }

    public void setUsrNm(String usrNm) {
        this.usrNm = usrNm;
    }

    public void setUsrPh(String usrPh) {
        this.usrPh = usrPh;
    }

    @Override
    public String toString() {
        // The pieces are joined with no separator between one value and the next label. For usrNm
        // "a" and usrEml "b", the text begins "CustomerData [usrNm=ausrEml=busrPh=null".
        return "CustomerData ["
                + "usrNm=" + usrNm
                + "usrEml=" + usrEml
                + "usrPh=" + usrPh
                + "idType=" + idType
                + "idValue=" + idValue
                + "usrFirstNm=" + usrFirstNm
                + "usrLastNm=" + usrLastNm
                + "]";
    }
}
