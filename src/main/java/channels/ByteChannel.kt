package channels

import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicInteger

/**
 * Bytes written by one coroutine and read by another, in order, until the channel is closed.
 */
public class ByteChannel {
    private val chunks = Channel<ByteArray>(Channel.UNLIMITED)
    private val ready = AtomicInteger()
    private var head = ByteArray(0)
    private var headPosition = 0

    /** The number of bytes that can be read now without suspending. */
    public fun available(): Int = ready.get()

    public suspend fun write(bytes: ByteArray) {
        ready.addAndGet(bytes.size)
        chunks.send(bytes.copyOf())
    }

    /**
     * Reads up to [length] bytes into [buffer] at [offset], suspending until some come; -1 once
     * the channel is closed and all its bytes are read.
     */
    public suspend fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        while (headPosition == head.size) {
            head = chunks.receiveCatching().getOrNull() ?: return -1
            headPosition = 0
        }
        val count = minOf(length, head.size - headPosition)
        head.copyInto(buffer, offset, headPosition, headPosition + count)
        headPosition += count
        ready.addAndGet(-count)
        return count
    }

    internal fun close() {
        chunks.close()
    }
}

/** Ends the channel: a reader gets the bytes already written, then -1. */
public fun ByteChannel.closeChannel() {
    close()
}
