package unnamed;

import android.content.Context;
import android.util.Size;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public interface ViewSessionFactory extends SurfaceComponent {
  ResolutionSpec createSurfaceSession(int span, String title, int flags, Size size, ResolutionKey resolutionKey);

  SessionSpecs createImageSession(int operations, String key, ArrayList children, LinkedHashMap properties, StreamSettings transform, boolean eventsEnabled, boolean frozen);

  interface Factory {
    SurfaceManagerImpl create(Context context, Object manager, Set ids) throws SetupException;
  }
}
