package unnamed

import android.widget.Toast
import com.dalriro.facemoji.ios.keyboard.theme.App
import com.dalriro.facemoji.ios.keyboard.theme.R
import com.dalriro.facemoji.ios.keyboard.theme.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Kind 2, launched as the app starts: starts the ads SDK and loads the first app-open ad.
 * MainActivity's (with [events]): shows what the main view model's events tell.
 */
class AppCoroutine private constructor(
    @JvmField val app: App?,
    @JvmField val events: Flow<*>?,
    @JvmField val activity: MainActivity?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(app: App, completion: Continuation<*>?, kind: Int) : this(app, null, null, kind)

    constructor(events: Flow<*>, activity: MainActivity, completion: Continuation<*>?, owner: MainActivity) : this(null, events, activity, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        // The path is chosen by whether events is null, not by kind.
        if (events == null) {
            // The SDK is started before the first open ad is requested.
            MobileAds.initialize(app!!)
            app.openAdsManager.loadAd(app)
            return
        }
        // Events are handled in turn, and only ThemeApplied shows a toast.
        events.collect { event ->
            if (event is ThemeApplied) {
                // event.index must lie within sub_theme_name, or the array read throws.
                val name = activity!!.resources.getStringArray(R.array.sub_theme_name)[event.index]
                Toast.makeText(activity, "$name applied", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
