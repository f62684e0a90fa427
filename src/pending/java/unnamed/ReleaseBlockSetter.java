package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReleaseBlockSetter implements Function2 {
    @Override
    public final Object invoke(Object applyNode, Object releaseBlock) {
        SetModifierOp setModifierOp = (SetModifierOp) applyNode;
        ReleaseAction property = (ReleaseAction) releaseBlock;


        ViewHolders.require(setModifierOp).setReleaseBlock(property);

        return Unit.instance;
    }
}
