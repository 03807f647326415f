/*
 * Adapts a ByteChannel to blocking InputStream reads by pairing the calling thread with a
 * coroutine reader. Reads go through ChannelReader.readInto. The reader's loop publishes each
 * result in result, stores its continuation in the shared state and unparks any thread it finds
 * there, then fills the handed-over buffer from the channel. close shuts the channel, cancels the
 * job and resumes the reader with a CancellationException.
 */
package bridge

import channels.ByteChannel
import channels.closeChannel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * An [InputStream] that reads from a [ByteChannel].
 */
public class ChannelInputStream(parent: Job?, public val channel: ByteChannel) : InputStream() {
    init {
        // Construction fails when the current dispatcher is ProhibitedParker.
        check(CurrentDispatcher.get() !== ProhibitedParker) {
            "Using blocking primitives on this dispatcher is not allowed. Consider using async channel instead or use blocking primitives in withContext(Dispatchers.IO) instead."
        }
    }

    public val job: CompletableJob = Job(parent)

    public val reader: ChannelReader = ChannelReader(parent)

    override fun available(): Int = channel.available()

    @Synchronized
    override fun close() {
        super.close()
        channel.closeChannel()

        // Reaching end of stream already completes the job, so only an unfinished job is
        // cancelled.
        if (!job.isCompleted) {
            job.cancel()
        }

        reader.handle?.dispose()
        // Failing the stored continuation makes the reader's loop throw at its suspension point.
        reader.continuation.resumeWith(Result.failure(CancellationException("Stream closed")))
    }

    /**
     * One-byte buffer for read(), created on first use and then reused.
     */
    public var singleByte: ByteArray? = null

    @Synchronized
    override fun read(): Int {
        var bytes = singleByte
        if (bytes == null) {
            bytes = ByteArray(1)
            singleByte = bytes
        }
        val rc = reader.readInto(bytes, 0, 1)

        // A single-byte read yields either -1 (end of stream) or 1
        check(rc == -1 || rc == 1) { "rc should be 1 or -1 but got $rc" }
        // Masking turns the signed byte into 0..255, so byte -1 is returned as 255 and never looks
        // like the -1 end-of-stream value.
        return if (rc == -1) -1 else bytes[0].toInt() and 0xFF
    }

    @Synchronized
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        return reader.readInto(b, off, len)
    }

    public inner class ChannelReader(parent: Job?) : ChannelReadBase(parent) {
        override suspend fun read() {
            var rc = 0
            while (true) {
                result = rc
                // Publish the result, wake the waiting thread and suspend until it hands over the next buffer
                val buffer = suspendCoroutineUninterceptedOrReturn<ByteArray> { continuation ->
                    var thread: Thread? = null
                    do {
                        val current = state
                        val next: Continuation<ByteArray>
                        // A Thread in state is waiting, and it is unparked once the continuation
                        // is stored.
                        if (current is Thread) {
                            next = continuation.intercepted()
                            thread = current
                        } else {
                            // Otherwise state must hold the reader itself, and anything else is
                            // rejected.
                            if (current != this) {
                                throw IllegalStateException("Already suspended or in finished state")
                            }
                            next = continuation.intercepted()
                        }
                    } while (!ChannelReadBase.stateUpdater.compareAndSet(this, current, next))
                    // Unparking only after the compare-and-set succeeds lets the woken thread find
                    // the continuation.
                    if (thread != null) {
                        CurrentDispatcher.get().unpark(thread)
                    }
                    COROUTINE_SUSPENDED
                }
                // This count becomes result on the next iteration, and -1 ends the loop.
                rc = channel.read(buffer, offset, length)
                // Stream EOF
                if (rc == -1) {
                    job.complete()
                    result = rc
                    return
                }
            }
        }
    }
}
