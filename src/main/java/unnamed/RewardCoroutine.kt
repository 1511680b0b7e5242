/*
 * Coroutine body that resets the stored reward data through the repository's endReward, then
 * returns Unit as its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 14: ends the reward of the repository's theme. */
class RewardCoroutine(
    @JvmField val repository: SubThemeRepository,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        repository.endReward()
        return Unit
    }
}
