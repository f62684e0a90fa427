package unnamed;

import java.util.List;

public abstract class MessageBuilderBase<
    MessageType extends MessageBase<MessageType, BuilderType>,
    BuilderType extends MessageBuilderBase<MessageType, BuilderType>>
    implements CloneableMarker {

  /**
   * Truncates the list back to {@code startIndex} and throws a NullPointerException naming the
   * offending index.
   */
  public static void checkElementsNotNull(List list, int startIndex) {
    // The reported number is size minus startIndex, not the absolute list index.
    int itemToRemove = list.size() - startIndex;
    int length = String.valueOf(itemToRemove).length();
    // Sized for the fixed text plus the digits of the number, so the builder never grows.
    String removedIndex = StringBuilders.join(new StringBuilder(length + 26), "Element at index ", itemToRemove, " is null.");

    // Trims from the end back to startIndex, restoring the size it had before the additions;
    // always throws afterward.
    for (int j = list.size() - 1; j >= startIndex; j--) {
      list.remove(j);
    }
    throw new NullPointerException(removedIndex);
  }
}
