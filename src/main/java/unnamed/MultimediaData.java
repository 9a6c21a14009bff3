package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

/**
 * The media a result message carries (its items, a NamedItemList) as the multimedia upload sends
 * them: the mime type of the files and one entry per file.
 */
public final class MultimediaData {

    /** No media: an empty mime type and no entries. */
    public static final MultimediaData DEFAULT_INSTANCE = new MultimediaData("", ImmutableList.of());

    public final String mimeType;
    public final List<Entry> entries;

    public MultimediaData(String mimeType, List<Entry> entries) {
        this.mimeType = mimeType;
        this.entries = entries;
    }

    /** The media of a list of items: its name is the mime type, each item one file. */
    public static MultimediaData of(NamedItemList items) {
        ImmutableList.Builder<Entry> entries = ImmutableList.builder();
        for (FloatSeriesMessage item : items.getItemsList()) {
            entries.add(Entry.of(item));
        }
        return new MultimediaData(items.getName(), entries.build());
    }

    /** The media of a serialized NamedItemList (a ResultMessage's items). */
    public static MultimediaData parseFrom(ByteString items) throws InvalidProtocolBufferException {
        return of(NamedItemList.parseFrom(items.toByteArray()));
    }

    /**
     * One file with the values measured on it: the file's path, and a text field whose name is the
     * file's test category and whose value is the values as text (e.g. "[0.5, 1.0]").
     */
    public static final class Entry {
        public final String filePath;
        public final String name;
        public final String value;

        public Entry(String filePath, String name, String value) {
            this.filePath = filePath;
            this.name = name;
            this.value = value;
        }

        static Entry of(FloatSeriesMessage item) {
            TestCategory category = TestCategory.forNumber(item.getCategoryValue());
            if (category == null) {
                category = TestCategory.UNRECOGNIZED;
            }
            return new Entry(item.getFilePath(), category.name(), item.getValuesList().toString());
        }
    }
}
