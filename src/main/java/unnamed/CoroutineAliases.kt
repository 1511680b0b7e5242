package unnamed

// Names that the hand-written coroutine classes use for the real coroutine types.
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
/**
 * Untyped: callers cast both arguments and the result themselves.
 */
typealias Lambda2 = Function2<Any?, Any?, Any?>
typealias ScopeHandle = kotlinx.coroutines.CoroutineScope
