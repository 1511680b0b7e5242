package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** A sub theme was applied: its index in the sub theme resource arrays. */
class ThemeApplied(@JvmField val index: Int)

/** The main screen's state: the activity's created and resumed flags, the current sub theme, and its events. */
class MainViewModel(@JvmField val repository: SubThemeRepository) : ViewModel() {
    @JvmField
    val created = MutableStateFlow(false)

    @JvmField
    val resumed = MutableStateFlow(false)

    @JvmField
    val currentSubTheme = MutableStateFlow<String?>(null)

    /**
     * Unlimited buffer: send never suspends, and events sent before anyone collects are kept.
     */
    private val events = Channel<Any>(Channel.UNLIMITED)

    /**
     * Each event reaches one collector only; two collectors would split the events.
     */
    @JvmField
    val eventStream: Flow<Any> = events.receiveAsFlow()

    init {
        // On IO because the query reads a content table.
        viewModelScope.launch(Dispatchers.IO) { refresh() }
    }

    /** Reads the current sub theme; an empty table gets the default one, as the provider does. */
    private fun refresh() {
        // Closed by use even on the early return.
        repository.querySubThemes().use {
            if (it.moveToFirst()) {
                currentSubTheme.value = it.getString(it.getColumnIndexOrThrow("sub_theme_id"))
                return
            }
        }
        // Writes the default, then reads again, expecting the row to be there now.
        repository.applySubTheme(0)
        refresh()
    }

    fun applySubTheme(index: Int) = apply(index) { repository.applySubTheme(index) }

    fun applyRewardTheme(index: Int) = apply(index) { repository.applyRewardTheme(index) }

    private fun apply(index: Int, applyTheme: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            applyTheme()
            refresh()
            // Sent after refresh, so collectors see the new currentSubTheme first.
            events.send(ThemeApplied(index))
        }
    }
}
