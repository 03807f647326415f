package time

/** The standard library's monotonic clock, which reads System.nanoTime() on the JVM. */
public typealias MonotonicClock = kotlin.time.TimeSource.Monotonic

public typealias TimeMark = kotlin.time.TimeMark
