/*
 * Holds one shared default Offer built from OfferKeys.defaultKey.
 */
package unnamed;

public final class BillingDefaults {
    public static final Offer defaultOffer = new Offer(OfferKeys.defaultKey, 6);
}
