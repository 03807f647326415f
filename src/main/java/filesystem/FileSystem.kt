package filesystem

import io.Sink
import io.Source
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Interface for file operations such as deleting, moving and writing to a file.
 */
public interface FileSystem {
    /**
     * Exposed as a static field for Java callers and holds one shared DefaultFileSystem instance.
     */
    public companion object {
        /**
         * Default implementation of [FileSystem].
         */
        @JvmField
        public val system: FileSystem = DefaultFileSystem()
    }

    public fun deleteIfExists(file: File)
    public fun sink(file: File): Sink
    @Throws(FileNotFoundException::class)
    public fun source(file: File): Source
    /**
     * Unlike deleteIfExists, this declares IOException, so callers must handle a failed delete.
     */
    @Throws(IOException::class)
    public fun delete(file: File)
    @Throws(FileNotFoundException::class)
    public fun appendingSink(file: File): Sink
    public fun exists(file: File): Boolean
    public fun atomicMove(from: File, to: File)
    public fun size(file: File): Long
}
