package unnamed;

/** Stand-in for Play Billing's product details: id, type ("inapp" or "subs"), price, and a subscription's offer. */
public final class ProductInfo {
    public final String productId;
    public final String productType;
    public final String formattedPrice;
    public final OfferDetails offer;

    public ProductInfo(String productId, String productType, String formattedPrice, String offerToken) {
        this.productId = productId;
        this.productType = productType;
        this.formattedPrice = formattedPrice;
        this.offer = offerToken == null ? null : new OfferDetails(offerToken);
    }

    public OfferDetails offerDetails() {
        return offer;
    }

    /** Stand-in for a subscription offer's details. */
    public static final class OfferDetails {
        public final String offerToken;

        public OfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}
