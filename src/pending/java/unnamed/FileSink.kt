/*
 * Replaces the file's contents with one serialized value and forces it to disk, rejecting any
 * write after the scope has been closed.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class FileSink<T>(file: File, reader: Deserializer<T>)  : FileDataSource<T>(file, reader), DataSink<T> {
    override suspend fun write(value: T) {
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }

        FileOutputStream(file).use { fos ->
            reader.writeTo(
                value = value,
                output =  StreamOutput(fos)
            )
            // Pushes the written bytes to the storage device before the stream closes, so a
            // finished write is durable.
            fos.fd.sync()
        }
    }
}
