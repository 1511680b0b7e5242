package unnamed

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The loaded rewarded ad, if any, and when it loaded; an ad an hour old is stale. */
class RewardAdState(@JvmField val ad: RewardedAd?, @JvmField val loadedAt: Long) {
    /**
     * A loadedAt of 0, the no-ad state, always counts as stale.
     */
    fun isStale(): Boolean = System.currentTimeMillis() - loadedAt >= 3600_000L
}

class RewardAdStore {
    @JvmField
    val state = MutableStateFlow(RewardAdState(null, 0L))
}

/** Asks the reward ad repository to drop its ad and load a new one. */
object ReloadRewardAd

/** Loads the rewarded ad that unlocks a reward theme, and shows it. */
class RewardAdRepository(@JvmField val context: Context, @JvmField val adsManager: AppAdsManager) {
    @JvmField
    val store = RewardAdStore()

    /**
     * One buffered slot lets a reload request be posted without suspending while the collector is
     * busy.
     */
    @JvmField
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    init {
        load()
        // Nothing cancels this scope, so the collector runs as long as the process; the supervisor
        // job keeps one failed child from cancelling the scope.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            events.collect {
                // The old ad is dropped before the load starts, so show() can't use it meanwhile.
                store.state.value = RewardAdState(null, 0L)
                load()
            }
        }
    }

    fun load() {
        // With ads disabled nothing loads and the state stays as it was.
        if (!(adsManager.adsEnabled.value as Boolean)) {
            return
        }
        RewardedAd.load(context, adsManager.rewardAdUnitId, object : LoadCallback(1) {
            override fun onAdLoaded(ad: Any) {
                store.state.value = RewardAdState(ad as RewardedAd, System.currentTimeMillis())
            }

            override fun onAdFailedToLoad(loadAdError: AdError) {
                store.state.value = RewardAdState(null, 0L)
            }
        })
    }

    /** Shows the loaded ad over [activity]; [onReward] runs once it is watched. False when no ad is loaded. */
    fun show(activity: Activity, onReward: Runnable): Boolean {
        val ad = store.state.value.ad ?: return false
        // Cleared before showing, so the same ad is never shown twice; a new one starts loading
        // right after.
        store.state.value = RewardAdState(null, 0L)
        ad.show(activity, onReward)
        load()
        return true
    }
}
