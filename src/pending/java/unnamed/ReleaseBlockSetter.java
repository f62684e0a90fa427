package unnamed;

public final class ReleaseBlockSetter implements BinaryFunction {
    @Override
    public final Object invoke(Object applyNode, Object releaseBlock) {
        SetModifierOp setModifierOp = (SetModifierOp) applyNode;
        ReleaseAction property = (ReleaseAction) releaseBlock;


        ViewHolders.require(setModifierOp).setReleaseBlock(property);

        return VoidResult.instance;
    }
}
