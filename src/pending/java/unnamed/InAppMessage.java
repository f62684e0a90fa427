/*
 * Abstract holder whose metadata, message type and custom attribute map are set once in the
 * constructor and exposed as final fields.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

/**
 * Base class for In App Message instances.
 */
public abstract class InAppMessage {

  public final MessageMetadata metadata;
  public final MessageType messageType;
  public final Map<String, String> customAttributes;

  public InAppMessage(
      MessageMetadata metadata,
      MessageType messageType,
      Map<String, String> customAttributes) {
    this.metadata = metadata;
    this.messageType = messageType;
    this.customAttributes = customAttributes;
  }

  /**
   * Returns null here, so only a subclass override can supply an action.
   */
  @Deprecated
  public MessageAction getAction() {
    return null;
  }
}
