/*
 * Describes a Compose modifier node by nine values: create builds a fresh NodeImpl from them, and
 * update copies the same nine onto an existing node so that node can be reused. Compose compares a
 * new element with the previous one through equals and hashCode and calls update only when they
 * differ. A field added here therefore has to go into create, update, equals and hashCode
 * together.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class NodeFactory(
    val host: Host,
    val inputAdapter: Port<Model>.Adapter<Input, Message>?,
    val outputAdapter: Port<Model>.Adapter<Output, Message>?,
    val errorAdapter: Port<Model>.Adapter<Output, Message>?,
    val uiSpec: Errors,
    val config: Config,
    val dispatcher: TaskDispatcher,
    val enabledFlow: ValueSupplier4<Boolean>,
    val stateStore: StateStore,
) : ModifierNodeElement<NodeImpl>() {
    override fun create(): NodeImpl =
        NodeImpl(
            host = host,
            inputAdapter = inputAdapter,
            outputAdapter = outputAdapter,
            errorAdapter = errorAdapter,
            uiSpec = uiSpec,
            config = config,
            dispatcher = dispatcher,
            enabledFlow = enabledFlow,
            stateStore = stateStore,
        )

    override fun update(node: NodeImpl) {
        node.host = host
        node.inputAdapter = inputAdapter
        node.outputAdapter = outputAdapter
        node.errorAdapter = errorAdapter
        node.uiSpec = uiSpec
        node.config = config
        node.dispatcher = dispatcher
        node.enabledFlow = enabledFlow
        node.stateStore = stateStore
    }

    /**
     * enabledFlow is compared by identity (===), so a different instance counts as a change even
     * if it would be equal; the other fields use equals.
     */
    override fun equals(other: Any?): Boolean =
        other is NodeFactory &&
            other.host == host &&
            other.inputAdapter == inputAdapter &&
            other.outputAdapter == outputAdapter &&
            other.errorAdapter == errorAdapter &&
            other.uiSpec == uiSpec &&
            other.config == config &&
            other.dispatcher == dispatcher &&
            other.enabledFlow === enabledFlow &&
            other.stateStore == stateStore

    /**
     * Null adapters contribute 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = host.hashCode()
        result = 31 * result + inputAdapter.hashCode()
        result = 31 * result + outputAdapter.hashCode()
        result = 31 * result + errorAdapter.hashCode()
        result = 31 * result + uiSpec.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + enabledFlow.hashCode()
        result = 31 * result + stateStore.hashCode()
        result = 31 * result + dispatcher.hashCode()
        return result
    }
}
