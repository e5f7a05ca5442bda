package unnamed;

/** Stand-in for Compose UI's LayoutCoordinates under its renamed name: a laid-out node's position in its window and its size, in pixels. */
public class NodeCoordinates {
    public float windowX;
    public float windowY;
    public float width;
    public float height;

    public NodeCoordinates(float windowX, float windowY, float width, float height) {
        this.windowX = windowX;
        this.windowY = windowY;
        this.width = width;
        this.height = height;
    }
}
