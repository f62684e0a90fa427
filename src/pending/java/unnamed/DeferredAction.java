/*
 * Deferred action that picks its behavior by id when invoked. Id 0 reads a DensityScope from a
 * MutableState and treats null as fatal. Id 1 runs the wrapped Function0. Id 2 maps each session's
 * first surface to a stream use case, using a SessionBundle. Every other id passes holder.B to
 * holder.G.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DeferredAction implements Function0 {
    public final int id;
    public final Object arg;

    public DeferredAction(int id, Object arg) {
        this.id = id;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                DensityScope value = (DensityScope) ((MutableState) this.arg).getValue();
                if (value == null) {
                    // A null value is reported with this message, and then Traps.raise is called.
                    NullChecks.reportMissing("Required value was null.");
                    Traps.raise();
                }
                return value;
            case 1:
                ((Function0) this.arg).invoke();
                return Unit.a;
            case 2:
                SessionBundle bundle = (SessionBundle) this.arg;

                ArrayList surfaceConfigs = new ArrayList();
                ArrayList captureConfigs = new ArrayList();
                List<UseCaseEntry> sessionConfigs = bundle.sessionConfigs;
                // For each entry, one surface config and one capture config are added, so both
                // lists always share length and order; the index pairing below depends on this.
                for (UseCaseEntry entry : sessionConfigs) {
                    boolean isRtEnabled = bundle.isRtEnabled;
                    // These getClass calls throw NullPointerException for a null entry, config or
                    // capture config.
                    entry.getClass();
                    // isRtEnabled selects activeConfig over defaultConfig for every entry.
                    k0f config = isRtEnabled ? entry.activeConfig : entry.defaultConfig;
                    config.getClass();
                    surfaceConfigs.add(config);
                    h7i captureConfig = entry.captureConfig;
                    captureConfig.getClass();
                    captureConfigs.add(captureConfig);
                }

                if (!surfaceConfigs.isEmpty()) {
                    Iterator<k0f> iterator = surfaceConfigs.iterator();
                    while (iterator.hasNext()) {
                        int type = iterator.next().g.c;
                        // A single config whose g.c is 5 ends the whole computation early,
                        // returning q05.a instead of a map.
                        if (type == 5) {
                            if (Logging.isDebug()) {
                                Log.e("", "ZSL in populateSurfaceToStreamUseCaseMapping()");
                            }
                            return q05.a;
                        }
                    }
                }

                Map parsedStreamUseCases = new LinkedHashMap();
                ap0 streamUseCaseOption = StreamUseCases.KEY;
                List localCaptureConfigs = new ArrayList(captureConfigs);
                // Only the first config that carries a stream use case decides the mapping.
                Iterator<k0f> configIterator = surfaceConfigs.iterator();
                while (configIterator.hasNext()) {
                    k0f config = configIterator.next();
                    Map streamUseCases = config.g.b.P;
                    // Because nothing has been put yet, this early exit always returns an empty
                    // map. For example, a config that has the option but two surfaces aborts the
                    // mapping.
                    if (streamUseCases.containsKey(streamUseCaseOption) && config.b().size() != 1) {
                        if (Logging.isDebug()) {
                            Log.e("", "StreamUseCaseUtil: SessionConfig has stream use case but also contains " + config.b().size() + " surfaces, abort populateSurfaceToStreamUseCaseMapping().");
                        }
                        return parsedStreamUseCases;
                    }
                    if (!streamUseCases.containsKey(streamUseCaseOption)) {
                        continue;
                    }

                    int i = 0;
                    for (k0f other : (ArrayList<k0f>) surfaceConfigs) {
                        // i follows the position in surfaceConfigs, so the capture config checked
                        // belongs to the same entry as other.
                        if (((h7i) localCaptureConfigs.get(i)).P() == CaptureTypes.Type.METERING_REPEATING) {
                            List configSurfaces = other.b();
                            configSurfaces.getClass();
                            Checks.check("MeteringRepeating should contain a surface", !configSurfaces.isEmpty());
                            // Metering-repeating configs map their first surface to 1L, and the
                            // check fails if they have no surface.
                            parsedStreamUseCases.put(other.b().get(0), 1L);
                        } else {
                            Map otherUseCases = other.g.b.P;
                            // Configs without the option, or without surfaces, add nothing. For
                            // example, A with the option and one surface, plus B as metering
                            // repeating, gives {A's surface: A's use case, B's surface: 1}.
                            if (otherUseCases.containsKey(streamUseCaseOption)) {
                                List configSurfaces = other.b();
                                configSurfaces.getClass();
                                if (!configSurfaces.isEmpty()) {
                                    Object surface = other.b().get(0);
                                    Object streamUseCase = other.g.b.e(streamUseCaseOption);
                                    streamUseCase.getClass();
                                    parsedStreamUseCases.put(surface, streamUseCase);
                                }
                            }
                        }
                        i++;
                    }
                    break;
                }

                // Reached after a full scan with no config carrying the option (an empty map), or
                // after the break that follows filling the map.
                if (Logging.isLoggable("")) {
                    Log.d("", "populateSurfaceToStreamUseCaseMapping() - streamUseCaseMap = " + parsedStreamUseCases);
                }
                return parsedStreamUseCases;
            // Ids other than 0, 1 and 2 all take this branch.
            default:
                cii holder = (cii) this.arg;
                View view = holder.B;
                holder.G.invoke(view);
                return Unit.a;
        }
    }
}
