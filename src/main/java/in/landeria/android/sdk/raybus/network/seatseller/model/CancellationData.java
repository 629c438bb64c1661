/*
 * Holds cancellation terms as a mutable bean: two flags, two maps of Charge entries keyed by
 * string, two BigDecimal time values and a service charge. The flags are primitives, so they read
 * false until set, while the maps and times stay null until set.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;
import java.util.Map;

public class CancellationData {
    private boolean cancellable;
    private boolean partiallyCancellable;
    private Map<String, Charge> fares;
    private Map<String, Charge> cancellationCharges;
    private BigDecimal freeCancellationTime;
    private BigDecimal tatkalTime;
    /**
     * Starts at zero so an unset charge reads as 0, not null; the setter can still store null.
     */
    private BigDecimal serviceCharge = BigDecimal.ZERO;

    public Map<String, Charge> getCancellationCharges() {
        return cancellationCharges;
    }

    public Map<String, Charge> getFares() {
        return fares;
    }

    public BigDecimal getFreeCancellationTime() {
        return freeCancellationTime;
    }

    public BigDecimal getServiceCharge() {
        return serviceCharge;
    }

    public BigDecimal getTatkalTime() {
        return tatkalTime;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public boolean isPartiallyCancellable() {
        return partiallyCancellable;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void setCancellationCharges(Map<String, Charge> cancellationCharges) {
        this.cancellationCharges = cancellationCharges;
    }

    public void setFares(Map<String, Charge> fares) {
        this.fares = fares;
    }

    public void setFreeCancellationTime(BigDecimal freeCancellationTime) {
        this.freeCancellationTime = freeCancellationTime;
    }

    public void setPartiallyCancellable(boolean partiallyCancellable) {
        this.partiallyCancellable = partiallyCancellable;
    }

    public void setServiceCharge(BigDecimal serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setTatkalTime(BigDecimal tatkalTime) {
        this.tatkalTime = tatkalTime;
    }

    @Override
    public String toString() {
        return "CancellationData{" +
                "cancellable=" + cancellable +
                ", partiallyCancellable=" + partiallyCancellable +
                ", fares=" + fares +
                ", cancellationCharges=" + cancellationCharges +
                ", freeCancellationTime=" + freeCancellationTime +
                ", tatkalTime=" + tatkalTime +
                ", serviceCharge=" + serviceCharge +
                '}';
    }

    /**
     * An inner, not static, class, so code outside needs an enclosing CancellationData to create
     * one, as in data.new Charge(). Its value is a boxed Double, not a BigDecimal like the rest of
     * this class, so sums of charges use binary floating point. It has no toString, so the maps in
     * CancellationData.toString print each Charge as its class name and hash code.
     */
    public class Charge {
        private String key;
        private Double value;

        public String getKey() {
            return key;
        }

        public Double getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(Double value) {
            this.value = value;
        }
    }
}
