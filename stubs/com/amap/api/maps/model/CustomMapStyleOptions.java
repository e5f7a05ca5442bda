package com.amap.api.maps.model;

/** Stand-in for the AMap SDK's CustomMapStyleOptions (not on the class path here): a custom map style; callers name only the type. */
public class CustomMapStyleOptions {
}
