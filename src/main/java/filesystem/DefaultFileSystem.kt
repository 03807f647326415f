/*
 * Each call maps straight onto a java.io.File, java.nio or okio operation. The two deletes differ
 * only in whether a file that could not be deleted counts as an error: deleteIfExists ignores the
 * result, delete throws.
 */
package filesystem

import io.Sink
import io.Source
import okio.appendingSink
import okio.sink
import okio.source
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption

/**
 * [FileSystem] over java.io.File, with okio's streams.
 */
public class DefaultFileSystem : FileSystem {
    override fun deleteIfExists(file: File) {
        file.delete()
    }

    override fun sink(file: File): Sink {
        // Missing parent directories are created first, so a sink for a path under a new folder
        // works; the sink truncates an existing file.
        file.parentFile?.mkdirs()
        return file.sink()
    }

    override fun source(file: File): Source = file.source()

    override fun delete(file: File) {
        if (!file.delete()) throw IOException("Failed to delete $file")
    }

    override fun appendingSink(file: File): Sink = file.appendingSink()

    override fun exists(file: File): Boolean = file.exists()

    override fun atomicMove(from: File, to: File) {
        Files.move(from.toPath(), to.toPath(), StandardCopyOption.ATOMIC_MOVE)
    }

    override fun size(file: File): Long = file.length()
}
