/*
 * Computes one of four camera facts from a shared CameraInfoState, with the branch picked by the
 * type byte given at construction. Type 0 reports whether the capability array holds the value 9,
 * type 1 returns the output size with the largest area, and type 2 wraps the stream configuration
 * map together with a QuirkProvider. Any other type returns the high-speed video sizes. To get
 * them, it reads the StreamConfigurationMapCompat held in state.streamConfigs, the same type that
 * branch 2 builds. Types 0 and 2 read the raw characteristics directly.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CameraCapabilityProvider implements Action {
    /**
     * Selects the branch in invoke: 0, 1 or 2, with any other value going to the default branch.
     */
    public final byte type;
    public final CameraInfoState state;

    public CameraCapabilityProvider(CameraInfoState state, byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        CameraInfoState state = this.state;
        switch (type) {
            case 0:
                CameraCharacteristicsView characteristics = state.characteristics;
                CameraCharacteristics.Key key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES;
                // Fails fast with a NullPointerException if the key constant is null, before the
                // lookup.
                key.getClass();
                int[] capabilities = (int[]) ((CameraCharacteristicsView) characteristics).get(key);
                // A camera that reports no capability array is treated as lacking the capability.
                if (capabilities == null) {
                    return false;
                }
                // 9: constrained high-speed video capability
                for (int capability : capabilities) {
                    if (capability == 9) {
                        return true;
                    }
                }
                return false;
            case 1:
                List list = (List) state.outputSizes.getValue();
                // An empty size list is folded into the null case, so both return null before an
                // iterator is made.
                if (((Collection) list).isEmpty()) {
                    list = null;
                }
                if (list == null) {
                    return null;
                }
                Iterator iterator = ((Iterable) list).iterator();
                if (!iterator.hasNext()) {
                    SurrogateErrors.emptyCollection();
                    return null;
                }
                Object best = iterator.next();
                // A one-element list is returned without computing any area.
                if (!iterator.hasNext()) {
                    return (Size) best;
                }
                int bestArea = SizeUtils.area((Size) best);
                do {
                    Object candidate = iterator.next();
                    int area = SizeUtils.area((Size) candidate);
                    // The strict comparison keeps the earliest size among equal areas; areas
                    // 2073600, 2073600, 921600 return the first element.
                    if (bestArea < area) {
                        best = candidate;
                        bestArea = area;
                    }
                } while (iterator.hasNext());
                return (Size) best;
            case 2:
                CameraCharacteristicsView source = state.characteristics;
                CameraCharacteristics.Key key2 = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                key2.getClass();
                StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) ((CameraCharacteristicsView) source).get(key2);
                if (streamConfigurationMap != null) {
                    return new StreamConfigurationMapCompat(streamConfigurationMap, new QuirkProvider(source));
                }
                // A missing map is reported, and the branch yields null rather than a wrapper.
                Checks.report("Cannot retrieve SCALER_STREAM_CONFIGURATION_MAP");
                return null;
            default:
                StreamConfigurationMap highSpeedMap = (StreamConfigurationMap) ((StreamConfigurationMapCompat) state.streamConfigs.getValue()).impl.map;
                Size[] highSpeedVideoSizes = null;
                if (highSpeedMap != null) {
                    highSpeedVideoSizes = highSpeedMap.getHighSpeedVideoSizes();
                }
                // A null map and a null size array both fall back to ImageFactory.EMPTY, never
                // null.
                return highSpeedVideoSizes != null ? ArrayConverter.toList(highSpeedVideoSizes) : ImageFactory.EMPTY;
        }
    }
}
