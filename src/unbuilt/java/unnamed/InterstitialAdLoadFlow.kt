/*
 * Tries each ad unit in order and stops at the first AdLoaded result. It emits AdLoading before
 * every attempt. After a failure it waits the configured timeout before the next unit. If no unit
 * loads, it emits the last failure.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class InterstitialAdLoadFlow(private val repository: LoaderRepository, private val units: List<String>, private val context: Context) {

    suspend fun FlowCollector<Any?>.loadAds() {
        val timeout = repository.config.timeoutMillis()
        // Last failure, emitted when no unit loads
        var lastFailure: AdLoadFailed? = null

        units.forEachIndexed { currentIndex, unit ->
            emit(AdLoading)

            // Each load runs on the main dispatcher, and the collector resumes afterward.
            val result = withContext(Dispatchers.Main) {
                loadAd(context, unit)
            }
            Log.d("InterstitialAdRepo", "loadAdAsFlow: $result")

            if (result is AdLoaded) {
                emit(result)
                return
            } else {
                // Any non-AdLoaded result is cast to AdLoadFailed, so a result of another type
                // throws ClassCastException.
                lastFailure = result as AdLoadFailed
            }

            // There is no wait after the final unit: with three units, delays follow only the
            // first and second.
            if (currentIndex < units.size - 1) {
                delay(timeout)
            }
        }

        // An empty unit list leaves lastFailure null, so this throws NullPointerException.
        emit(lastFailure!!)
    }
}
