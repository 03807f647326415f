package bridge

import java.util.concurrent.locks.LockSupport

/**
 * Parks the current thread for a non-negative number of nanoseconds and unparks a given thread,
 * both through LockSupport.
 */
public object ThreadParker : Parker<Thread> {
    override fun park(nanos: Long) {
        require(nanos >= 0)
        LockSupport.parkNanos(nanos)
    }

    override fun unpark(token: Thread) {
        LockSupport.unpark(token)
    }
}
