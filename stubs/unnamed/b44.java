package unnamed;

/** Stand-in for Compose UI's Placeable under its renamed name: its measured width (a) and height (b) and where it was placed. */
public class b44 {
    public int a;
    public int b;
    public int placedX;
    public int placedY;

    public b44(int width, int height) {
        this.a = width;
        this.b = height;
    }

    public void place(int x, int y) {
        placedX = x;
        placedY = y;
    }
}
