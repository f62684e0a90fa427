/*
 * Background load that opens a data source stream for a data spec, hands the upstream URI and the
 * stream to a parser, and returns the parsed result.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class UriLoadTask extends RunnableFutureTask {
    public final UpstreamDataSource request;
    public final ParsingLoadable.Parser handler;
    public final DataSpec client;

    public UriLoadTask(UpstreamDataSource request, ParsingLoadable.Parser handler, DataSpec client) {
        super();
        this.request = request;
        this.handler = handler;
        this.client = client;
    }

    @Override
    public final Object doWork() throws Exception {
        ParsingLoadable.Parser parser = this.handler;
        DataSource dataSource = new DataSource(this.request);
        // Each load advances the shared load id counter.
        LoadEventInfo.idSource.getAndIncrement();
        dataSource.bytesRead = 0L;
        DataSourceInputStream dataSourceInputStream = new DataSourceInputStream(dataSource, this.client);
        Object result;
        try {
            dataSourceInputStream.ensureOpened();
            Uri uri = dataSource.upstream.getUri();
            Objects.requireNonNull(uri);
            result = parser.parse(uri, dataSourceInputStream);
        } finally {
            // The stream is closed whether or not opening or parsing throws.
            Constants.closeQuietly(dataSourceInputStream);
        }
        // A null parse result throws NullPointerException instead of being returned.
        Objects.requireNonNull(result);
        return (ParsedResult) result;
    }
}
