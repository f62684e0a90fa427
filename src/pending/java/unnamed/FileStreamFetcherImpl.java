/*
 * Opens files as InputStream: a reports InputStream as the data type, c opens a FileInputStream,
 * and b closes a stream that c returned.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileStreamFetcherImpl implements pq5.d {

	@Override
	public final Class<InputStream> a() {
		return InputStream.class;
	}

	@Override
	public final void b(Object any) throws IOException {
		((InputStream) any).close();
	}

	@Override
	public final Object c(File f) throws FileNotFoundException {
		// Throws FileNotFoundException when the file cannot be opened.
		return new FileInputStream(f);
	}
}
