package unnamed;

public interface ProviderSource extends SourceScope {
    ApplierNode getDataSource();
}
