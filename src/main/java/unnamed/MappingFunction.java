/*
 * A Function whose mapping is picked by a mode number fixed at construction; apply casts its input
 * to the type that mode expects and pulls out or reformats one value. Modes 0 to 2 read
 * hidden-check items; 7 and 10 to 12 read triage codes; 13 and 14 map execution names or result
 * detail items; the default and 17 to 19 read a result log's component id. Callers must pair a
 * mode with matching elements, since a mismatched input fails with ClassCastException.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.apps.diagnosticstool.main.results.log.ResultLogData;


import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class MappingFunction implements Function {
  private final int mode;

  public MappingFunction(final int mode) {
    this.mode = mode;
  }

  @Override
  public final Object apply(final Object o) {
    switch (this.mode) {
      // Any mode without its own case, as well as 17, 18 and 19, gives the component id of a
      // ResultLogData.
      default: {
        return ((ResultLogData)o).getComponentId();
      }
      case 19: {
        return ((ResultLogData)o).getComponentId();
      }
      case 18: {
        return ((ResultLogData)o).getComponentId();
      }
      case 17: {
        return ((ResultLogData)o).getComponentId();
      }
      case 16: {
        final DiagnosticResult2 diagnosticResult2 = (DiagnosticResult2)o;
        // Returns a lazy Stream, not a list; SwitchFunction kind 8 maps each entry with the whole
        // result at hand, and the stream can be consumed only once.
        return diagnosticResult2.getEntries().stream().map(new SwitchFunction(diagnosticResult2, 8));
      }
      case 15: {
        // ImmutableMap.copyOf rejects null keys or values with NullPointerException.
        return ImmutableMap.copyOf((Map)o);
      }
      case 14: {
        // ResultUtils.formatEnumName: a word of an execution name, capitalized ("DISPLAY" gives
        // "Display").
        if (o instanceof String) {
          return new SwitchFunction(15).apply(o);
        }
        // Any input that is not a String must be a ResultDetailItemData, whose details are wrapped
        // in a ResultSummaryAdapter.
        return new ResultSummaryAdapter(((ResultDetailItemData)o).details);
      }
      case 13: {
        // ResultUtils.formatEnumName: the execution name whose value is the code, by its name.
        if (o instanceof ExecutionName) {
          return ((ExecutionName)o).name();
        }
        // Any input that is not an ExecutionName must be a ResultDetailItemData; its title is
        // returned.
        return ((ResultDetailItemData)o).title;
      }
      case 12: {
        return ((TriageCodesModel)o).triageCodeDescription;
      }
      case 11: {
        // Gives only the number, as formatted by DialogUtils.formatCode.
        return DialogUtils.formatCode(((TriageCodesModel)o).triageCodeNumber);
      }
      case 10: {
        final TriageCodesModel triageCodesModel = (TriageCodesModel)o;
        // Joins the formatted number and the description with a colon and a space, so a formatted
        // code X and description Y give "X: Y".
        return String.format("%s: %s", new Object[] { DialogUtils.formatCode(triageCodesModel.triageCodeNumber), triageCodesModel.triageCodeDescription });
      }
      case 9: {
        throw new UnsupportedOperationException("MappingFunction mode 9: nothing in the tree creates it, see MappingFunctionSpare");
      }
      case 8: {
        return ((DisplayDirectory)o).name;
      }
      case 7: {
        // Passes the triage code number through DiagnosticsToolApplication.sanitize, as mode 5
        // does for a plain string.
        return DiagnosticsToolApplication.sanitize(((TriageCodesModel)o).triageCodeNumber);
      }
      case 6: {
        return ((HardwareSpec)o).getAsString("device_name");
      }
      case 5: {
        return DiagnosticsToolApplication.sanitize((String)o);
      }
      case 4: {
        // Strips the permission prefix from a map entry's key, so android.permission.CAMERA gives
        // CAMERA; a key without the prefix comes back unchanged.
        return ((String)((Map.Entry)o).getKey()).replace("android.permission.", "");
      }
      case 3: {
        // FunctionDispatcher 4: a predicted error type's entry of predictionErrorTypeMap gives
        // its triage code.
        return ((Map.Entry)o).getValue();
      }
      case 2: {
        return ((HiddenCheckItem)o).category;
      }
      case 1: {
        final HiddenCheckItem hiddenCheckItem = (HiddenCheckItem)o;
        // A three-element list in the order name, class name, parameter; HiddenCheckController
        // maps its registry items through this mode. ImmutableList.of throws NullPointerException
        // if any of the three is null.
        return ImmutableList.of(hiddenCheckItem.checkName, hiddenCheckItem.className, hiddenCheckItem.parameter);
      }
      case 0: {
        return ((HiddenCheckItem)o).checkName;
      }
    }
  }

  @Override
  public final Function andThen(final Function function) {
    switch (this.mode) {
      default: {
        return Function.super.andThen(function);
      }
      case 19: {
        return Function.super.andThen(function);
      }
      case 18: {
        return Function.super.andThen(function);
      }
      case 17: {
        return Function.super.andThen(function);
      }
      case 16: {
        return Function.super.andThen(function);
      }
      case 15: {
        return Function.super.andThen(function);
      }
      case 14: {
        return Function.super.andThen(function);
      }
      case 13: {
        return Function.super.andThen(function);
      }
      case 12: {
        return Function.super.andThen(function);
      }
      case 11: {
        return Function.super.andThen(function);
      }
      case 10: {
        return Function.super.andThen(function);
      }
      case 9: {
        return Function.super.andThen(function);
      }
      case 8: {
        return Function.super.andThen(function);
      }
      case 7: {
        return Function.super.andThen(function);
      }
      case 6: {
        return Function.super.andThen(function);
      }
      case 5: {
        return Function.super.andThen(function);
      }
      case 4: {
        return Function.super.andThen(function);
      }
      case 3: {
        return Function.super.andThen(function);
      }
      case 2: {
        return Function.super.andThen(function);
      }
      case 1: {
        return Function.super.andThen(function);
      }
      case 0: {
        return Function.super.andThen(function);
      }
    }
  }

  /**
   * The same holds for compose: the given function runs first, then this mode's apply.
   */
  public final Function compose(final Function function) {
    switch (this.mode) {
      default: {
        return Function.super.compose(function);
      }
      case 19: {
        return Function.super.compose(function);
      }
      case 18: {
        return Function.super.compose(function);
      }
      case 17: {
        return Function.super.compose(function);
      }
      case 16: {
        return Function.super.compose(function);
      }
      case 15: {
        return Function.super.compose(function);
      }
      case 14: {
        return Function.super.compose(function);
      }
      case 13: {
        return Function.super.compose(function);
      }
      case 12: {
        return Function.super.compose(function);
      }
      case 11: {
        return Function.super.compose(function);
      }
      case 10: {
        return Function.super.compose(function);
      }
      case 9: {
        return Function.super.compose(function);
      }
      case 8: {
        return Function.super.compose(function);
      }
      case 7: {
        return Function.super.compose(function);
      }
      case 6: {
        return Function.super.compose(function);
      }
      case 5: {
        return Function.super.compose(function);
      }
      case 4: {
        return Function.super.compose(function);
      }
      case 3: {
        return Function.super.compose(function);
      }
      case 2: {
        return Function.super.compose(function);
      }
      case 1: {
        return Function.super.compose(function);
      }
      case 0: {
        return Function.super.compose(function);
      }
    }
  }
}
