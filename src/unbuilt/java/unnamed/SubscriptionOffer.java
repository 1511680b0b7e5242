/*
 * Immutable value type describing one subscription offer, with its identifiers, display prices,
 * billing period, recurrence mode and sale details. Its equals, hashCode and toString work by
 * value over all nine fields.
 */
package unnamed;

import java.util.Objects;

// Subscription offer within a base plan
public final class SubscriptionOffer {

    /**
     * May be null, like basePlanId, originalPrice, billingPeriod and salePercent; equals and
     * hashCode allow null for these.
     */
    public final String offerId;
    /**
     * Must not be null, and neither may price, because equals and hashCode call methods on both
     * directly and would throw NullPointerException.
     */
    public final String offerToken;
    public final String basePlanId;
    public final String price;
    public final String originalPrice;
    public final BillingPeriod billingPeriod;
    public final int recurrenceMode;
    public final boolean isSale;
    public final Integer salePercent;

    public SubscriptionOffer(String offerId, String offerToken, String basePlanId,
                             String price, String originalPrice, BillingPeriod billingPeriod,
                             int recurrenceMode, boolean isSale, Integer salePercent) {
        this.offerId = offerId;
        this.offerToken = offerToken;
        this.basePlanId = basePlanId;
        this.price = price;
        this.originalPrice = originalPrice;
        this.billingPeriod = billingPeriod;
        this.recurrenceMode = recurrenceMode;
        this.isSale = isSale;
        this.salePercent = salePercent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubscriptionOffer)) return false;
        SubscriptionOffer that = (SubscriptionOffer) other;
        // Fields are compared in declaration order, the same order hashCode combines them in.
        return Objects.equals(offerId, that.offerId) &&
                offerToken.equals(that.offerToken) &&
                Objects.equals(basePlanId, that.basePlanId) &&
                price.equals(that.price) &&
                Objects.equals(originalPrice, that.originalPrice) &&
                Objects.equals(billingPeriod, that.billingPeriod) &&
                recurrenceMode == that.recurrenceMode &&
                isSale == that.isSale &&
                Objects.equals(salePercent, that.salePercent);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field, and a null field adds 0, so offers
        // that are equal under equals get equal hashes.
        int result = offerId != null ? offerId.hashCode() : 0;
        result = 31 * result + offerToken.hashCode();
        result = 31 * result + (basePlanId != null ? basePlanId.hashCode() : 0);
        result = 31 * result + price.hashCode();
        result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
        result = 31 * result + (billingPeriod != null ? billingPeriod.hashCode() : 0);
        result = 31 * result + recurrenceMode;
        result = 31 * result + Boolean.hashCode(isSale);
        result = 31 * result + (salePercent != null ? salePercent.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SubscriptionOffer(offerId=" + offerId +
                ", offerToken=" + offerToken +
                ", basePlanId=" + basePlanId +
                ", price=" + price +
                ", originalPrice=" + originalPrice +
                ", billingPeriod=" + billingPeriod +
                ", recurrenceMode=" + recurrenceMode +
                ", isSale=" + isSale +
                ", salePercent=" + salePercent + ")";
    }
}
