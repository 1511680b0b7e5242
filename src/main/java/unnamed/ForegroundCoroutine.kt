package unnamed

import android.app.Activity
import com.dalriro.facemoji.ios.keyboard.theme.App
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 2, run when the app comes to the foreground: shows the app-open ad over [activity]. */
class ForegroundCoroutine(
    @JvmField val app: App,
    @JvmField val activity: Activity,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing while an ad is showing or ads are off; with no usable ad, it loads one.
        app.openAdsManager.showAdIfAvailable(activity)
    }
}
