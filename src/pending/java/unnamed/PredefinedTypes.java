/*
 * Holds two shared mapper constants; requireNonNull makes class initialization fail with a
 * NullPointerException if either default is null.
 */
package unnamed;

import java.util.Objects;

public final class PredefinedTypes {

    public static final ConstantHolder2 PRIMARY_MAPPER =
            new ConstantHolder2(Objects.requireNonNull(TypeMapperDefaults.PRIMARY));
    public static final ConstantHolder2 SECONDARY_MAPPER =
            new ConstantHolder2(Objects.requireNonNull(TypeMapperDefaults.SECONDARY));
}
