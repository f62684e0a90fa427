package unnamed


/**
 * Drag state between anchors: holds the current and settled targets, the drag offset and the
 * anchors that bound the offset.
 */
class AnchoredDragState2<T> @ExperimentalDragApi constructor(
    initialValue: CoroutineScope2,
    canDrop: (T) -> Boolean,
) {
    var thresholdFunction: ThresholdFunction? = null
    var velocityFunction: VelocityFunction? = null
    var settleSpec: SettleSpec<Float>? = null
    var decaySpec: FlingDecaySpec<Float>? = null

    /** Decides whether a value without an anchor may still become the target. */
    var canDrop: (T) -> Boolean = { true }

    val dragMutex: DragMutex = DragMutex()

    val target: ObservableState<Any?> = StateFactory.createState(2, initialValue)

    val dropTarget: ObservableState<Any?> = StateFactory.createState(2, initialValue)

    val derivedValue: DerivedValue = StateFactory.createDerived(TargetCalculation(this))

    /** The drag offset; NaN until it has been initialized. */
    val offset: MutableFloatCell = MutableFloatCell(Float.NaN)

    init {
        StateFactory.createDerivedWith(StateCalculation(0, this), StatePolicy.DEFAULT)
    }

    val dragProgress: MutableFloatCell = MutableFloatCell(0.0f)

    val dragJob: ObservableState<Any?> = StateFactory.createState(2, null)

    val anchors: ObservableState<AnchorMap<T>> =
        StateFactory.createState(2, ListAnchorMap<T>(emptyList(), FloatArray(0)))

    val draggableState: DragScopeImpl = DragScopeImpl(this)

    init {
        this.canDrop = canDrop
    }

    suspend fun snapTo(
        targetValue: T,
        priority: DragPriority,
        block: suspend DragScopeImpl.(AnchorMap<T>, T) -> Unit,
    ) {
        if (!anchorMap().contains(targetValue)) {
            // Without an anchor the value is applied directly, if allowed.
            if (canDrop(targetValue)) {
                dropTarget.value = targetValue
                setTargetValue(targetValue)
            }
            return
        }
        try {
            dragMutex.mutate(priority) {
                dragJob.value = targetValue
                draggableState.block(anchorMap(), targetValue)
            }
        } finally {
            dragJob.value = null
        }
    }

    fun anchorMap(): AnchorMap<T> = anchors.value

    fun isConfigured(): Boolean =
        thresholdFunction != null && velocityFunction != null && settleSpec != null && decaySpec != null

    /** The offset moved by [delta], kept within the anchors' bounds. */
    fun clampedOffset(delta: Float): Float {
        val offset = this.offset
        return ((if (offset.readFloat().isNaN()) 0.0f else offset.readFloat()) + delta)
            .coerceIn(anchorMap().minOffset(), anchorMap().maxOffset())
    }

    fun requireOffset(): Float {
        val offset = this.offset
        if (offset.readFloat().isNaN()) {
            StateErrors.illegalState("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        }
        return offset.readFloat()
    }

    fun setTargetValue(value: T) {
        target.value = value
    }
}
