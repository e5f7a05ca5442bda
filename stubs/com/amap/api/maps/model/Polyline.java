/*
 * Each setter only stores its value in a public field, and nothing is drawn; getOptions returns
 * the options last passed to setOptions, which the other setters never change.
 */
package com.amap.api.maps.model;

import java.util.List;

/** Stand-in for the AMap SDK's Polyline (not on the class path here): a line drawn on the map, with its settings. */
public class Polyline {
    private final String id;
    private PolylineOptions options = new PolylineOptions();
    public float transparency = 1f;
    public List<LatLng> points;
    public List<BitmapDescriptor> customTextureList;
    public BitmapDescriptor customTexture;
    public int color;
    public float width = 10f;
    public boolean dottedLine;
    public boolean geodesic;
    public boolean visible = true;

    public Polyline(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void setOptions(PolylineOptions options) {
        this.options = options;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
    }

    public void setCustomTextureList(List<BitmapDescriptor> textures) {
        this.customTextureList = textures;
    }

    public void setCustomTexture(BitmapDescriptor texture) {
        this.customTexture = texture;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setDottedLine(boolean dotted) {
        this.dottedLine = dotted;
    }

    public void setGeodesic(boolean geodesic) {
        this.geodesic = geodesic;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
