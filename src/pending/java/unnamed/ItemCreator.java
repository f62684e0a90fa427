package unnamed;

public interface ItemCreator {
    Object create(int i, ContinuationImpl continuationImpl);
}
