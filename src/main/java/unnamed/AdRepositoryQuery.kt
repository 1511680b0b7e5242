package unnamed

import com.mobile.ads.AdSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Reads the interstitial's limits from the ad settings: 5 the time between full-screen ads, 6
 * whether the gap since the last one has passed, 7 the interstitials shown, 8 the most that may
 * show, 9 whether those limits apply (the first use).
 */
class AdRepositoryQuery(
    @JvmField val repository: InterstitialAdRepository,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Takes only the first settings value, so the answer reflects the stored settings at call
        // time and ignores later updates.
        val setting = repository.settings.getData().first() as AdSetting
        // Every kind other than 5 to 8 reads enhanceInterOnFirstUse, not only 9.
        return when (kind) {
            5 -> setting.timeBetweenShowFullAd
            // For example, with lastShownAt 10000, now 15000 and a gap of 6000, this gives false,
            // and at 16000 true. A gap of 0 makes it true for any past lastShownAt.
            6 -> System.currentTimeMillis() - repository.lastShownAt >= setting.enhanceInterGapMillis
            7 -> setting.enhanceInterProgress
            8 -> setting.enhanceInterTarget
            else -> setting.enhanceInterOnFirstUse
        }
    }
}
