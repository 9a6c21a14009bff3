package unnamed;

/**
 * Library-internal code that R8 merged into ImageAnalysis (generated code: the protobuf-lite
 * builders of NamedItemList and FloatSeriesMessage, newBuilder() and the setters of the list's
 * name, its name from UTF-8 bytes, and a record's category and path, as R8 inlined them); nothing
 * of the app reaches it (ImageAnalysis calls NamedItemList.newBuilder(), setName, setNameBytes,
 * FloatSeriesMessage.newBuilder(), setCategoryValue and setFilePath); kept out of the build.
 */
final class ImageAnalysisInternals {

    private ImageAnalysisInternals() {
    }

    /** getMultimediaAnalysisInfo: newBuilder(), setName(name) and setNameBytes(fromString). */
    static void buildDownsizedList(String name, Object fromString) {
        MessageBuilder builder = NamedItemList.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        NamedItemList instance = (NamedItemList) builder.instance;
        instance.name = name;
        builder.copyOnWrite();
        NamedItemList utf8Instance = (NamedItemList) builder.instance;
        NamedItemList.checkByteStringIsUtf8(fromString);
        utf8Instance.name = fromString.toText();
    }

    /** detectPeaks: setName(mimeType) on the analysis' list. */
    static void nameAnalysedList(MessageBuilder infoBuilder, String mimeType) {
        infoBuilder.copyOnWrite();
        NamedItemList namedItemList = (NamedItemList) infoBuilder.instance;
        namedItemList.name = mimeType;
    }

    /** detectPeaks: a record's newBuilder(), setCategory(category) and setPath(path). */
    static void buildPeakRecord(TestCategory category, String path) {
        MessageBuilder floatSeriesMessageBuilder = FloatSeriesMessage.DEFAULT_INSTANCE.createBuilder();
        floatSeriesMessageBuilder.copyOnWrite();
        ((FloatSeriesMessage) floatSeriesMessageBuilder.instance).category = category.getNumber();
        floatSeriesMessageBuilder.copyOnWrite();
        FloatSeriesMessage floatSeriesMessage = (FloatSeriesMessage) floatSeriesMessageBuilder.instance;
        floatSeriesMessage.path = path;
    }

    /** recordSingleImage: setName(getMimeType(picname)), then a record's newBuilder(), setCategory and setPath. */
    static void recordSingleImage(MessageBuilder infoBuilder, TestCategory category, String picname) {
        infoBuilder.copyOnWrite();
        NamedItemList namedItemList = (NamedItemList) infoBuilder.instance;
        namedItemList.name = getMimeType(picname);
        MessageBuilder floatSeriesMessageBuilder = FloatSeriesMessage.DEFAULT_INSTANCE.createBuilder();
        floatSeriesMessageBuilder.copyOnWrite();
        ((FloatSeriesMessage) floatSeriesMessageBuilder.instance).category = category.getNumber();
        floatSeriesMessageBuilder.copyOnWrite();
        FloatSeriesMessage floatSeriesMessage = (FloatSeriesMessage) floatSeriesMessageBuilder.instance;
        floatSeriesMessage.path = picname;
    }
}
