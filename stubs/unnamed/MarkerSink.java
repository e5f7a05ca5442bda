package unnamed;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;

/** Stand-in for the AMap Flutter plugin's MarkerOptionsSink: takes a marker's settings one by one, as Dart sends them. */
public interface MarkerSink {
    void setAlpha(float alpha);

    void setAnchor(float u, float v);

    void setDraggable(boolean draggable);

    void setEnabled(boolean enabled);

    void setFlat(boolean flat);

    void setIcon(BitmapDescriptor icon);

    void setInfoWindowEnabled(boolean enabled);

    void setPosition(LatLng position);

    void setRotateAngle(float angle);

    void setSnippet(String snippet);

    void setTitle(String title);

    void setVisible(boolean visible);

    void setZIndex(float zIndex);
}
