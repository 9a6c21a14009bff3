/*
 * Packs many small one-argument functions into one class, with kind choosing which cast and field
 * read apply performs, so a FieldExtractor can be passed wherever a java.util.function.Function is
 * expected, such as Comparator.comparing or Stream.map. Several kinds throw
 * UnsupportedOperationException instead of reading a value. andThen and compose branch on kind,
 * but every branch defers to the Function default, so chaining behaves the same for every kind.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;


import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;

public final class FieldExtractor implements Function {

  /**
   * Set once in the constructor; 0 to 19 select a case and any other value falls to the
   * HardwareSpec default.
   */
  private final int kind;

  public FieldExtractor(int type) {
    this.kind = type;
  }

  @Override
  public final Function andThen(Function after) {
    switch (kind) {
      case 0:
      case 1:
      case 2:
      {
        return Function.super.andThen(after);
      }
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      {
        return Function.super.andThen(after);
      }
      case 10:
      case 11:
        return Function.super.andThen(after);
      case 12:
      case 13:
      case 14:
        return Function.super.andThen(after);
      case 15:
      case 16:
      case 17:
        return Function.super.andThen(after);
      case 18:
      case 19: {
        return Function.super.andThen(after);
      }
      default:
        return Function.super.andThen(after);
    }
  }

  public final Function compose(Function before) {
    switch (kind) {
      case 0:
      case 1:
      case 2:
      {
        return Function.super.compose(before);
      }
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      {
        return Function.super.compose(before);
      }
      case 10:
        return Function.super.compose(before);
      case 11:
      case 12:
      case 13:
        return Function.super.compose(before);
      case 14:
      case 15:
      case 16:
        return Function.super.compose(before);
      case 17:
      case 18:
      case 19: {
        return Function.super.compose(before);
      }
      default:
        return Function.super.compose(before);
    }
  }

  @Override
  public final Object apply(Object target) {
    switch (kind) {
      case 0:
        throw new UnsupportedOperationException("FieldExtractor kind 0: only Comparators, which nothing constructs, creates it, see FieldExtractorSpare");
      case 1:
        return ((CheckerItem) target).checkName;
      case 2:
        throw new UnsupportedOperationException("FieldExtractor kind 2: only Comparators, which nothing constructs, creates it, see FieldExtractorSpare");
      case 3:
        throw new UnsupportedOperationException("FieldExtractor kind 3: nothing in the tree creates it, see FieldExtractorSpare");
      case 4:
        throw new UnsupportedOperationException("FieldExtractor kind 4: only Comparators, which nothing constructs, creates it, see FieldExtractorSpare");
      case 5:
        throw new UnsupportedOperationException("FieldExtractor kind 5: nothing in the tree creates it, see FieldExtractorSpare");
      case 6: {
        throw new UnsupportedOperationException("FieldExtractor kind 6: nothing in the tree creates it, see FieldExtractorSpare");
      }
      case 7:
        // Kinds 7 and 9 return a map entry's value as Boolean or ImmutableList; kind 10 turns an
        // ImmutableList into a Stream.
        return (Boolean) ((Map.Entry) target).getValue();
      case 8:
        throw new UnsupportedOperationException("FieldExtractor kind 8: nothing in the tree creates it, see FieldExtractorSpare");
      case 9:
        return (ImmutableList) ((Map.Entry) target).getValue();
      case 10:
        return ((ImmutableList) target).stream();
      case 11:
        // Maps the activity name through Filters.AUTO_CHECKER_TYPES.
        String name = ((IsolationActivityData) target).activityName;
        return (String) Filters.AUTO_CHECKER_TYPES.get(name);
      case 12:
        throw new UnsupportedOperationException("FieldExtractor kind 12: only CheckerRegistry, which nothing constructs, creates it, see FieldExtractorSpare");
      case 13:
        return ((DiagnosticGroup) target).index;
      case 14:
        Pair2 pair = (Pair2) target;
        // ImmutableList.of rejects null elements, so all three parts of the Pair2 must be
        // non-null.
        return ImmutableList.of(pair.first, pair.second, pair.third);
      case 15:
        return ((Pair2) target).first;
      case 16:
        throw new UnsupportedOperationException("FieldExtractor kind 16: nothing in the tree creates it, see FieldExtractorSpare");
      case 17: {
        String name1 = (String) ((Map.Entry) target).getKey();
        // replace removes every occurrence of the prefix, e.g. key "android.permission.CAMERA"
        // yields "CAMERA"; a key without it comes back unchanged.
        return name1.replace("android.permission.", "");
      }
      case 18:
        throw new UnsupportedOperationException("FieldExtractor kind 18: nothing in the tree creates it, see FieldExtractorSpare");
      case 19:
        return ResultUtils.formatEnumName((String) target);
      default: {
        // Any kind outside 0 to 19 treats target as a HardwareSpec and returns its device_name
        // value.
        HardwareSpec spec = (HardwareSpec) target;
        GoogleLogger logger = DiagnosticsToolApplication.logger;
        return spec.getAsString("device_name");
      }
    }
  }
}
