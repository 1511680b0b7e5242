package unnamed

import android.os.SystemClock
import com.dalriro.facemoji.ios.keyboard.theme.RewardThemeData
import com.dalriro.facemoji.ios.keyboard.theme.data.contentProvider.SettingsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Checks whether the reward theme is still within its time. The elapsed-time clock is trusted
 * while it runs on since the reward; after a restart it is reset, and the wall clock, which the
 * user can change, is trusted only for [MAX_RETRY] checks, counted in [increaseRetry].
 */
class RetryCheckCoroutine(
    @JvmField val provider: SettingsProvider,
    @JvmField val retryCount: Ref.ObjectRef<Any?>,
    @JvmField val expireEpoch: Ref.LongRef,
    @JvmField val expireElapsed: Ref.LongRef,
    @JvmField val increaseRetry: Ref.BooleanRef,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val data = provider.rewardDataStore.getData().first() as RewardThemeData
        retryCount.element = data.retryValidationEpochCount
        expireEpoch.element = data.lastRewardThemeEpoch + REWARD_DURATION_MS
        expireElapsed.element = data.lastRewardThemeTime + REWARD_DURATION_MS
        val elapsed = SystemClock.elapsedRealtime()
        // An elapsed time below the stored reward time means the device restarted since the
        // reward, so the elapsed clock can't be compared.
        if (elapsed >= data.lastRewardThemeTime) {
            // E.g. a reward at elapsed 1,000 ms stays valid while elapsed < 1,000 + 86,400,000.
            return elapsed < expireElapsed.element
        }
        // Tells the caller to count this wall-clock check.
        increaseRetry.element = true
        // The wall clock decides only while fewer than MAX_RETRY checks are counted; after that
        // the reward is over.
        return data.retryValidationEpochCount < MAX_RETRY && System.currentTimeMillis() < expireEpoch.element
    }

    companion object {
        /**
         * 24 × 3,600,000 = 86,400,000 ms, one day.
         */
        const val REWARD_DURATION_MS = 24 * 3600_000L
        const val MAX_RETRY = 3
    }
}
