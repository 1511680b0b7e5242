/*
 * Adapts one upstream flow to the shape a consumer needs. A SuspendDispatcher wraps a downstream
 * FlowCollector; on each emit it casts the incoming value to the type that its fixed stateIndex
 * expects and forwards a derived value. The index is set once at construction, so an instance
 * applies one mapping for its whole life, and different indexes let the same class serve many
 * flows. Most branches forward one value per input, but the SkuState loading branch drops some
 * values and the store-state branch can throw instead. A value of the wrong type for the chosen
 * index fails with a ClassCastException before anything reaches the delegate.
 */
package unnamed

import com.dalriro.facemoji.ios.keyboard.theme.AppAdsSetting
import com.dalriro.facemoji.ios.keyboard.theme.AppSetting
import com.dalriro.facemoji.ios.keyboard.theme.InAppPurchase
import com.dalriro.facemoji.ios.keyboard.theme.ThemeSettings
import com.mobile.ads.AdSetting
import kotlinx.coroutines.flow.FlowCollector

/** Transforms each collected value according to [stateIndex] and forwards the result to [delegate]. */
class SuspendDispatcher(
    val delegate: FlowCollector<Any?>,
    val stateIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any index outside 0..28, including a negative one, falls to the else branch, which reads
        // ThemeSettings.
        when (stateIndex) {
            0 -> {
                // Keeps only the TrackedElement entries, in their original order; an empty
                // snapshot yields an empty list.
                delegate.emit((value as ElementSnapshot).elements.filterIsInstance<TrackedElement>())
            }

            1 -> {
                delegate.emit((value as AppSetting).hasLogInstallSource)
            }

            2 -> {
                // Inverts the flag, so true upstream becomes false downstream.
                delegate.emit(!(value as Boolean))
            }

            3 -> {
                delegate.emit((value as List<SourceRecord>).map { record -> RecordItem(record) })
            }

            4 -> {
                // Wraps the flag in a FlagState, whereas index 5 picks one of two fixed state
                // objects.
                delegate.emit(FlagState(value as Boolean))
            }

            5 -> {
                delegate.emit(if (value as Boolean) EnabledState else DisabledState)
            }

            6 -> {
                // Any positive number maps to true, while zero and negatives map to false;
                // fractions are truncated first, so 0.7 becomes 0 and gives false.
                delegate.emit((value as Number).toInt() > 0)
            }

            7 -> {
                // Loading states are swallowed so that the downstream sees only settled states;
                // every other state is forwarded as received.
                if ((value as SkuState) != SkuState.SKU_STATE_LOADING) delegate.emit(value)
            }

            8 -> {
                // Only the fully acknowledged purchase state gives true; a purchased but
                // unacknowledged state gives false.
                delegate.emit((value as SkuState) == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
            }

            9 -> {
                // A null product is accepted and produces a null model rather than an error.
                val product = value as ProductInfo?
                val model = if (product != null) {
                    // An "inapp" product gets a single offer built from its tagged one-time
                    // offers; any other product type is handled as a subscription.
                    val offers: List<OfferModel> = if (product.productType == "inapp") {
                        val oneTimeOffers = product.oneTimeOffers
                        // A one-time offer tagged "defaultsale" overrides the regular "default" offer
                        val saleOffer = oneTimeOffers?.firstOrNull { offer ->
                            offer.offerTags?.contains("defaultsale") == true
                        }
                        // Falls back to product.defaultOneTimeOffer() when no offer carries the
                        // "default" tag, so defaultOffer is never null here.
                        val defaultOffer: OneTimeOffer = oneTimeOffers?.firstOrNull { offer ->
                            offer.offerTags?.contains("default") == true
                        } ?: product.defaultOneTimeOffer()
                        // When a sale offer exists, it supplies the id, token and shown price,
                        // while the default offer's price stays as the second price. For example,
                        // a sale at 1.99 over a default at 4.99 gives 1.99 and 4.99, with the sale
                        // flag set to true.
                        buildList {
                            add(
                                OfferModel(
                                    saleOffer?.offerId ?: defaultOffer.offerId,
                                    saleOffer?.offerToken ?: defaultOffer.offerToken,
                                    null,
                                    saleOffer?.formattedPrice ?: defaultOffer.formattedPrice,
                                    defaultOffer.formattedPrice,
                                    null,
                                    3,
                                    saleOffer != null,
                                    saleOffer?.discount?.value as Int?
                                )
                            )
                        }
                    } else {
                        // Each subscription offer becomes one model; a null offer list gives an
                        // empty list rather than null.
                        product.subscriptionOffers?.map { offer ->
                            val phases = offer.pricingPhases.phases
                            // Both price fields come from the first pricing phase, while the
                            // billing period and recurrence mode come from the last phase; a
                            // period that matches no BillingPeriod entry becomes null.
                            OfferModel(
                                offer.offerId,
                                offer.offerToken,
                                offer.basePlanId,
                                phases.firstOrNull()?.formattedPrice!!,
                                phases.firstOrNull()?.formattedPrice!!,
                                phases.lastOrNull()?.billingPeriod?.let { period ->
                                    BillingPeriod.entries.firstOrNull { it.period == period }
                                },
                                phases.lastOrNull()?.recurrenceMode ?: 3,
                                false,
                                null
                            )
                        } ?: emptyList()
                    }
                    // The product's own fields pass through unchanged; only the offer list is
                    // derived.
                    ProductModel(product.productId, product.title, product.name, product.productType, offers)
                } else {
                    null
                }
                delegate.emit(model)
            }

            10 -> {
                // Indexes 10, 12 and 13 all emit the same purchasePremiumUnlock field.
                delegate.emit((value as InAppPurchase).purchasePremiumUnlock)
            }

            11 -> {
                delegate.emit((value as InAppPurchase).purchaseRemoveAds)
            }

            12 -> {
                delegate.emit((value as InAppPurchase).purchasePremiumUnlock)
            }

            13 -> {
                delegate.emit((value as InAppPurchase).purchasePremiumUnlock)
            }

            14 -> {
                // A failed state rethrows its stored exception into the collector, and only a
                // loaded state emits a value; the other two states raise an IllegalStateException.
                delegate.emit(
                    when (val state = value as StoreState) {
                        is FailedStoreState -> throw state.exception
                        is LoadedStoreState -> state.value
                        is UnexpectedStoreState, is UnreachableStoreState -> error(
                            "This is a bug in DataStore. Please file a bug at: " +
                                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                )
            }

            15 -> {
                // Indexes 15 through 21 each forward one AdSetting field unchanged.
                delegate.emit((value as AdSetting).showAdNoteOnBanner)
            }

            16 -> {
                delegate.emit((value as AdSetting).delayBetweenRequestAd)
            }

            17 -> {
                delegate.emit((value as AdSetting).enableUmpSdk)
            }

            18 -> {
                delegate.emit((value as AdSetting).enhanceInterOnFirstUse)
            }

            19 -> {
                delegate.emit((value as AdSetting).enhanceInterTarget)
            }

            20 -> {
                delegate.emit((value as AdSetting).enhanceInterProgress)
            }

            21 -> {
                delegate.emit((value as AdSetting).enhanceInterGapMillis)
            }

            22 -> {
                // Indexes 22 through 25 and 27 each forward one AppAdsSetting field, while 26 and
                // 28 read AppSetting instead.
                delegate.emit((value as AppAdsSetting).themeChooserBottomCollapsibleBannerEnable)
            }

            23 -> {
                delegate.emit((value as AppAdsSetting).useNativeAdAtSettingsScreen)
            }

            24 -> {
                delegate.emit((value as AppAdsSetting).overrideOpenAdUnit)
            }

            25 -> {
                delegate.emit((value as AppAdsSetting).adTypeAtHome)
            }

            26 -> {
                delegate.emit((value as AppSetting).mustShowInAppReview)
            }

            27 -> {
                delegate.emit((value as AppAdsSetting).useNativeAdAtApplyTheme)
            }

            28 -> {
                delegate.emit((value as AppSetting).useNativeAd)
            }

            else -> {
                // Unlisted indexes end here, so a mismatched index surfaces as a
                // ClassCastException on ThemeSettings.
                delegate.emit((value as ThemeSettings).enableBottomBar)
            }
        }
    }
}
