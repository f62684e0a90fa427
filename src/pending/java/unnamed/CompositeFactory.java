/*
 * Combines message factories and hands each message class to the first factory, among the first
 * two, that reports support for it.
 */
package unnamed;

public final class CompositeFactory implements MessageFactory {
    public final MessageFactory[] factories;

    public CompositeFactory(MessageFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final MessageSchema create(Class cls) {
        // Only indexes 0 and 1 are read, so the array given to the constructor needs at least two
        // factories or this throws.
        for (int i = 0; i < 2; i++) {
            MessageFactory messageFactory = this.factories[i];
            if (messageFactory.supports(cls)) {
                return messageFactory.create(cls);
            }
        }
        // The report call takes the place of any factory result; null is returned afterwards.
        StringAppender.report("No factory is available for message type: ".concat(String.valueOf(cls.getName())));
        return null;
    }

    @Override
    public final boolean supports(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].supports(cls)) {
                return true;
            }
        }
        return false;
    }
}
