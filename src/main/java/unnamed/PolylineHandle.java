/*
 * Adapts PolylineController calls onto one map polyline by forwarding each setter to it.
 * Properties the polyline has its own setters for are passed straight through. Cap type, join
 * type, the color list and dotted-line type are changed by fetching the polyline's options,
 * modifying them and writing them back. The polyline's id is read once, at construction.
 */
package unnamed;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class PolylineHandle implements PolylineController {
 public final Polyline polyline;
 public final String id;

 public PolylineHandle(Polyline polyline) {
  this.polyline = polyline;
  String polylineId = this.polyline.getId();
  this.id = polylineId;
 }

 @Override
 public void setTransparency(float transparency) {
  this.polyline.setTransparency(transparency);
 }

 @Override
 public void setPoints(ArrayList points) {
  this.polyline.setPoints(points);
 }

 @Override
 public void setLineCapType(PolylineOptions.LineCapType capType) {
  Polyline line = this.polyline;
  // Read-modify-write: the current options are fetched, given the new cap type and passed back
  // through setOptions so the line applies the change.
  PolylineOptions options = line.getOptions();
  options.lineCapType(capType);
  line.setOptions(options);
 }

 @Override
 public void setColorValues(List colors) {
  Polyline line = this.polyline;
  PolylineOptions options = line.getOptions();
  options.colorValues(colors);
  line.setOptions(options);
 }

 @Override
 public void setCustomTextureList(ArrayList textures) {
  this.polyline.setCustomTextureList(textures);
 }

 @Override
 public void setColor(int color) {
  this.polyline.setColor(color);
 }

 @Override
 public void setCustomTexture(BitmapDescriptor texture) {
  this.polyline.setCustomTexture(texture);
 }

 @Override
 public void setLineJoinType(PolylineOptions.LineJoinType joinType) {
  Polyline line = this.polyline;
  // Same options round trip as the cap type, here carrying the new join type.
  PolylineOptions options = line.getOptions();
  options.lineJoinType(joinType);
  line.setOptions(options);
 }

 @Override
 public void setDottedLine(boolean dotted) {
  this.polyline.setDottedLine(dotted);
 }

 @Override
 public void setDottedLineType(int dottedLineType) {
  Polyline line = this.polyline;
  PolylineOptions options = line.getOptions();
  options.setDottedLineType(dottedLineType);
  line.setOptions(options);
 }

 @Override
 public void setGeodesic(boolean geodesic) {
  this.polyline.setGeodesic(geodesic);
 }

 /**
  * Same effect as setGeodesic; both controller methods map onto the polyline's single geodesic
  * setter.
  */
 @Override
 public void setGeodesicEnabled(boolean geodesic) {
  this.polyline.setGeodesic(geodesic);
 }

 @Override
 public void setWidth(float width) {
  this.polyline.setWidth(width);
 }

 @Override
 public void setVisible(boolean visible) {
  this.polyline.setVisible(visible);
 }
}
