/*
 * Base for objects that build instances for a Binding. newInstance logs the attempt, then calls
 * the binding's factory with the request input and parameters. On any exception it logs the error
 * with a trimmed stack trace and throws a CreationException that wraps the cause. Subclasses
 * implement create.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import org.koin.core.parameter.ParametersHolder;

public abstract class InstanceCreator<T> {
    public final Binding<T> binding;

    public InstanceCreator(Binding<T> binding) {
        this.binding = binding;
    }

    public T newInstance(CreationRequest request) throws CreationException {
        InstanceLogger logger = request.logger;
        Binding<T> binding = this.binding;
        String message = "" + binding + "'";
        logger.getClass();
        logger.log(LogLevel.DEBUG, message);
        try {
            ParametersHolder context = request.context;
            // A request without parameters gets a new ParametersHolder, so the factory never
            // receives null there.
            ParametersHolder resolvedContext = context == null ? new ParametersHolder(3, null) : context;
            return (T) binding.factory.invoke(request.input, resolvedContext);
        }
        catch (Exception exception) {
            StringBuilder builder = new StringBuilder().append(exception).append("\n\t");
            StackTraceElement[] stackTrace = exception.getStackTrace();
            stackTrace.getClass();
            int count;
            // Stops at the first frame whose class name starts with sun.reflect, so count is the
            // number of frames above it, or the full length when no frame matches.
            for (count = 0; count < stackTrace.length; count++) {
                String className = stackTrace[count].getClassName();
                className.getClass();
                if (StringChecks.startsWith(className, "sun.reflect", false)) {
                    break;
                }
            }
            List frames;
            // Zero frames gives an empty list, one frame gives a singleton, and more copy the
            // leading count frames; for example, a match at index 3 keeps frames 0 to 2.
            if (count != 0) {
                if (count != 1) {
                    frames = Arrays.asList(ArrayRanges.copyRange(0, count, stackTrace));
                    frames.getClass();
                } else {
                    frames = CollectionUtils2.singletonListOf(stackTrace[0]);
                }
            } else {
                frames = EmptyItems.INSTANCE;
            }
            String details = builder.append(CollectionUtils3.joinToString((Iterable) frames, "\n\t", null, null, 0, null, 62)).toString();
            String errorMessage = "* Instance creation error : could not create instance for '" + binding + "': " + details;
            logger.log(LogLevel.ERROR, errorMessage);
            // The thrown exception keeps the original exception as its cause.
            throw new CreationException("Could not create instance for '" + binding + "'", exception);
        }
    }

    public abstract T create(CreationRequest request) throws CreationException;
}
