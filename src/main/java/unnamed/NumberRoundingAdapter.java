/*
 * Gson serializer shared by several checkers: the constructor's mode picks whose DecimalFormat
 * rounds the number, and the formatted text is parsed back so the JSON holds a rounded number, not
 * a string. Modes 0 to 4 expect a Double and any other mode expects a Float. A value in the wrong
 * box type throws ClassCastException.
 */
package unnamed;

import java.text.DecimalFormat;
import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public final class NumberRoundingAdapter implements JsonSerializer {
  private final int switchingField;
  
  public NumberRoundingAdapter(int switching_field) {
    this.switchingField = switching_field;
  }

  @Override
  public final JsonElement serialize(Object obj, Type typeOfSrc, JsonSerializationContext context) {
    switch (this.switchingField) {
      case 0: {
        java.text.DecimalFormat decimalFormat = DisplayImagePredictionAnalyzer.roundingFormat;
        double decimal = ((java.lang.Double) obj).doubleValue();
        // For example, 3.14159 formats as "3.142" under the three-decimal pattern and is written
        // as 3.142.
        return new JsonPrimitive(java.lang.Double.valueOf(java.lang.Double.parseDouble(decimalFormat.format(decimal))));
      }

      case 1: {
        java.text.DecimalFormat decimalFormat = CameraImageAnalyzer.roundingFormat;
        double decimal = ((java.lang.Double) obj).doubleValue();
        return new JsonPrimitive(java.lang.Double.valueOf(java.lang.Double.parseDouble(decimalFormat.format(decimal))));
      }

      case 2: {
        java.text.DecimalFormat decimalFormat = VibratorChecker.roundingFormat;
        double decimal = ((java.lang.Double) obj).doubleValue();
        return new JsonPrimitive(java.lang.Double.valueOf(java.lang.Double.parseDouble(decimalFormat.format(decimal))));
      }

      case 3: {
        java.text.DecimalFormat decimalFormat = UltrasonicUdfpsInspection.DOUBLE_FORMAT;
        double decimal = ((java.lang.Double) obj).doubleValue();
        return new JsonPrimitive(java.lang.Double.valueOf(java.lang.Double.parseDouble(decimalFormat.format(decimal))));
      }

      case 4: {
        java.text.DecimalFormat decimalFormat = GnssViewModel.decimalFormat;
        // Infinities and NaN skip the format-then-parse step, whose text, such as the infinity
        // sign, parseDouble could not read, and -99 is written as a Float instead.
        double decimal = ((java.lang.Double) obj).doubleValue();

        // Non-finite values are written as -99.
        return (decimal == Double.NEGATIVE_INFINITY ||
          Double.isNaN(decimal) ||
          decimal == Double.POSITIVE_INFINITY
          ) ? new JsonPrimitive(java.lang.Float.valueOf(-99f)) :
            new JsonPrimitive(java.lang.Double.valueOf(java.lang.Double.parseDouble(decimalFormat.format(decimal))));
      }

      default: {
        java.text.DecimalFormat decimalFormat = GnssViewModel.decimalFormat;
        // format widens the float to double and parseFloat narrows the text back, so the result is
        // the float nearest to the rounded decimal.
        float floatValue = ((java.lang.Float) obj).floatValue();

        // Uses the same -99 substitute as mode 4, tested with Float's non-finite checks.
        return (floatValue == Float.NEGATIVE_INFINITY ||
          Float.isNaN(floatValue) ||
          floatValue == Float.POSITIVE_INFINITY
          ) ? new JsonPrimitive(java.lang.Float.valueOf(-99f)) :
            new JsonPrimitive(java.lang.Float.valueOf(java.lang.Float.parseFloat(decimalFormat.format(floatValue))));
      }
    }
  }
}
