/*
 * Builds InAppPurchase messages by setting its two purchase flags; each setter returns the builder
 * so calls can be chained.
 */
package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.InAppPurchase;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder for {@link InAppPurchase}; each setter goes through the message's static apply bridge. */
public final class InAppPurchaseBuilder extends GeneratedMessageLite.Builder<InAppPurchase, InAppPurchaseBuilder> implements MessageLiteOrBuilder {
    public InAppPurchaseBuilder(InAppPurchase defaultInstance) {
        super(defaultInstance);
    }

    public InAppPurchaseBuilder setPurchasePremiumUnlock(boolean value) {
        // copyOnWrite gives the builder its own mutable instance before the bridge writes to it,
        // so the default instance and messages already built stay unchanged.
        copyOnWrite();
        InAppPurchase.applyPurchasePremiumUnlock(instance, value);
        return this;
    }

    public InAppPurchaseBuilder setPurchaseRemoveAds(boolean value) {
        copyOnWrite();
        InAppPurchase.applyPurchaseRemoveAds(instance, value);
        return this;
    }
}
