package unnamed;

public interface PreferenceSource {
    Boolean getFlag();

    Double getNumber();

    Object refresh(rb3<? super kzi> continuation);

    yx4 getFlow();
}
