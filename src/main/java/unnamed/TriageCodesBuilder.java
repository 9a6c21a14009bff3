/*
 * Parses a JSON list of triage codes with the shared Gson instance, passes each parsed code
 * together with the list iterator to a consumer for every extra code, then freezes the list. Query
 * methods stream that frozen list through predicates into new immutable lists, by check name and
 * subgroup or by coverage. Equality and hashing depend only on the code list.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.triagecode.builder.TriageCodesBuilder$1;

import java.util.Objects;

import java.util.Iterator;
import java.util.List;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

public final class TriageCodesBuilder {
  public final Context context;
  public final ImmutableList<TriageCodesModel> allCodes;
  private final ImmutableList extraCodes;


  public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName(
          "com/google/android/apps/diagnosticstool/triagecode/builder/TriageCodesBuilder");

  public TriageCodesBuilder(Context context, String json,
    ImmutableList extraCodes) {
    this.context = context;
    this.extraCodes = extraCodes;
    // The anonymous subtype's getType supplies the generic list type that Gson needs to build
    // typed elements.
    List list = (List) TriageCodesModel.GSON.fromJson(json, new TriageCodesBuilder$1().getType());

    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      TriageCodesModel code = (TriageCodesModel) iterator.next();
      // Each extra code is visited once per parsed code, so the work grows with the product of the
      // two counts; the consumer also receives the live iterator.
      this.extraCodes.forEach(new CheckerConsumer(code, iterator, 12));
    }

    // Copied only after the loop, so the frozen list reflects anything done to the list during
    // iteration.
    allCodes = ImmutableList.copyOf(list);
  }

  public final ImmutableList findCodes(String checkName, String subGroup) {
    return (ImmutableList) allCodes.stream().filter(new SpeakerMatchPredicate(checkName, subGroup, 5)).collect(ImmutableList.toImmutableList());
  }

  public final ImmutableList getCoveredByAppCodes() {
    return (ImmutableList) allCodes.stream().filter(new SwitchablePredicate(17)).collect(ImmutableList.toImmutableList());
  }

  public final ImmutableList getNotCoveredCodes() {
    return (ImmutableList) allCodes.stream().filter(new SwitchablePredicate(18)).collect(ImmutableList.toImmutableList());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof TriageCodesBuilder) {
      // Context and extra codes are ignored, so two builders holding equal code lists compare
      // equal.
      ImmutableList codes = this.allCodes;
      ImmutableList otherCodes = ((TriageCodesBuilder) obj).allCodes;
      return Objects.equals(codes, otherCodes);
    } else {
      return false;
    }
  }

  /**
   * Hashes the same single field that equals compares, keeping the two consistent.
   */
  public int hashCode() {
    return Objects.hashCode(this.allCodes);
  }
}
