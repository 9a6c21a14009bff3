/*
 * Immutable value pairing a file name with a list, both required non-null by the public
 * constructor; equality, hash and text form all come from these two fields, so instances with
 * equal name and equal list are interchangeable as map or set keys.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.common.base.Objects;

/**
 * The {@link HistogramData} objects for pixels in file.
 */
public final class FileHistogramData {

  public final String fileName;

  public final ImmutableList histogramDataList;

  /**
   * Always throws NullPointerException, so usable instances come only from the two-argument
   * constructor.
   */
  public FileHistogramData() {
    throw null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FileHistogramData) {
      FileHistogramData other = (FileHistogramData) o;
      if (fileName.equals(other.fileName) && Objects.equal(histogramDataList, other.histogramDataList)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the same two fields that equals compares, so equal objects hash alike; the int product
    // may overflow and wraps without error.
    return (fileName.hashCode() ^ 0xf4243) * 1000003 ^ histogramDataList.hashCode();
  }

  @Override
  public final String toString() {
    String list = histogramDataList.toString();
    return "FileHistogramData{fileName=" + fileName + ", histogramDataList=" + list + "}";
  }

  public FileHistogramData(String fileName, ImmutableList histogramDataList) {
    if (fileName == null) {
      throw new NullPointerException("Null fileName");
    }
    this.fileName = fileName;
    if (histogramDataList == null) {
      throw new NullPointerException("Null histogramDataList");
    }
    this.histogramDataList = histogramDataList;
  }
}
