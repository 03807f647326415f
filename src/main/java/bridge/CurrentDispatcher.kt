@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridge

import kotlinx.coroutines.scheduling.mayNotBlock

/**
 * Picks the [Parker] for the current thread.
 */
public object CurrentDispatcher {
    /**
     * [ProhibitedParker] on a Dispatchers.Default worker running CPU work, which must not block;
     * [ThreadParker] elsewhere, Dispatchers.IO included.
     */
    public fun get(): Parker<Thread> =
        if (mayNotBlock(Thread.currentThread())) ProhibitedParker else ThreadParker
}
