package com.amap.api.maps.model;

/** Stand-in for the AMap SDK's MyLocationStyle (not on the class path here): how the own-location dot looks; callers name only the type. */
public class MyLocationStyle {
}
