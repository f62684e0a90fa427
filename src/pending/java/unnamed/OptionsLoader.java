package unnamed;

public interface OptionsLoader {
    /**
     * It returns Object, so callers must cast the loaded result themselves.
     */
    Object loadOptions(n83 continuation);
}
