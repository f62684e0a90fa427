/*
 * Declares an empty generic marker interface, typed by the kind of message it parses.
 */
package unnamed;

public interface MessageParser<MessageType> {
}
