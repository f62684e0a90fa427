package unnamed;

public class BlockFlow2<T> extends BaseBlockFlow<T> {

    public final BinaryFunction<Collector<? super T>, ContinuationHandle<? super UnitValue>, Object> block;

    public BlockFlow2(BinaryFunction<? super Collector<? super T>, ? super ContinuationHandle<? super UnitValue>, ? extends Object> function2, CaptureRequest2 j, int flowBuilderOverload, OverflowPolicy bufferOverflow) {
        super(j, flowBuilderOverload, bufferOverflow);
        this.block = (BinaryFunction<Collector<? super T>, ContinuationHandle<? super UnitValue>, Object>) (BinaryFunction) function2;
    }

    @Override
    public Object collectBlock(Collector<? super T> collector, ContinuationHandle<? super UnitValue> continuation) {
        Object invoke = this.block.invoke(collector, continuation);
        if (invoke == SuspensionState.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public BaseBlockFlow<T> copyWith(CaptureRequest2 j, int flowBuilderOverload, OverflowPolicy bufferOverflow) {
        BlockFlow2<T> future2 = new BlockFlow2<>(this.block, j, flowBuilderOverload, bufferOverflow);
        return future2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("block[");
        sb.append(this.block);
        sb.append("] -> ");
        sb.append(super.toString());
        return sb.toString();
    }
}
