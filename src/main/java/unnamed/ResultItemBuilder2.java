/*
 * Builder whose five Object fields hold a result item's type, result, log, value and t-codes.
 * buildSurfaceConfig reads the same fields as a surface config: log as the surface, value as the
 * shared surfaces, result as the mirror mode, type as the surface group id and tCodes as the
 * dynamic range. The setters for those fields reject null with NullPointerException. build and
 * buildSurfaceConfig list every missing property in an IllegalStateException; build otherwise
 * creates a ServiceDetail.
 */
package unnamed;

import android.view.Surface;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.SurfaceConfig;
import java.util.List;
import com.google.common.collect.ImmutableList;

// Holds the properties of a result item or, through the same fields, of a surface config.
public final class ResultItemBuilder2 {

      public final void setLog(String log) {
      if (log == null) {
        throw new NullPointerException("Null log");
      }
      this.log = log;
    }

    public final void setResult(String result) {
      if (result == null) {
        throw new NullPointerException("Null result");
      }
      this.result = result;
    }

  /**
   * build does not check this field, so a built item can carry null t-codes.
   */
  public Object tCodes;

  /**
   * Requires type, result, log and value to be set, so the setters must all run before this call.
   */
  public final ResultItem build() {
    if(this.type != null
    && this.result != null
    && this.log != null
    && this.value != null) {
      return new ServiceDetail((String)this.type,
                               (String)result,
                               (String)this.log,
                               (String)this.value,
                               (ImmutableList<String>)tCodes);
    } else {
      // For example, with type and log unset the message is "Missing required properties: type
      // log".
      StringBuilder sb = new StringBuilder();
      if(this.type == null) sb.append(" type");
      if(this.result == null) sb.append(" result");
      if(this.log == null) sb.append(" log");
      if(this.value == null) sb.append(" value");
      throw new IllegalStateException("Missing required properties:"+sb.toString());
    }
  }

  public Object log;

  /**
   * Written only through setResult and setSurfaceGroupId.
   */
  private Object result;

  public Object type;

  public Object value;

    /**
     * The range is stored in tCodes, which buildSurfaceConfig reads back as the dynamic range.
     */
    public final void setDynamicRange(DynamicRange range) {
      if (range == null) {
        throw new NullPointerException("Null dynamicRange");
      }
      tCodes = range;

    }

    public final void setType(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
    }


  public final SurfaceConfig buildSurfaceConfig() {
    String missing = "";

    // Checks all five fields and collects every missing name before throwing, rather than stopping
    // at the first.
    if (this.log == null) {
      missing += " surface";
    }
    if (this.value == null) {
      missing += " sharedSurfaces";
    }
    if (this.result == null) {
      missing += " mirrorMode";
    }
    if (type == null) {
      missing += " surfaceGroupId";
    }
    if (tCodes == null) {
      missing += " dynamicRange";
    }

    if (missing.isEmpty()) {
      // Unboxing needs result to hold an Integer, as setSurfaceGroupId stores it; a String from
      // setResult throws ClassCastException here.
      int mirrorMode = (Integer) this.result;
      ((Integer) this.type).intValue();
      return
              (SurfaceConfig) outputConfigNotBuilt(
                      (Surface) this.log,
                      (List) this.value,
                      mirrorMode,
                      (DynamicRange) tCodes);
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }

    /**
     * The CameraX half of this class (R8 merged CameraX's session output-config builder into it)
     * built CameraX's output config, which has no public constructor; the app only uses the
     * result-item half, so this throws.
     */
    private static Object outputConfigNotBuilt(Surface surface, List sharedSurfaces, int mirrorMode,
            DynamicRange dynamicRange) {
        throw new UnsupportedOperationException("CameraX output configs are not built by the app");
    }

    public final void setSurfaceGroupId(int i) {
      // Stores i boxed into result, which buildSurfaceConfig unboxes as an Integer.
      this.result = Integer.valueOf(i);
    }
  public final void setValue(String result) {
    if (result == null) {
      throw new NullPointerException("Null value");
    }
    this.value = result;
  }

    // The result item's fields as the main screen names them (its AUDIO_ISOLATION warning).

    /** = setType(mode): "auto" or "manual". */
    public final void setMode(String mode) {
        // Delegates, so a null mode also throws NullPointerException.
        setType(mode);
    }

    /** = setResult(level): e.g. "warning". */
    public final void setLevel(String level) {
        setResult(level);
    }

    /** = setLog(message). */
    public final void setMessage(String message) {
        setLog(message);
    }

    /** = setValue(detail). */
    public final void setDetail(String detail) {
        setValue(detail);
    }
}
