/*
 * Maps a HomeSection to a string key: a MatchSection with parts a, b and c gives a_b_c, and any
 * other section gives its hash code as decimal text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyStringMapper implements Function1 {

    @Override
    public final Object invoke(Object p) {
        HomeSection section = (HomeSection) p;
        HomeSection.MatchSection matchSection = section instanceof HomeSection.MatchSection ? (HomeSection.MatchSection) section : null;
        return matchSection != null ? matchSection.prefix + "_" + matchSection.middle + "_" + matchSection.suffix : String.valueOf(section.hashCode());
    }
}
