package unnamed;

import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;

/** Stand-in for the AMap Flutter plugin's map-options sink (renamed): the map settings that the Dart side can give before or after the map exists. */
public interface MapOptionsApi {
    void setCompassEnabled(boolean enabled);

    void setMapType(int mapType);

    void setMaxZoomLevel(float level);

    void setMinZoomLevel(float level);

    void setRotateGesturesEnabled(boolean enabled);

    void setScrollGesturesEnabled(boolean enabled);

    void setTiltGesturesEnabled(boolean enabled);

    void setTrafficEnabled(boolean enabled);

    void setZoomGesturesEnabled(boolean enabled);

    void setMyLocationEnabled(boolean enabled);

    void setMyLocationStyle(MyLocationStyle style);

    void setLatLngBoundsLimit(LatLngBounds bounds);

    void setIndoorEnabled(boolean enabled);

    void setScaleControlsEnabled(boolean enabled);

    void setBuildingsEnabled(boolean enabled);

    void setCustomMapStyle(CustomMapStyleOptions style);

    void setAspectRatio(float width, float height);
}
