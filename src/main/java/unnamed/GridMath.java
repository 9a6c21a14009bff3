package unnamed;

/** Sizes of the checkerboard the golden unit shows for the camera pattern test. */
public final class GridMath {
    private GridMath() {
    }

    /**
     * The cell count of a board that fits count whole cells, made odd so that one cell sits on the
     * screen's center line (the board is shown centered): 5 stays 5, 12 becomes 13.
     */
    public static int adjustCellCount(int count) {
        return count % 2 == 0 ? count + 1 : count;
    }
}
