package unnamed

import com.dalriro.facemoji.ios.keyboard.theme.data.contentProvider.SettingsProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Puts the default sub theme back in place: 0 when the table is empty, 1 over a row whose unique
 * id is illegal, 2 over a reward theme that has expired.
 */
class ThemeCoroutine(
    @JvmField val provider: SettingsProvider,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Every kind does the same: entry 0 of the sub theme arrays becomes the current theme.
        provider.subThemeRepository.applySubTheme(0)
        return Unit
    }
}
