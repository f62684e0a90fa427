/*
 * A metadata sink that reports whether it handles a record and writes that record into a list of
 * tags.
 */
package unnamed;

import java.util.ArrayList;

public interface MetadataWriter extends MetadataSink {
    boolean supports(MetadataRecord record);

    void writeTo(MetadataRecord record, ArrayList tags);
}
