package unnamed;

public final class ThrottledAction implements wf6 {
    public final wf6 action;
    public final crb lastClick;

    public ThrottledAction(wf6 action, crb lastClick) {
        this.action = action;
        this.lastClick = lastClick;
    }

    @Override
    public final Object invoke() {
        long eventTimeMs = System.currentTimeMillis();
        crb diffHelper = this.lastClick;
        long lastSearchTs = diffHelper.k();
        if (eventTimeMs - lastSearchTs < 300) {
            return kzi.a;
        }
        diffHelper.p(eventTimeMs);
        this.action.invoke();
        return kzi.a;
    }

}
