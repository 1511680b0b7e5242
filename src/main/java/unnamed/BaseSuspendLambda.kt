package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the hand-written suspend lambdas: a continuation that runs invokeSuspend and, once it
 * stops suspending, resumes its completion with the outcome, as Kotlin's own suspend lambdas do.
 */
abstract class BaseSuspendLambda(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    open fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // getOrThrow rethrows a failed resume, so that failure reaches the completion.
            val value = invokeSuspend(result.getOrThrow())
            // While suspended, the completion is not resumed; a later resumeWith carries on from
            // here.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
