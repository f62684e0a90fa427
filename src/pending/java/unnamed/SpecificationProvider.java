/*
 * Zero-argument provider: kind 0 returns PlaybackSpecification's descriptor, and any other kind
 * returns a new ModelFactory on each call.
 */
package unnamed;

import com.misazo.setting.domain.navigation.PlaybackSpecification;
import kotlin.jvm.functions.Function0;

public final class SpecificationProvider implements Function0 {

    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PlaybackSpecification.getDescriptor();
            default:
                return new ModelFactory();
        }
    }

    public SpecificationProvider(int kind) {
        this.kind = kind;
    }
}
