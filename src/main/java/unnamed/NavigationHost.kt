package unnamed

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/** The main screen's navigation controller, with the main view model its screens read. */
class NavigationHost(context: Context, @JvmField val viewModel: MainViewModel) {
    @JvmField
    val controller = NavHostController(context).apply {
        // Both navigators must be added before a graph with compose or dialog destinations is set.
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
}
