package unnamed

import com.dalriro.facemoji.ios.keyboard.theme.App
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 2, launched as the app starts: starts the ads SDK and loads the first app-open ad. */
class AppCoroutine(
    @JvmField val app: App,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MobileAds.initialize(app)
        app.openAdsManager.loadAd(app)
    }
}
