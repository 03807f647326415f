package bridge

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Hands buffers between a blocking reading thread and the reader coroutine [read], which fills
 * them from a suspending source.
 */
public abstract class ChannelReadBase(parent: Job?) {
    /**
     * This reader before the first hand-over; the Thread waiting for a buffer to be filled; the
     * coroutine's continuation waiting for the next buffer; once finished, Unit or the failure.
     */
    @Volatile
    public var state: Any = this

    /** What the coroutine published for the last buffer: a count of bytes, or -1 at the end. */
    @Volatile
    public var result: Int = 0

    public var offset: Int = 0

    public var length: Int = 0

    /** The completion of the reader coroutine: it finishes the reader and wakes a waiting thread. */
    public val continuation: Continuation<Unit> = object : Continuation<Unit> {
        override val context: CoroutineContext = if (parent == null) DirectDispatcher else DirectDispatcher + parent

        override fun resumeWith(result: Result<Unit>) {
            val end: Any = result.exceptionOrNull() ?: Unit
            while (true) {
                val current = state
                if (current === Unit || current is Throwable) return
                if (stateUpdater.compareAndSet(this@ChannelReadBase, current, end)) {
                    if (current is Thread) {
                        CurrentDispatcher.get().unpark(current)
                    } else if (current is Continuation<*>) {
                        result.exceptionOrNull()?.let { current.resumeWith(Result.failure(it)) }
                    }
                    return
                }
            }
        }
    }

    init {
        val block: suspend () -> Unit = { read() }
        block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Watches the parent job: a failed parent finishes the reader with its cause. */
    public val handle: DisposableHandle? = parent?.invokeOnCompletion { cause ->
        if (cause != null) continuation.resumeWith(Result.failure(cause))
    }

    public abstract suspend fun read()

    /**
     * Hands [buffer] to the reader coroutine and parks until it has filled it; returns the count
     * of bytes read, -1 at the end, or throws the failure that finished the reader.
     */
    public fun readInto(buffer: ByteArray, offset: Int, length: Int): Int {
        val thread = Thread.currentThread()
        while (true) {
            val current = state
            if (current === Unit) return result
            if (current is Throwable) throw current
            check(current is Continuation<*>) { "The reader is already in use" }
            this.offset = offset
            this.length = length
            if (stateUpdater.compareAndSet(this, current, thread)) {
                @Suppress("UNCHECKED_CAST")
                (current as Continuation<ByteArray>).resume(buffer)
                break
            }
        }
        val parker = CurrentDispatcher.get()
        while (state === thread) {
            parker.park(Long.MAX_VALUE)
        }
        val end = state
        if (end is Throwable) throw end
        return result
    }

    public companion object {
        public val stateUpdater: AtomicReferenceFieldUpdater<ChannelReadBase, Any> =
            AtomicReferenceFieldUpdater.newUpdater(ChannelReadBase::class.java, Any::class.java, "state")
    }
}
