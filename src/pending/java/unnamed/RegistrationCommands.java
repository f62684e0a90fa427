/*
 * Declares two ApiFeature commands, and COMMANDS holds REGISTER itself at index 0, followed by
 * unregister.
 */
package unnamed;

public final class RegistrationCommands {
    public static final ApiFeature REGISTER = new ApiFeature("register", -1, 1L, true);

    public static final ApiFeature[] COMMANDS = {
        REGISTER,
        new ApiFeature("unregister", -1, 1L, true)
    };
}
