/*
 * Builds the hidden checkers named by a registry and collects their results. The constructor maps
 * each hidden-check item to its name, class and parameter. It hands each triple to a
 * DispatchingConsumer along with a ResultAdder and a list to fill, then freezes that list into
 * checkerList. newCheckerInstance does the reflective construction and turns any failure into an
 * empty Optional.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

public final class HiddenCheckController {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/hiddencheck/HiddenCheckController");
  /**
   * Results reported by checkers land here through ResultAdder, in completion order; builder is
   * this same list, not a copy.
   */
  public final ArrayList checkers;
  /** = checkers: the results list under the name the session's consumers (ActionConsumer2 5/9) use. */
  public final ArrayList builder;
  public ImmutableList checkerList;

  public HiddenCheckController(final Context context, final HiddenCheckRegistry contextPermissionHelper) {
    this.checkers = new ArrayList();
    this.builder = this.checkers;
    this.checkerList = ImmutableList.of();
    final ResultAdder resultAdder = new ResultAdder(this);
    final ArrayList list = new ArrayList();
    ((ImmutableList)((Collection)contextPermissionHelper.hiddenChecks).stream().map(new MappingFunction(1)).collect(ImmutableList.toImmutableList())).forEach(new DispatchingConsumer(context, resultAdder, list, 7));
    // Copied after the loop so that later changes to list don't show through; an empty registry
    // leaves checkerList empty.
    this.checkerList = ImmutableList.copyOf(list);
  }

  /** = newCheckerInstance (the name the per-item consumer calls). */
  public static final Optional resolve(final Context context, final String checkName, final String className, final Object argument) {
    return newCheckerInstance(context, checkName, className, argument);
  }

  // Instantiates the named checker class through its (Context, String, Object) constructor.
  public static final Optional newCheckerInstance(final Context obj, final String str, final String className, final Object argument) {
    try {
      // The class needs a public constructor taking (Context, String, Object); it is called with
      // the context, the check name and the argument, in that order.
      return Optional.of((DiagnosticCheck)Class.forName(className).getConstructor(new Class[] { Context.class, String.class, Object.class }).newInstance(new Object[] { obj, str, argument }));
    }
    catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException | InstantiationException ex) {
      HiddenCheckController.logger.atSevere().withCause(ex).withInjectedLogSite("com/google/android/apps/diagnosticstool/hiddencheck/HiddenCheckController", "newCheckerInstance", 82, "HiddenCheckController.java").log("class name: %s", className);
      return Optional.empty();
    }
  }
}
