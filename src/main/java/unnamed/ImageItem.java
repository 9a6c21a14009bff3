package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * One capture of the golden unit's display analysis: its file name (relative to the analysis'
 * image directory) and its luminosity histogram inside the display area.
 */
public final class ImageItem {
    public final String fileName;
    public final FileHistogramData histogram;

    public ImageItem(String fileName, FileHistogramData histogram) {
        this.fileName = fileName;
        this.histogram = histogram;
    }

    /** A capture with no histogram (none could be taken). */
    public static ImageItem withoutHistogram(String fileName) {
        return new ImageItem(fileName, new FileHistogramData(fileName, ImmutableList.of()));
    }
}
