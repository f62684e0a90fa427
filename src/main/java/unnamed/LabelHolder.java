package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;

/** The label of a download data-source factory (DownloadUtil); the requests pass through as they are. */
public final class LabelHolder implements ResolvingDataSource.Resolver {
    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }

    @Override
    public DataSpec resolveDataSpec(DataSpec dataSpec) {
        return dataSpec;
    }
}
