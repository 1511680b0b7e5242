package unnamed

import kotlinx.coroutines.runBlocking

/** Kind 0: what follows a shown interstitial: it is counted, the next one loads, and [onResult] hears true. */
class InterstitialCallback(
    @JvmField val repository: InterstitialAdRepository,
    @JvmField val onResult: (Boolean) -> Unit,
    @JvmField val kind: Int,
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        // Blocks the ad callback's thread until the count is stored.
        runBlocking { repository.onShown() }
    }

    override fun onAdDismissedFullScreenContent() {
        // Cleared first, so the shown ad is not offered again when loadAd returns early.
        repository.adLoadResult = AdNotLoaded
        repository.loadAd()
        onResult(true)
    }
}
