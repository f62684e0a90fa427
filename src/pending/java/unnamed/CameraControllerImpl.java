/*
 * Forwards five operations to the dispatcher, each as an event paired with the camera graph. Four
 * send a fixed kp6 singleton and d passes its caller's event through. cameraGraph is a public
 * field with no setter here, so it must be assigned before any operation runs.
 */
package unnamed;

public final class CameraControllerImpl implements mp6 {
    public final fs1 dispatcher;
    public ip1 cameraGraph;

    public CameraControllerImpl(fs1 dispatcher) {
        // getClass() dereferences the argument, so a null dispatcher fails at construction with
        // NullPointerException.
        dispatcher.getClass();
        this.dispatcher = dispatcher;
    }

    @Override
    public final void a() {
        ip1 graph = requireCameraGraph();
        kp6.c event = kp6.c.b;
        dispatcher.b(graph, event);
    }

    @Override
    public final void b() {
        ip1 graph = requireCameraGraph();
        kp6.d event = kp6.d.b;
        dispatcher.b(graph, event);
    }

    @Override
    public final void c() {
        ip1 graph = requireCameraGraph();
        kp6.e event = kp6.e.b;
        dispatcher.b(graph, event);
    }

    @Override
    public final void d(kp6.a event) {
        ip1 graph = requireCameraGraph();
        dispatcher.b(graph, event);
    }

    @Override
    public final void e() {
        ip1 graph = requireCameraGraph();
        kp6.b event = kp6.b.b;
        dispatcher.b(graph, event);
    }

    public final ip1 requireCameraGraph() {
        ip1 graph = cameraGraph;
        // The field name goes to Intrinsics.g. If that returns, throw null raises a
        // NullPointerException, so no caller ever sees a null graph.
        if (graph == null) {
            Intrinsics.g("cameraGraph");
            throw null;
        }
        return graph;
    }
}
