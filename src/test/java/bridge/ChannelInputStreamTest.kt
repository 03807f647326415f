/*
 * Drives ChannelInputStream over a ByteChannel from the test thread: reads while a coroutine on
 * Dispatchers.Default writes, closing before the end, a parent Job that fails, and construction on
 * threads that must not block. The blocking tests have a 10-second timeout, so a reader that is
 * never woken fails instead of hanging.
 */
package bridge

import channels.ByteChannel
import channels.closeChannel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import java.util.concurrent.CancellationException

class ChannelInputStreamTest {
    private val channel = ByteChannel()

    @Test(timeout = 10_000)
    fun readsWhatACoroutineWritesUntilTheEnd() {
        val stream = ChannelInputStream(null, channel)
        val next = CompletableDeferred<Unit>()
        val writer = CoroutineScope(Dispatchers.Default).launch {
            channel.write(byteArrayOf(1, -1))
            // The writer waits here, so the test can check available() while one byte of the first
            // chunk is still unread.
            next.await()
            channel.write(byteArrayOf(2, 3, 4))
            channel.closeChannel()
        }
        assertEquals(1, stream.read())
        assertEquals(1, stream.available())
        // The byte -1 comes back as 255, because the single-byte read returns an unsigned value.
        assertEquals(255, stream.read())
        next.complete(Unit)
        val buffer = ByteArray(8)
        assertEquals(3, stream.read(buffer, 2, 6))
        assertEquals(listOf<Byte>(2, 3, 4), buffer.slice(2..4))
        // Once the channel is closed and drained, read returns -1 and the stream's job has
        // finished.
        assertEquals(-1, stream.read())
        assertTrue(stream.job.isCompleted)
        runBlocking { writer.join() }
    }

    @Test(timeout = 10_000)
    fun closeBeforeTheEndCancelsAndDoesNotBlockLaterReads() {
        val stream = ChannelInputStream(Job(), channel)
        stream.close()
        assertTrue(stream.job.isCancelled)
        // Closing the stream also closed the channel, so a later write fails.
        assertThrows(ClosedSendChannelException::class.java) { runBlocking { channel.write(byteArrayOf(1)) } }
        assertThrows(CancellationException::class.java) { stream.read() }
    }

    @Test(timeout = 10_000)
    fun failedParentFailsTheRead() {
        val parent = Job()
        val stream = ChannelInputStream(parent, channel)
        parent.completeExceptionally(IOException("parent failed"))
        assertEquals("parent failed", assertThrows(IOException::class.java) { stream.read() }.message)
    }

    @Test
    fun refusedOnlyWhereTheThreadMustNotBlock() {
        // Constructing the stream on a Dispatchers.Default worker fails with this message, while
        // on Dispatchers.IO it succeeds.
        val error = runBlocking(Dispatchers.Default) { runCatching { ChannelInputStream(null, channel) }.exceptionOrNull() }
        assertTrue(error!!.message!!.startsWith("Using blocking primitives on this dispatcher is not allowed."))
        runBlocking(Dispatchers.IO) { ChannelInputStream(null, channel) }
    }
}
