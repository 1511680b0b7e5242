/*
 * Holds shared helper instances, and starts a measurement on the default dispatcher, then wraps
 * the source's result for the latch's value.
 */
package unnamed

object Measurement {
    val ticker = Ticker(1)

    val clock = TickClock()

    val sampler = Sampler(1)

    val limiter = Limiter()

    suspend fun waitAndMeasure(measurements: MeasurementSource, timeMillis: Long): MeasuredValue {
        val latch = Latch()

        measurements.execute(
            dispatcher = DispatchMode.Default,
            future = ValueCoroutine(
                measurements,
                timeMillis,
                latch
            )
        )

        return MeasuredValue(measurements.resultFor(latch.value))
    }
}
