/*
 * Transform that derives a call descriptor from the request context. It captures a type from the
 * request, passes it with 1 to delegate.substitute, and has the factory turn the result into a raw
 * type.
 */
package unnamed;

public final class ServiceCallAdapter extends CallContext.Policy.Transform {
    public final CallAdapterFactory factory;
    public final ServiceDelegate delegate;

    public ServiceCallAdapter(CallAdapterFactory callAdapterFactory, ServiceDelegate serviceDelegate) {
        this.factory = callAdapterFactory;
        this.delegate = serviceDelegate;
    }

    @Override
    public final CallDescriptor transform(CallContext context, RequestContext2 requestContext2) {
        // These getClass calls make a null context or request fail with a NullPointerException
        // before any work is done.
        context.getClass();
        requestContext2.getClass();
        CallAdapterContext callAdapterContext = this.factory;
        ResolvedCallDescriptor capturedType = callAdapterContext.createCapturedTypeFor(requestContext2);
        ResolvedCallDescriptor rawType = callAdapterContext.createRawType(this.delegate.substitute(1, capturedType));
        // A null raw type also fails here instead of being returned.
        rawType.getClass();
        return rawType;
    }
}
