package unnamed;

public interface ResumeHandler {
    Object resolve(final Continuation continuation1);

    void consume(final Object obj);
}
