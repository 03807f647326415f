package bridge

/**
 * The [Parker] of a thread that must not block: it refuses to park, but still wakes others.
 */
public object ProhibitedParker : Parker<Thread> {
    override fun park(nanos: Long) {
        throw UnsupportedOperationException("Parking is not allowed on this thread: it must not block")
    }

    override fun unpark(token: Thread) {
        ThreadParker.unpark(token)
    }
}
