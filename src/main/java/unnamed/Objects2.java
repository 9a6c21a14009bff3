package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Table;
import com.google.common.collect.Tables;

import java.util.Collection;
import java.util.List;

/** Helpers that build the immutable tables and lists of the audio runner. */
public final class Objects2 {
    private Objects2() {}

    /** Appends the cell (row, column) = value to cells. */
    public static void addCell(Object row, Object column, Object value, List cells) {
        cells.add(Tables.immutableCell(row, column, value));
    }

    /** A table of the cells, in order; two cells with the same row and column throw. */
    public static ImmutableTable toImmutableTable(List cells) {
        ImmutableTable.Builder builder = ImmutableTable.builder();
        for (Object cell : cells) {
            builder.put((Table.Cell) cell);
        }
        return builder.build();
    }

    /** An immutable copy of collection, in iteration order. */
    public static ImmutableList toImmutableList(Collection collection) {
        return ImmutableList.copyOf(collection);
    }
}
