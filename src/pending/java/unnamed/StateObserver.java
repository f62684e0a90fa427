/*
 * Callback contract for editor state. onInit, onLayout and onDetach default to no-ops, while
 * onChange, onRender, onClose, onReset and onPause must be implemented.
 */
package unnamed;

@SerializerAnnotation
public interface StateObserver {
    default void onInit() {
    }

    void onChange(EditorValue previous, EditorValue current);

    default void onLayout(EditorValue before, LayoutConstraints constraints, DensityInfo density, DirectionInfo layoutDirection, LayoutResult proposed, LayoutResult current) {
    }

    default void onDetach(LayoutResult layoutResult) {
    }

    void onRender(EditorValue layout, CanvasData canvasData, RenderState state, RootNode root);

    void onClose();

    void onReset();

    void onPause();
}
