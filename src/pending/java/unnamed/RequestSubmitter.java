/*
 * Accepts load and save requests and returns an untyped result for each.
 */
package unnamed;

public interface RequestSubmitter {
    Object submitLoadRequest(LoadRequest loadRequest);

    Object submitSaveRequest(OneTimeTokenFlow oneTimeTokenFlow);
}
