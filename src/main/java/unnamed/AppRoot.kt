@file:JvmName("AppRoot")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The root of the activity's content: it keeps the content clear of the system bars, except in a preview. */
@Composable
fun render(inPreview: Boolean, content: @Composable () -> Unit) {
    // A preview skips safeDrawingPadding and fills the whole area.
    Box(if (inPreview) Modifier.fillMaxSize() else Modifier.fillMaxSize().safeDrawingPadding()) {
        content()
    }
}
