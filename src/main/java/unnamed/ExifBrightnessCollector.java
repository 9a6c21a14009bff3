/*
 * A BiConsumer whose kind selects the action. Kind 0 merges one ArrayMap into another, and kind 1
 * reads an image file's EXIF data and stores a flash flag and a brightness value under that file
 * path. Kinds 0 and 1 therefore fit the combiner and accumulator roles of a collect into an
 * ArrayMap. Kinds 2 and 3 add an element to an immutable builder, and any other kind adds a Range
 * to an ImmutableRangeSet builder.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.Range;

import androidx.exifinterface.media.ExifInterface;

import android.util.ArrayMap;


import java.io.IOException;
import java.util.function.BiConsumer;

public final class ExifBrightnessCollector implements BiConsumer {
  private final int collectorType;

  public ExifBrightnessCollector(int collectorType) {
    this.collectorType = collectorType;
  }

  @Override
  public void accept(Object obj1, Object obj2) {
    switch (this.collectorType) {
      case 0:
        ((ArrayMap) obj1)
            .putAll((ArrayMap) obj2);
        break;
      case 1:
        ArrayMap cameraFileInformation = (ArrayMap) obj1;
        String consumedFile = (String) obj2;

        ExifInterface exifData;
        try {
          exifData = new ExifInterface(consumedFile);
        } catch (IOException e) {
          CameraFlashConfigHolder.logger
              .atSevere()
              .withCause(e)
              .withInjectedLogSite(
                  "com/google/android/apps/diagnosticstool/chambertest/checker/cameraflash/SceneBrightnessAnalysis",
                  "getExif",
                  117,
                  "SceneBrightnessAnalysis.java")
              .log("Fail to get EXIF data.");
          // An unreadable file is still recorded, with flag 0 and brightness 0.
          exifData = null;
        }

        // Bit 0 of the EXIF Flash tag means the flash fired; the default 32 has that bit clear, so
        // a missing tag reads as not fired.
        boolean hasFlash = exifData != null && (exifData.getAttributeInt("Flash", 32) & 1) == 1;
        // The brightness is FNumber² × 10.7 / (ExposureTime × ISO). For example, f/2, 1/100 s and
        // ISO 100 give 4 × 10.7 / 1 = 42.8. A missing FNumber gives 0, while a missing exposure
        // time or ISO defaults to 1.
        double brightnessAchieved =
            exifData == null
                ? 0
                : Math.pow(exifData.getAttributeDouble("FNumber", 0.0), 2.0)
                    * 10.7
                    / (exifData.getAttributeDouble("ExposureTime", 1.0)
                        * exifData.getAttributeDouble("PhotographicSensitivity", 1.0));

        // Each file is stored as the float pair [flash flag, brightness]; a repeated path
        // overwrites its earlier entry.
        cameraFileInformation.put(consumedFile, ImmutableList.of((float) (hasFlash ? 1 : 0), (float) brightnessAchieved));
        break;
      case 2:
        ((ImmutableList.Builder) obj1).add(obj2);
        break;
      case 3:
        ((ImmutableCollection.Builder) obj1).add(obj2);
        break;
      default:
        ((ImmutableRangeSet.Builder) obj1).add((Range) obj2);
        break;
    }
  }

  @Override
  public BiConsumer andThen(BiConsumer biConsumer) {
    // Every kind uses the standard andThen, which runs this consumer first and then the given one.
    switch (this.collectorType) {
      case 0:
        return BiConsumer.super.andThen(biConsumer);
      case 1:
        return BiConsumer.super.andThen(biConsumer);
      case 2:
        return BiConsumer.super.andThen(biConsumer);
      case 3:
        return BiConsumer.super.andThen(biConsumer);
      default:
        return BiConsumer.super.andThen(biConsumer);
    }
  }
}
