package unnamed

import com.dalriro.facemoji.ios.keyboard.theme.AppSetting
import com.dalriro.facemoji.ios.keyboard.theme.InAppPurchase
import com.dalriro.facemoji.ios.keyboard.theme.RewardThemeData
import com.dalriro.facemoji.ios.keyboard.theme.ThemeSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of values mapped by [kind]: 3 the premium unlock and 4 the ads removal of the in-app
 * purchases, 5 whether either is owned, 21 the native ad flag of the app settings, 18 a trimmed SKU query, 20 the bottom bar flag of the theme
 * settings, 22 the reward time, 23 the premium unlock of the in-app purchases.
 */
class MappedFlow(@JvmField val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // One emission per upstream value, in order; repeats are not removed.
        upstream.collect { value ->
            collector.emit(
                when (kind) {
                    3 -> (value as InAppPurchase).purchasePremiumUnlock
                    4 -> (value as InAppPurchase).purchaseRemoveAds
                    5 -> (value as InAppPurchase).purchaseRemoveAds || value.purchasePremiumUnlock
                    21 -> (value as AppSetting).useNativeAd
                    // Only leading and trailing whitespace is removed.
                    18 -> (value as String).trim()
                    20 -> (value as ThemeSettings).enableBottomBar
                    22 -> (value as RewardThemeData).lastRewardThemeTime
                    else -> (value as InAppPurchase).purchasePremiumUnlock
                }
            )
        }
    }
}
