/*
 * Turns a local File into a fetch result: a SourceRequest over FetchSupport.fileSystem, the MIME
 * type looked up from the file name's extension, and mu3.DISK.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;
import kotlin.coroutines.Continuation;

public final class FileFetcher implements DataFetcher {

    public final File file;

    public static final class Factory implements DataFetcher.Factory<File> {

        @Override
        public final DataFetcher create(Object obj, DecodeOptions options) {
            // The cast to File is unchecked, so any other input type fails with
            // ClassCastException.
            File file = (File) obj;
            return new FileFetcher(file);
        }
    }

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(Continuation<? super ro5> continuation) {
        String separator = Source.SEPARATOR;
        File file = this.file;
        Source source = Source.Companion.of(file);
        SourceRequest sourceRequest = new SourceRequest(source, FetchSupport.fileSystem, null, null);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String name = file.getName();
        name.getClass();
        String extension = zhg.Z('.', name, "");
        // MimeTypeMap.getMimeTypeFromExtension returns null for an unknown extension, so the
        // result can carry a null MIME type.
        return new FetchResultImpl(sourceRequest, mimeTypeMap.getMimeTypeFromExtension(extension), mu3.DISK);
    }
}
