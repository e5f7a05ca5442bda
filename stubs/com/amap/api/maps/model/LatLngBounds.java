package com.amap.api.maps.model;

/** Stand-in for the AMap SDK's LatLngBounds (not on the class path here): a rectangle of coordinates; callers name only the type. */
public class LatLngBounds {
}
