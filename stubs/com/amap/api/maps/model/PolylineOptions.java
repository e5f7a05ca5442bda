package com.amap.api.maps.model;

import java.util.List;

/** Stand-in for the AMap SDK's PolylineOptions (not on the class path here): a line's settings, set builder-style. */
public class PolylineOptions {
    public LineCapType lineCapType = LineCapType.LineCapRound;
    public LineJoinType lineJoinType = LineJoinType.LineJoinBevel;
    public List<Integer> colorValues;
    public int dottedLineType;

    public PolylineOptions lineCapType(LineCapType type) {
        this.lineCapType = type;
        return this;
    }

    public PolylineOptions lineJoinType(LineJoinType type) {
        this.lineJoinType = type;
        return this;
    }

    public PolylineOptions colorValues(List<Integer> colors) {
        this.colorValues = colors;
        return this;
    }

    public PolylineOptions setDottedLineType(int type) {
        this.dottedLineType = type;
        return this;
    }

    /** How a line's ends are drawn. */
    public enum LineCapType {
        LineCapButt, LineCapSquare, LineCapArrow, LineCapRound
    }

    /** How a line's corners are drawn. */
    public enum LineJoinType {
        LineJoinBevel, LineJoinMiter, LineJoinRound
    }
}
