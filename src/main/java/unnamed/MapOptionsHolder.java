/*
 * Collects map configuration through the MapOptionsApi setters. Compass, map type, gesture and
 * scale-control settings go straight into the AMapOptions instance. Zoom limits, traffic, indoor,
 * buildings, my-location, bounds, custom style and aspect ratio are only kept in public fields for
 * other code to read. A value therefore reaches AMapOptions only if its setter forwards it there.
 */
package unnamed;

import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;

public final class MapOptionsHolder implements MapOptionsApi {
   /**
    * One instance is created per holder and changed in place by the forwarding setters, so it
    * gathers every builder call made through them.
    */
   public final AMapOptions mapOptions = new AMapOptions();
   /**
    * The zoom range defaults to 3 through 20. The min and max setters store their values without
    * checking one against the other.
    */
   public float minZoomLevel = 3.0F;
   public float maxZoomLevel = 20.0F;
   /**
    * Traffic, indoor, my-location and buildings all default to enabled, while style, bounds and
    * custom style stay null until set.
    */
   public boolean trafficEnabled = true;
   public boolean indoorEnabled = true;
   public boolean myLocationEnabled = true;
   public MyLocationStyle myLocationStyle;
   public LatLngBounds latLngBounds;
   public boolean buildingsEnabled = true;
   public CustomMapStyleOptions customMapStyle;
   /**
    * The aspect ratio defaults to 2 by 2, and setAspectRatio always replaces both parts together.
    */
   public float widthRatio = 2.0F;
   public float heightRatio = 2.0F;
   public Object tag;
   public Object extras;
   public Object userData;

   @Override
   public final void setCompassEnabled(boolean enabled) {
      this.mapOptions.compassEnabled(enabled);
   }

   @Override
   public final void setMapType(int mapType) {
      this.mapOptions.mapType(mapType);
   }

   @Override
   public final void setMaxZoomLevel(float level) {
      this.maxZoomLevel = level;
   }

   @Override
   public final void setMinZoomLevel(float level) {
      this.minZoomLevel = level;
   }

   @Override
   public final void setRotateGesturesEnabled(boolean enabled) {
      this.mapOptions.rotateGesturesEnabled(enabled);
   }

   @Override
   public final void setScrollGesturesEnabled(boolean enabled) {
      this.mapOptions.scrollGesturesEnabled(enabled);
   }

   @Override
   public final void setTiltGesturesEnabled(boolean enabled) {
      this.mapOptions.tiltGesturesEnabled(enabled);
   }

   @Override
   public final void setTrafficEnabled(boolean enabled) {
      this.trafficEnabled = enabled;
   }

   @Override
   public final void setZoomGesturesEnabled(boolean enabled) {
      this.mapOptions.zoomGesturesEnabled(enabled);
   }

   @Override
   public final void setMyLocationEnabled(boolean enabled) {
      this.myLocationEnabled = enabled;
   }

   @Override
   public final void setMyLocationStyle(MyLocationStyle style) {
      this.myLocationStyle = style;
   }

   @Override
   public final void setLatLngBoundsLimit(LatLngBounds bounds) {
      this.latLngBounds = bounds;
   }

   @Override
   public final void setIndoorEnabled(boolean enabled) {
      this.indoorEnabled = enabled;
   }

   @Override
   public final void setScaleControlsEnabled(boolean enabled) {
      this.mapOptions.scaleControlsEnabled(enabled);
   }

   @Override
   public final void setBuildingsEnabled(boolean enabled) {
      this.buildingsEnabled = enabled;
   }

   @Override
   public final void setCustomMapStyle(CustomMapStyleOptions style) {
      this.customMapStyle = style;
   }

   @Override
   public final void setAspectRatio(float width, float height) {
      this.widthRatio = width;
      this.heightRatio = height;
   }
}
