package unnamed

import com.dalriro.facemoji.ios.keyboard.theme.App
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Startup work: 0 connects billing and reads the purchases, 1 fetches the remote config. */
class StartupCoroutine(
    @JvmField val app: App,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            // Only kind 0 connects billing; every other kind fetches the remote config.
            app.billingManager.connect()
        } else {
            app.remoteConfig.fetchAndActivate()
        }
    }
}
