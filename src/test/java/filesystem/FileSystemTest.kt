/*
 * Runs FileSystem.system against a temporary folder: one round trip creates, appends, measures,
 * atomically moves over an existing file, truncates and deletes; the other checks the errors for a
 * file that does not exist.
 */
package filesystem

import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class FileSystemTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val fileSystem = FileSystem.system

    private fun read(file: File) = fileSystem.source(file).buffer().use { it.readUtf8() }

    @Test
    fun writesAppendsMovesAndReadsBack() {
        // The new folder does not exist yet, so sink has to create the parent directories.
        val file = File(folder.root, "new/notes.txt")
        fileSystem.sink(file).buffer().use { it.writeUtf8("hello") }
        fileSystem.appendingSink(file).buffer().use { it.writeUtf8(" world") }
        assertEquals("hello world", read(file))
        assertEquals(11L, fileSystem.size(file))

        // The target holds longer text than the file moved onto it, so reading back exactly hello
        // world shows it was replaced, not written over in place.
        val target = folder.newFile("target.txt").apply { writeText("older and longer") }
        fileSystem.atomicMove(file, target)
        assertFalse(fileSystem.exists(file))
        assertEquals("hello world", read(target))

        fileSystem.sink(target).buffer().use { it.writeUtf8("hi") }
        assertEquals("hi", read(target))
        fileSystem.delete(target)
        assertFalse(fileSystem.exists(target))
    }

    @Test
    fun absentFileErrors() {
        val absent = File(folder.root, "absent")
        assertThrows(IOException::class.java) { fileSystem.delete(absent) }
        assertThrows(FileNotFoundException::class.java) { fileSystem.source(absent) }
        // Must not throw for an absent file, unlike delete.
        fileSystem.deleteIfExists(absent)
    }
}
