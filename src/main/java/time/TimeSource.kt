/*
 * Exposes MonotonicClock as a time source and delegates markNow to it.
 */
package time

public object TimeSource {
    public val clock: MonotonicClock = MonotonicClock

    override fun toString(): String = "TimeSource(System.nanoTime())"
    public fun markNow(): TimeMark = clock.markNow()
}
