/*
 * Protobuf-lite style message whose optional fields record presence as bits in bitField0_. Bit 2
 * marks the name, 8 the extra message and 64 the timeout. dynamicMethod is the runtime's entry
 * point for the message info, new instances, builders, the default instance and a lazily created
 * shared parser. The items list is copied before mutation if it is not modifiable.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage2 extends GeneratedMessage implements MessageOrBuilder {
  /**
   * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
   * other threads.
   */
  private static volatile MessageParser parser;
  private static final ProtoMessage2 defaultInstance = new ProtoMessage2();
  private int bitField0_;
  private int version_;
  private boolean hasFlag_;
  private ExtraMessage extra_;
  private boolean enabled_;
  private boolean active_;
  private boolean visible_;
  private String name_ = "";
  private IntList items_ = ProtoArrayList.EMPTY;

  static {
    GeneratedMessage.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
  }

  public static ProtoMessage2Builder newBuilder() {
    return (ProtoMessage2Builder) defaultInstance.createBuilder();
  }

  public final List getItems() {
    return this.items_;
  }

  public final int getItemsCount() {
    return this.items_.size();
  }

  public final ItemMessage getItem(int i) {
    IntList intList = this.items_;
    return (ItemMessage) intList.get(i);
  }

  public final boolean hasExtra() {
    return (this.bitField0_ & 8) != 0;
  }

  public final ExtraMessage getExtra() {
    ExtraMessage extraMessage = this.extra_;
    // Never returns null: an unset extra yields the extra type's default instance.
    return extraMessage == null ? ExtraMessage.getDefaultInstance() : extraMessage;
  }

  public final boolean isEnabled() {
    return this.enabled_;
  }

  public final boolean isActive() {
    return this.active_;
  }

  public final boolean hasTimeout() {
    return (this.bitField0_ & 64) != 0;
  }

  public final boolean isVisible() {
    return this.visible_;
  }

  @Override
  public final Object dynamicMethod(int i) {
    // Method ids start at 1, hence the shift. Ids 2 and 8 or above reach default, where throw null
    // raises NullPointerException.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ItemMessage.class, "", "", "", "", ""});
      case 3:
        return new ProtoMessage2();
      case 4:
        return new ProtoMessage2Builder(defaultInstance);
      case 5:
        return defaultInstance;
      case 6:
        MessageParser messageParser = parser;
        if (messageParser == null) {
          // The second check under the class lock keeps two racing threads from each creating and
          // storing a parser.
          synchronized (ProtoMessage2.class) {
            messageParser = parser;
            if (messageParser == null) {
              messageParser = new Main3(defaultInstance);
              parser = messageParser;
            }
          }
        }
        return messageParser;
      default:
        throw null;
    }
  }

  public final boolean hasName() {
    return (this.bitField0_ & 2) != 0;
  }

  public final int getVersion() {
    return this.version_;
  }

  public final String getName() {
    return this.name_;
  }

  public final void setItem(int i, ItemMessage item) {
    IntList intList = this.items_;
    // A shared or frozen list such as the empty default is replaced by a mutable copy first, so
    // writes never touch it.
    if (!intList.isModifiable()) {
      this.items_ = ListMutators.mutableCopy(intList);
    }
    IntList intList2 = this.items_;
    // Replaces an existing element, so i must already be within the list's size.
    intList2.set(i, item);
  }

  public final void setName(String str) {
    // Marks the name as present, which is what hasName reports.
    this.bitField0_ |= 2;
    this.name_ = str;
  }
}
