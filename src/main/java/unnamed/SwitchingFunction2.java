package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.ResultLogData;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/**
 * One Function whose behaviour is picked by the int given to the constructor. Each case of apply
 * is a separate mapping, while andThen and compose act the same for every case.
 */
public final class SwitchingFunction2 implements Function {
    private final int switching_field;

    @Override
    public final Function andThen(Function function) {
        // Every value, including those past 16, delegates to the same default composition, so a
        // new case needs no change here.
        switch (this.switching_field) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            case 2:
                return Function.super.andThen(function);
            case 3:
                return Function.super.andThen(function);
            case 4:
                return Function.super.andThen(function);
            case 5:
                return Function.super.andThen(function);
            case 6:
                return Function.super.andThen(function);
            case 7:
                return Function.super.andThen(function);
            case 8:
                return Function.super.andThen(function);
            case 9:
                return Function.super.andThen(function);
            case 10:
                return Function.super.andThen(function);
            case 11:
                return Function.super.andThen(function);
            case 12:
                return Function.super.andThen(function);
            case 13:
                return Function.super.andThen(function);
            case 14:
                return Function.super.andThen(function);
            case 15:
                return Function.super.andThen(function);
            case 16:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    /**
     * Selects the branch of apply. Any value outside 0 to 16 takes the default branch, which casts
     * its input to LinkedHashMap.
     */
    public SwitchingFunction2(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Each case casts its argument to the type that branch expects, so passing another type
        // throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                return ((ResultLogData) obj).getComponentId();
            case 1:
                return ((ResultLogData) obj).getComponentId();
            case 2: {
                Map.Entry entry = (Map.Entry) obj;
                ArrayList entries = ComponentLists.entries;
                // Streams the key of the entry, which must be a List.
                return ((List) entry.getKey()).stream();
            }
            case 3:
                return ((TriageCodesModel) obj).triageGroupName;
            case 4:
                return ((TriageCodesModel) obj).triageCodeNumber;
            case 5:
                return ((TriageCodesModel) obj).triageCodeNumber;
            case 6:
                return ContentConverter.convertPrimary((PrimaryContent) obj);
            case 7:
                return ContentConverter.convertAlternate((AlternateContent) obj);
            case 8:
                ContentEnvelope envelope = (ContentEnvelope) obj;
                // Converts the envelope's content only when contentCase is 1. Any other case
                // converts PrimaryContent.DEFAULT_INSTANCE, so a ConvertedEnvelope is still
                // returned.
                return new ConvertedEnvelope(envelope, ContentConverter.convertPrimary(
                        envelope.contentCase == 1 ? (PrimaryContent) envelope.content : PrimaryContent.DEFAULT_INSTANCE));
            case 9:
                return ((ConversionResult) obj).result();
            case 10:
                ContentEnvelope envelope2 = (ContentEnvelope) obj;
                // Same as case 8, but the content is used only when contentCase is 3, with
                // AlternateContent.DEFAULT_INSTANCE otherwise.
                return new ConvertedEnvelope(envelope2, ContentConverter.convertAlternate(
                        envelope2.contentCase == 3 ? (AlternateContent) envelope2.content : AlternateContent.DEFAULT_INSTANCE));
            case 11:
                dke value = (dke) obj;
                return 9;
            case 12:
                String str = (String) obj;
                return new AtomicReference();
            case 13: {
                // Sorts the ranges, merges connected ones and rejects overlapping ones.
                List ranges = (List) ((eui) obj).a;
                dzu builder = new dzu<>(ranges.size());
                eck allRange = eck.a;
                // Sorts the argument's own list in place, so the caller sees the new order.
                // Sorting lets each range be compared only with the ranges after it.
                Collections.sort(ranges, ecj.a);
                Iterator it = ranges.iterator();
                // Reuses the iterator if it already supports peeking, otherwise wraps it.
                ebf peeking = it instanceof ebf ? (ebf) it : new ebf(it);
                while (peeking.hasNext()) {
                    eck next = (eck) peeking.next();
                    while (peeking.hasNext()) {
                        // Fills the one-element look-ahead without consuming it. A range that ends
                        // a group therefore stays for the next pass of the outer loop.
                        if (!peeking.b) {
                            peeking.c = peeking.a.next();
                            peeking.b = true;
                        }
                        eck peeked = (eck) peeking.c;
                        dzb lower = next.b;
                        dzb peekedUpper = peeked.c;
                        // Stops the group when next's lower bound lies above the peeked upper
                        // bound, so the two ranges do not touch.
                        if (lower.a(peekedUpper) > 0) {
                            break;
                        }
                        dzb peekedLower = peeked.b;
                        dzb upper = next.c;
                        // Also stops when the peeked lower bound lies above next's upper bound.
                        if (peekedLower.a(upper) > 0) {
                            break;
                        }
                        int lowerCompare = lower.a(peekedLower);
                        int upperCompare = upper.a(peekedUpper);
                        eck intersection;
                        // If next lies inside peeked, next is the intersection. If peeked lies
                        // inside next, peeked is. Otherwise the intersection runs from the greater
                        // lower bound to the lesser upper bound.
                        if (lowerCompare >= 0 && upperCompare <= 0) {
                            intersection = next;
                        } else if (lowerCompare <= 0 && upperCompare >= 0) {
                            intersection = peeked;
                        } else {
                            if (lowerCompare >= 0) {
                                peekedLower = lower;
                            }
                            if (upperCompare <= 0) {
                                peekedUpper = upper;
                            }
                            czt.I(peekedLower.a(peekedUpper) <= 0,
                                    "intersection is undefined for disconnected ranges %s and %s", next, peeked);
                            intersection = new eck(peekedLower, peekedUpper);
                        }
                        // Touching ranges are merged only when their intersection passes f().
                        // Otherwise the whole input is rejected with an exception.
                        czt.I(intersection.f(), "Overlapping ranges not permitted but found %s overlapping %s", next,
                                peeked);
                        // Consumes the element that was just peeked, now that it joins the current
                        // group.
                        eck following = (eck) peeking.next();
                        dzb followingLower = following.b;
                        int followingLowerCompare = lower.a(followingLower);
                        dzb followingUpper = following.c;
                        int followingUpperCompare = upper.a(followingUpper);
                        // next already contains the following range, so next is kept unchanged.
                        if (followingLowerCompare <= 0 && followingUpperCompare >= 0) {
                            continue;
                        }
                        // The following range contains next, so it replaces next.
                        if (followingLowerCompare >= 0 && followingUpperCompare <= 0) {
                            next = following;
                            continue;
                        }
                        // Otherwise the result spans from the lower of the two lower bounds to the
                        // higher of the two upper bounds.
                        if (followingLowerCompare > 0) {
                            lower = followingLower;
                        }
                        if (followingUpperCompare < 0) {
                            upper = followingUpper;
                        }
                        next = new eck(lower, upper);
                    }
                    builder.h(next);
                }
                dzy g = builder.g();
                // Two outcomes return shared instances instead of a new eao: an empty result gives
                // eao.a, and the single case checked below gives eao.b.
                if (g.isEmpty()) {
                    return eao.a;
                }
                if (((ecn) g).c == 1 && ((eck) dcv.t(g)).equals(eck.a)) {
                    return eao.b;
                }
                return new eao(g);
            }
            case 14:
                return ((dzu) obj).g();
            case 15:
                return ((eap) obj).g();
            case 16:
                return ((eaa) obj).b();
            default:
                return eae.j((LinkedHashMap) obj);
        }
    }

    public final Function compose(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            case 2:
                return Function.super.compose(function);
            case 3:
                return Function.super.compose(function);
            case 4:
                return Function.super.compose(function);
            case 5:
                return Function.super.compose(function);
            case 6:
                return Function.super.compose(function);
            case 7:
                return Function.super.compose(function);
            case 8:
                return Function.super.compose(function);
            case 9:
                return Function.super.compose(function);
            case 10:
                return Function.super.compose(function);
            case 11:
                return Function.super.compose(function);
            case 12:
                return Function.super.compose(function);
            case 13:
                return Function.super.compose(function);
            case 14:
                return Function.super.compose(function);
            case 15:
                return Function.super.compose(function);
            case 16:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
