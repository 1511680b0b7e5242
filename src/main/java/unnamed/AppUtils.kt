@file:JvmName("AppUtils")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches [block] in [scope]; a null [start] is the default start ([mask] marks the defaults). */
fun launchCoroutineDefault(scope: CoroutineScope, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    scope.launch(start = start ?: CoroutineStart.DEFAULT, block = block)
