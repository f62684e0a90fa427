/*
 * Contract for parsing an input stream into a proxy handle with a protobuf extension registry,
 * throwing ParseFailure when parsing fails.
 */
package unnamed;

import java.io.InputStream;

public interface StreamParser {

    ProxyHandle parse(final InputStream input, final ExtensionRegistryLite registry) throws ParseFailure;
}
