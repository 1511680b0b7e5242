/*
 * Case 0 awaits a value from the banner ad config's stored data; any other case loads the config
 * and returns the result of that load.
 */
package unnamed

import com.mobile.ads.widget.BannerAdsViewRefactor

suspend fun BannerAdsCoroutine(caseId: Int, banner: BannerAdsViewRefactor): Any? {
    return when (caseId) {
        0 -> {
            val adConfig = banner.adConfig
            val data = adConfig.store.data
            awaitValue(DataFlowWrapper(data, 6))
        }

        else -> {
            banner.adConfig.load()
        }
    }
}
