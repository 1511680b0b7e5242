/*
 * Wraps a Density and forwards every conversion to the delegate, adding a stop signal on top.
 * finish() or cancel() sets its flag and resumes the waiters if any are suspended. awaitStopped()
 * suspends until either call happens, and reset() waits on the waiters before clearing both flags.
 */
package unnamed

class DensityDelegate(val delegate: Density) : Density {
    /**
     * Set by finish() and cleared by reset(); awaitStopped() returns this flag, so a cancel alone
     * yields false.
     */
    var finished = false
    var stopped = false
    val waiters = SuspendTransform()

    override fun getDensity(): Float {
        return this.delegate.getDensity()
    }

    override fun getFontScale(): Float {
        return this.delegate.getFontScale()
    }

    fun cancel() {
        this.stopped = true
        // Resumes only when something is suspended. With no waiter, the flag stays set for
        // awaitStopped() to see without suspending.
        if (this.waiters.hasWaiters()) {
            this.waiters.resume(null)
        }
    }

    fun finish() {
        this.finished = true
        if (this.waiters.hasWaiters()) {
            this.waiters.resume(null)
        }
    }

    /**
     * Both flags are cleared only after waiters.await() returns.
     */
    suspend fun reset(): Unit {
        this.waiters.await()
        this.finished = false
        this.stopped = false
    }

    // Waits for finish() or cancel() unless one of them already happened; true when finished.
    suspend fun awaitStopped(): Boolean {
        if (!finished) {
            if (!stopped) {
                this.waiters.await()
                this.waiters.resume(null)
            }
        }
        return this.finished
    }

    override fun toDp(px: Float): Float {
        return this.delegate.toDp(px)
    }

    override fun toDp(px: Int): Float {
        return this.delegate.toDp(px)
    }

    override fun roundToPx(dp: Float): Int {
        return this.delegate.roundToPx(dp)
    }

    override fun toDpSize(size: Long): Long {
        return this.delegate.toDpSize(size)
    }

    override fun toDpFromSp(sp: Long): Float {
        return this.delegate.toDpFromSp(sp)
    }

    override fun toPx(dp: Float): Float {
        return this.delegate.toPx(dp)
    }

    override fun toPxFromSp(sp: Long): Float {
        return this.delegate.toPxFromSp(sp)
    }

    override fun toSize(size: Long): Long {
        return this.delegate.toSize(size)
    }

    override fun toSp(dp: Float): Long {
        return this.delegate.toSp(dp)
    }

    override fun toSpFromFloat(dp: Float): Long {
        return this.delegate.toSpFromFloat(dp)
    }
}
