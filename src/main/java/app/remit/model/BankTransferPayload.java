/*
 * Groups the inputs of one bank transfer: a three-string Triple for bank details, a two-string
 * ValuePair for the beneficiary, and free-text reference and note. The nested holders give their
 * slots no meaning, so the code that fills them decides what goes in first, second or third.
 */
package app.remit.model;

public class BankTransferPayload {

    public Triple bankInfo;
    public ValuePair beneficiary;
    public String reference;
    public String note;

    public void setNote(String note) {
        this.note = note;
    }

    public void setBankInfo(Triple bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setBeneficiary(ValuePair beneficiary) {
        this.beneficiary = beneficiary;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Positional pair of strings; neither slot is checked or defaulted, so an unset slot stays
     * null.
     */
    public static class ValuePair {
        public String first;
        public String second;

        public void setSecond(String second) {
            this.second = second;
        }

        public void setFirst(String first) {
            this.first = first;
        }
    }

    /**
     * Same as ValuePair, with a third slot.
     */
    public static class Triple{
        public String first;
        public String second;
        public String third;

        public void setFirst(String first) {
            this.first = first;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public void setThird(String third) {
            this.third = third;
        }

    }
}
