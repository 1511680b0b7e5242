/*
 * Converts each value from an upstream flow and passes the result to a delegate collector, with
 * the conversion chosen once by `caseId`. Every `emit` casts the value to the type its case
 * expects, derives a new value and emits it to the delegate at most once. Cases 2 and 3 drop
 * values of other types, and every other case throws `ClassCastException` on a mismatched value.
 * Case 1 expands store products into per-offer entries carrying display text resources.
 */
package unnamed

import android.os.SystemClock

import com.dalriro.facemoji.ios.keyboard.theme.InAppPurchase
import com.dalriro.facemoji.ios.keyboard.theme.R
import com.dalriro.facemoji.ios.keyboard.theme.RewardThemeData

class CaseCollector(
    private val delegate: FlowCollector<Any?>,
    private val caseId: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val delegateValue = when (caseId) {
            0 -> {
                // A zero time counts as no reward, so the expression below is false.
                val lastRewardThemeTime = (value as RewardThemeData).lastRewardThemeTime
                // Example: a reward at 1000 and now 5000 gives elapsed 4000, which is in range, so
                // the result is true; elapsed 0, or negative when the stored time is later than
                // now, gives false.
                val elapsed = SystemClock.elapsedRealtime() - lastRewardThemeTime
                // true while less than one day (in ms) has passed since the last reward
                lastRewardThemeTime != 0L && elapsed in 1L..86400000L
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val products = value as List<StoreProduct>
                // This builds one entry per offer, in product order; for example, products with 3
                // and 1 offers give 4 entries, and a product with no offers adds none.
                val entries = buildList {
                    addAll(
                        products.map { product ->
                            product.offers.map { offer ->
                                OfferEntry(
                                    product.title,
                                    offer.offerId,
                                    offer.planId,
                                    offer.price,
                                    offer.currencyCode,
                                    offer.billingPeriod,
                                    offer.recurrenceMode,
                                    product.productId,
                                    product.description,
                                    offer.offerToken,
                                    offer.isIntroductory,
                                    offer.billingCycleCount,
                                )
                            }
                        }.flatten()
                    )
                }
                // Attach the duration and recurrence texts that match each billing period
                for (entry in entries) {
                    // Periods not listed here fall to `else`, which leaves both text resources as
                    // the entry already had them.
                    when (entry.billingPeriod) {
                        BillingPeriod.ONE_WEEK -> {
                            entry.durationTextRes = R.string.for_P1W
                            entry.recurrenceTextRes = R.string.recurrence_P1W
                        }

                        BillingPeriod.TWO_WEEKS -> {
                            entry.durationTextRes = R.string.for_P2W
                            entry.recurrenceTextRes = R.string.recurrence_P2W
                        }

                        BillingPeriod.ONE_MONTH -> {
                            entry.durationTextRes = R.string.for_P1M
                            entry.recurrenceTextRes = R.string.recurrence_P1M
                        }

                        BillingPeriod.THREE_MONTHS -> {
                            entry.durationTextRes = R.string.for_P3M
                            entry.recurrenceTextRes = R.string.recurrence_P3M
                        }

                        BillingPeriod.SIX_MONTHS -> {
                            entry.durationTextRes = R.string.for_P6M
                            entry.recurrenceTextRes = R.string.recurrence_P6M
                        }

                        BillingPeriod.ONE_YEAR -> {
                            entry.durationTextRes = R.string.for_P1Y
                            entry.recurrenceTextRes = R.string.recurrence_P1Y
                        }

                        // An offer without a billing period is shown as lasting forever and not
                        // renewing.
                        null -> {
                            entry.durationTextRes = R.string.forever
                            entry.recurrenceTextRes = R.string.no_renewal
                        }

                        else -> {}
                    }
                    // Recurrence mode 3 is shown as not renewing
                    if (entry.recurrenceMode == 3) {
                        // This check runs after the `when`, so it overrides the recurrence text
                        // set for any period.
                        entry.recurrenceTextRes = R.string.no_renewal
                    }
                }
                // The entries were changed in place, and this same list goes to the delegate.
                entries
            }

            2 -> if (value is ForwardedEvent) {
                value
            } else {
                // Returning here skips `delegate.emit`, so other values are filtered out.
                return
            }

            3 -> if (value is TriggerEvent) {
                value
            } else {
                return
            }

            4 -> {
                // The cast only checks the type; the emitted value is always `TriggerHandled`.
                value as TriggerEvent
                TriggerHandled
            }

            5 -> FlagEvent(value as Boolean)
            6 -> (value as RewardThemeData).lastRewardThemeTime
            7 -> (value as InAppPurchase).purchasePremiumUnlock
            8 -> EventEnvelope(EnvelopeKind.EVENT, value as WrappedEvent)
            else -> EventEnvelope(EnvelopeKind.EVENT, value as WrappedEvent)
        }

        // Reached by every case except the filtered returns in cases 2 and 3.
        delegate.emit(delegateValue)
    }
}
