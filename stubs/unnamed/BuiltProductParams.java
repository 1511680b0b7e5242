package unnamed;

/** Stand-in for Play Billing's product details parameters, built. */
public final class BuiltProductParams {
    public final ProductInfo productInfo;
    public final String offerToken;

    public BuiltProductParams(ProductParams params) {
        this.productInfo = params.productInfo;
        this.offerToken = params.offerToken;
    }
}
