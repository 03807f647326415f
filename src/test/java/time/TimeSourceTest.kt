/*
 * Checks that a mark from TimeSource reports a non-negative elapsed time, and that the time grows
 * after a short sleep.
 */
package time

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TimeSourceTest {
    @Test
    fun markTellsTheTimePassed() {
        val mark = TimeSource.markNow()
        val first = mark.elapsedNow()
        assertFalse(first.isNegative())
        Thread.sleep(5)
        assertTrue(mark.elapsedNow() > first)
    }
}
