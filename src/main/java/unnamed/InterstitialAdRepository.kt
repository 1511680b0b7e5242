package unnamed

import android.content.Context
import com.mobile.ads.AdSetting
import kotlinx.coroutines.runBlocking

/** Where the interstitial ad stands: not loaded, loading, loaded (with the ad) or failed. */
sealed interface AdLoadResult

object AdNotLoaded : AdLoadResult

object AdLoading : AdLoadResult

class AdLoaded(@JvmField val ad: Any) : AdLoadResult

class AdLoadFailed(@JvmField val error: AdError) : AdLoadResult

/** Loads the interstitial ad and keeps the rules around showing it. */
class InterstitialAdRepository(
    @JvmField val context: Context,
    @JvmField val adsManager: AppAdsManager,
    @JvmField val settings: ThemeSettingsStore,
) {
    @JvmField
    var adLoadResult: AdLoadResult = AdNotLoaded

    @JvmField
    var loadedAt = 0L

    @JvmField
    var lastShownAt = 0L

    /**
     * Loading starts with construction, so an ad may be ready by the first show.
     */
    init {
        loadAd()
    }

    fun loadAd() {
        // Only a running load or disabled ads stop a new load.
        if (adLoadResult is AdLoading || !(adsManager.adsEnabled.value as Boolean)) {
            return
        }
        adLoadResult = AdLoading
        InterstitialAd.load(context, adsManager.interstitialAdUnitId, object : LoadCallback(0) {
            override fun onAdLoaded(ad: Any) {
                adLoadResult = AdLoaded(ad)
                // Milliseconds since the epoch, the same clock canShow uses.
                loadedAt = System.currentTimeMillis()
            }

            override fun onAdFailedToLoad(loadAdError: AdError) {
                adLoadResult = AdLoadFailed(loadAdError)
            }
        })
    }

    /** An interstitial shows only once the time between full-screen ads has passed since the last one. */
    fun canShow(): Boolean =
        System.currentTimeMillis() - lastShownAt >= runBlocking { AdRepositoryQuery(this@InterstitialAdRepository, null, 5).invoke(this) as Int }

    /** Counts a shown interstitial. */
    suspend fun onShown() {
        lastShownAt = System.currentTimeMillis()
        // The show count is stored, but lastShownAt is kept only in memory and starts at 0 with
        // each new process.
        settings.store.updateData { AdSetting.newBuilder(it as AdSetting).setEnhanceInterProgress(it.enhanceInterProgress + 1).build() }
    }
}
