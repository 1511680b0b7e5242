@file:JvmName("AppUi")

package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's colours: background, text, and the marked and button colours. */
class AppColors(val background: Color, val text: Color, val marked: Color, val button: Color)

/**
 * Light colours apply wherever no provider sets LocalAppColors.
 */
val LocalAppColors = staticCompositionLocalOf { ThemeResolver.light }

/** Resolves the theme settings (the configuration's night mode) to the app's colours. */
object ThemeResolver {
    val light = AppColors(Color.White, Color.Black, Color(0xFFBBDEFB), Color(0xFF1565C0))
    val dark = AppColors(Color(0xFF121212), Color.White, Color(0xFF0D47A1), Color(0xFF64B5F6))

    /**
     * Only the night bits of uiMode are compared, so both UI_MODE_NIGHT_NO and
     * UI_MODE_NIGHT_UNDEFINED give light.
     */
    fun resolve(configuration: Configuration): AppColors =
        if (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) dark else light
}

/** Draws [content] in the app's [colors]. */
@Composable
fun render(colors: AppColors, content: @Composable () -> Unit) {
    // This is a static local, so a change of colors recomposes all content beneath it.
    CompositionLocalProvider(LocalAppColors provides colors) {
        Box(Modifier.fillMaxSize().background(colors.background)) {
            content()
        }
    }
}
