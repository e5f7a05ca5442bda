package unnamed;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AMap Flutter plugin's polyline-options sink (renamed): the settings the Dart side can give one map line. */
public interface PolylineController {
    void setTransparency(float transparency);

    void setPoints(ArrayList points);

    void setLineCapType(PolylineOptions.LineCapType capType);

    void setColorValues(List colors);

    void setCustomTextureList(ArrayList textures);

    void setColor(int color);

    void setCustomTexture(BitmapDescriptor texture);

    void setLineJoinType(PolylineOptions.LineJoinType joinType);

    void setDottedLine(boolean dotted);

    void setDottedLineType(int dottedLineType);

    void setGeodesic(boolean geodesic);

    void setGeodesicEnabled(boolean geodesic);

    void setWidth(float width);

    void setVisible(boolean visible);
}
