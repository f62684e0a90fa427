/*
 * Provides one shared Encoder for TaggedMessage values; when the class loads, it registers with
 * ProtoRegistry a descriptor built from a ProtoFieldTag annotation with tag value 1, passing 2 to
 * DescriptorFactory.create.
 */
package unnamed;

import java.io.IOException;

public final class TaggedMessageSerializer implements Encoder {
  public static final TaggedMessageSerializer INSTANCE = new TaggedMessageSerializer();

  static {
      ProtoRegistry.register(
              AnnotationEntries.of(
                      ProtoFieldTag.class,
                      DescriptorFactory.create(
                              AnnotationEntries.of(ProtoFieldTag.class, new TagValue(1)),
                              2
                      )
              )
      );
  }

  @Override
  public void encode(Object message, Object output) throws IOException {
    TaggedMessage value = (TaggedMessage) message;
    // Encoding always fails here.
    throw null;
  }
}
