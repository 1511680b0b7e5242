package unnamed

import com.dalriro.facemoji.ios.keyboard.theme.RewardThemeData
import kotlin.coroutines.Continuation

/** The reward store's updates: 7 counts one more wall-clock check, 8 resets the count. */
class UpdateLambda(arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(data: Any?): Any? {
        val reward = data as RewardThemeData
        // Kind 7 adds one to the stored count; any other kind sets it to 0. E.g. kind 7 turns 2
        // into 3, reaching MAX_RETRY.
        val count = if (kind == 7) reward.retryValidationEpochCount + 1 else 0
        return RewardThemeData.newBuilder(reward).setRetryValidationEpochCount(count).build()
    }
}
