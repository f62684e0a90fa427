package unnamed;

public final class SessionConfigPair {

    public final Session session;

    public final p30.c config;

    public SessionConfigPair(Session session, p30.c config) {
        this.session = session;
        this.config = config;
    }
}
