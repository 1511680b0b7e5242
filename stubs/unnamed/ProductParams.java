package unnamed;

/** Stand-in for the builder of Play Billing's product details parameters. */
public final class ProductParams {
    public ProductInfo productInfo;
    public String offerToken;

    public ProductParams(int kind, boolean built) {
    }
}
