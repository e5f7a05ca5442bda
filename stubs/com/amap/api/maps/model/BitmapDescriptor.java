package com.amap.api.maps.model;

/** Stand-in for the AMap SDK's BitmapDescriptor (not on the class path here): an image for a marker or line; callers name only the type. */
public class BitmapDescriptor {
}
