/*
 * Background task that reads a URL's whole body into memory and writes it to a destination file,
 * then notifies a callback on success. doInBackground passes its arguments to download, and
 * AsyncTask hands the Boolean result to onPostExecute. A result of true means both the read and
 * the write finished, false means an Exception occurred along the way, and null means a Throwable
 * was recorded with CrashShield. Each entry point first returns early if this task is in
 * CrashShield.crashedObjects.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FileDownloadTask extends AsyncTask {
    public final String url;
    public final File destination;
    public final DownloadCallback callback;

    public FileDownloadTask(String url, File destination, DownloadCallback callback) {
        // A null url fails here at construction instead of later on the background thread.
        if (url == null) {
            throw new NullPointerException();
        }
        this.url = url;
        this.destination = destination;
        this.callback = callback;
    }

    public final Boolean download(String... params) {
        if (CrashShield.crashedObjects.contains(this)) {
            return null;
        }
        try {
            if (CrashShield.crashedObjects.contains(this)) {
                return null;
            }
            try {
                // A null params array throws outside the inner try, so the Throwable handler below
                // records it and the result is null rather than false.
                if (params == null) {
                    throw new NullPointerException();
                }
                try {
                    URL downloadUrl = new URL(url);
                    // The content length comes from this connection, while openStream opens a
                    // second connection for the bytes, so the two requests are separate.
                    URLConnection connection = downloadUrl.openConnection();
                    int byteArraySize = connection.getContentLength();
                    DataInputStream inputStream = new DataInputStream(downloadUrl.openStream());
                    byte[] buffer;
                    try {
                        // With a known length exactly that many bytes are allocated, and readFully
                        // throws EOFException if the stream ends early, which becomes false; -1
                        // means the length is unknown, and the body is then gathered in 8192-byte
                        // chunks.
                        if (byteArraySize >= 0) {
                            buffer = new byte[byteArraySize];
                            inputStream.readFully(buffer);
                        } else {
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            byte[] chunk = new byte[8192];
                            int count;
                            while ((count = inputStream.read(chunk)) != -1) {
                                bytes.write(chunk, 0, count);
                            }
                            buffer = bytes.toByteArray();
                        }
                    } finally {
                        inputStream.close();
                    }
                    // The file is opened only after the whole body is in memory, so a failed read
                    // never creates or truncates it.
                    DataOutputStream outputStream = new DataOutputStream(new FileOutputStream(destination));
                    try {
                        outputStream.write(buffer);
                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } catch (Throwable th) {
                CrashShield.recordCrash(this, th);
                return null;
            }
        } catch (Throwable th2) {
            CrashShield.recordCrash(this, th2);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (CrashShield.crashedObjects.contains(this)) {
            return null;
        }
        try {
            if (CrashShield.crashedObjects.contains(this)) {
                return null;
            }
            try {
                // The cast needs a String[] at runtime; any other array type throws
                // ClassCastException, which is recorded and yields null.
                return download((String[]) params);
            } catch (Throwable th) {
                CrashShield.recordCrash(this, th);
                return null;
            }
        } catch (Throwable th2) {
            CrashShield.recordCrash(this, th2);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        if (CrashShield.crashedObjects.contains(this)) {
            return;
        }
        try {
            if (CrashShield.crashedObjects.contains(this)) {
                return;
            }
            try {
                // Unboxing a null result throws NullPointerException, which is caught and recorded
                // below, so a crashed download never reaches the callback.
                boolean success = (Boolean) result;
                if (CrashShield.crashedObjects.contains(this)) {
                    return;
                }
                try {
                    if (CrashShield.crashedObjects.contains(this) || !success) {
                        return;
                    }
                    try {
                        // Runs only after download returned true; an exception from the callback
                        // is recorded instead of propagated.
                        callback.onDownloaded(destination);
                    } catch (Throwable th) {
                        CrashShield.recordCrash(this, th);
                    }
                } catch (Throwable th2) {
                    CrashShield.recordCrash(this, th2);
                }
            } catch (Throwable th3) {
                CrashShield.recordCrash(this, th3);
            }
        } catch (Throwable th4) {
            CrashShield.recordCrash(this, th4);
        }
    }

    public interface DownloadCallback {
        void onDownloaded(File file);
    }
}
