package unnamed;

/** A width and height in pixels, as the touch panel grid lays out its tiles. */
public final class TileSize {
    public final int width;
    public final int height;

    public TileSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TileSize && ((TileSize) o).width == width && ((TileSize) o).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
