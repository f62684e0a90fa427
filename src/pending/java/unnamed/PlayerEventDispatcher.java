package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Routes events to registered players by player id.
 *
 * <p>Players are kept in a ConcurrentHashMap so that events can be routed
 * from several threads.
 */
public final class PlayerEventDispatcher {

  public static final ConcurrentHashMap<String, nc3> players =
      new ConcurrentHashMap<>();

  public static final n85 baseState = new n85();
  public static final iij baseStats = new iij();
  public static final gif clock;

  public static boolean enabled;

  static {
    gif session = new gif();
    session.d = new ll3();
    clock = session;
    enabled = false;
  }

  /** Dispatches an event to the specified player. */
  public static void dispatch(String playerId, ay0 event) {
    nc3 dispatcher = players.get(playerId);
    if (dispatcher == null) {
      return;
    }

    // Start a new window once the previous one has expired, otherwise extend it
    gif session = clock;
    ll3 timeSource = session.d;
    long now = timeSource.a();
    if (now > session.c) {
      long start = timeSource.a();
      session.a = u5d.a();
      session.b = start;
      session.c = start + 1500000L;
    } else {
      session.c = now + 1500000L;
    }

    ez0 state = baseState;
    state.a.A("", String.valueOf(session.b));
    state.a.A("", String.valueOf(session.c));
    String sessionId = session.a;
    if (sessionId != null) {
      state.a.A("", sessionId);
    }

    dispatcher.a(event);
  }

  /** Event handler that hands events to the player registered for its id. */
  public static final class PlayerEventHandler extends by0 {
    public final String playerId;

    public PlayerEventHandler(String playerId) {
      this.playerId = playerId;
    }

    @Override
    public final void b(ay0 event) {
      if (!event.b()) {
        return;
      }
      mki chartEvent = (mki) event;

      // Copy the shared state and stats onto the event
      n85 stateCopy = new n85();
      stateCopy.g(baseState);
      chartEvent.k(stateCopy);
      chartEvent.i = stateCopy;

      iij statsCopy = new iij();
      statsCopy.g(baseStats);
      chartEvent.k(statsCopy);
      chartEvent.j = statsCopy;

      // Dispatch to the player's handler
      nc3 mgr = players.get(playerId);
      if (mgr != null) {
        mgr.h.b(event);
      } else {
        mtb.b("",
            "Failed to handle event: " + event.getType() +
            ",player not found for playerId: " + playerId);
      }
    }
  }
}
