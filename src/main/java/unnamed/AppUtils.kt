/*
 * Compiles into the AppUtils class with two functions. launchCoroutineDefault launches a block in
 * a scope and treats a null start as CoroutineStart.DEFAULT; BillingRepositoryImpl uses it for its
 * background coroutines. showMainScreen draws the theme list inside a NavHost that has a single
 * "themes" route. It reads ids, names and unique ids from three parallel resource arrays and the
 * current id from the view model's state flow, then routes each tap to one of its callbacks.
 */
@file:JvmName("AppUtils")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.dalriro.facemoji.ios.keyboard.theme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches [block] in [scope]; a null [start] is the default start ([mask] marks the defaults). */
fun launchCoroutineDefault(scope: CoroutineScope, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    scope.launch(start = start ?: CoroutineStart.DEFAULT, block = block)

/**
 * The main screen: the keyboard's sub themes with the current one marked, and the way to the
 * purchase screen. Choosing a theme runs [showInterstitial] first and applies it after; a reward
 * theme (a unique id sharing a bit with 1022) is applied through [onApplyReward].
 */
@Composable
fun showMainScreen(
    host: NavigationHost,
    modifier: Modifier?,
    onApply: (Int) -> Unit,
    onApplyReward: (Int) -> Unit,
    showInterstitial: (Boolean, (Boolean) -> Unit) -> Unit,
    onOpenPurchase: () -> Unit,
) {
    // A null modifier falls back to the plain Modifier. The start destination matches the only
    // route declared.
    NavHost(host.controller, "themes", modifier ?: Modifier) {
        composable("themes") {
            val colors = LocalAppColors.current
            val res = LocalContext.current.resources
            // The three arrays are indexed together by position, so they must match in length and
            // order; a shorter names or uniqueIds array throws on lookup.
            val ids = res.getStringArray(R.array.sub_theme_id)
            val names = res.getStringArray(R.array.sub_theme_name)
            val uniqueIds = res.getIntArray(R.array.sub_theme_unique_id)
            // Collecting as state recomposes the list whenever the current sub theme changes,
            // which moves the mark to the new row.
            val current by host.viewModel.currentSubTheme.collectAsState()
            val text = TextStyle(color = colors.text)
            Column(Modifier.padding(16.dp)) {
                BasicText("Keyboard themes", Modifier.padding(bottom = 8.dp), text)
                ids.forEachIndexed { index, id ->
                    val reward = uniqueIds[index] and 1022 != 0
                    // Example: a reward theme that is also current reads "Name (watch an ad) ✓
                    // current". The current row is matched by string id, not by index.
                    val label = names[index] + (if (reward) " (watch an ad)" else "") + (if (id == current) " ✓ current" else "")
                    // A normal theme is applied only inside the callback passed to
                    // showInterstitial, so nothing is applied until that callback runs; its
                    // Boolean argument is ignored. Reward themes bypass the interstitial.
                    BasicText(
                        label,
                        Modifier.fillMaxWidth().background(if (id == current) colors.marked else colors.background)
                            .clickable { if (reward) onApplyReward(index) else showInterstitial(false) { onApply(index) } }.padding(12.dp),
                        text,
                    )
                }
                // Inverts the colours: text in the background colour on the button colour, so the
                // button stays readable in both light and dark themes.
                BasicText(
                    "Premium",
                    Modifier.padding(top = 16.dp).background(colors.button).clickable { onOpenPurchase() }.padding(12.dp),
                    TextStyle(color = colors.background),
                )
            }
        }
    }
}
