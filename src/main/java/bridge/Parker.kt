package bridge

/**
 * Parks the current thread and wakes a parked one, identified by its token.
 */
public interface Parker<T> {
    public fun park(nanos: Long)

    public fun unpark(token: T)
}
