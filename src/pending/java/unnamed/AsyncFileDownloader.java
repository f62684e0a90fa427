/*
 * Downloads the resource at a URL into a file on an AsyncTask background thread, then reports the
 * file to a callback if the download succeeded. doInBackground hands its params to downloadFile.
 * Its Boolean result reaches onPostExecute, which calls DownloadCallback.onDownloaded only for
 * true. Each of these methods returns early when sg3.a_4 contains this instance, and passes
 * uncaught throwables to sg3.a.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

public final class AsyncFileDownloader extends AsyncTask {
    public interface DownloadCallback {
        void onDownloaded(File file);
    }

    public final String url;
    public final File outputFile;
    public final DownloadCallback callback;

    /**
     * url.getClass() throws NullPointerException for a null url, so construction fails at once;
     * outputFile and callback are stored without checks.
     */
    public AsyncFileDownloader(String url, File outputFile, DownloadCallback callback) {
        url.getClass();
        this.url = url;
        this.outputFile = outputFile;
        this.callback = callback;
    }

    public final Boolean downloadFile(String... params) {
        if (sg3.a_4.contains(this)) {
            return null;
        }
        try {
            try {
                params.getClass();
                try {
                    URL url = new URL(this.url);
                    // The length comes from one connection and the bytes from a second stream
                    // opened by openStream. A negative length, such as -1 when the server sends
                    // none, returns false before the output file is created.
                    int fileLength = url.openConnection().getContentLength();
                    if (fileLength < 0) {
                        return false;
                    }
                    DataInputStream dataInput = new DataInputStream(url.openStream());
                    DataOutputStream dataOutput = new DataOutputStream(new FileOutputStream(outputFile));
                    try {
                        // Copies exactly fileLength bytes in chunks of at most 8192: for 20000
                        // bytes the reads ask for 8192, 8192 and 3616. A length of 0 gives an
                        // empty buffer, skips the loop and leaves an empty file with result true.
                        byte[] buffer = new byte[Math.min(fileLength, 8192)];
                        int remaining = fileLength;
                        while (remaining > 0) {
                            int read = dataInput.read(buffer, 0, Math.min(buffer.length, remaining));
                            // A stream that ends before fileLength bytes throws EOFException; the
                            // finally closes both streams and the catch below turns it into false.
                            if (read < 0) {
                                throw new EOFException();
                            }
                            dataOutput.write(buffer, 0, read);
                            remaining -= read;
                        }
                        dataOutput.flush();
                    } finally {
                        dataInput.close();
                        dataOutput.close();
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } catch (Throwable th) {
                sg3.a(this, th);
                return null;
            }
        } catch (Throwable th2) {
            sg3.a(this, th2);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (!sg3.a_4.contains(this) && !sg3.a_4.contains(this)) {
            try {
                return downloadFile((String[]) params);
            } catch (Throwable th) {
                sg3.a(this, th);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        boolean didSucceed;
        if (sg3.a_4.contains(this)) {
            return;
        }
        try {
            didSucceed = (Boolean) result;
            if (!sg3.a_4.contains(this)) {
                if (!didSucceed) {
                    return;
                }
                try {
                    callback.onDownloaded(outputFile);
                } catch (Throwable th) {
                    sg3.a(this, th);
                }
            }
        } catch (Throwable th2) {
            sg3.a(this, th2);
        }
    }
}
