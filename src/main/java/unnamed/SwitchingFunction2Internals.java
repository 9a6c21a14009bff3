package unnamed;

import j$.util.Collection$_EL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Library-internal code that R8 merged into SwitchingFunction2 (Guava's range-set, list, set and
 * map builder functions and map copy, and Google-internal content-conversion and Play services
 * functions); nothing of the app reaches it; kept out of the build.
 */
final class SwitchingFunction2Internals {

    // case 2: {
    static Object case2(Object obj) {
                Map.Entry entry = (Map.Entry) obj;
                ArrayList entries = ComponentLists.entries;
                // Streams the key of the entry, which must be a List.
                return Collection$_EL.stream((List) entry.getKey());
    }

    // case 6:
    static Object case6(Object obj) {
                return ContentConverter.convertPrimary((PrimaryContent) obj);
    }

    // case 7:
    static Object case7(Object obj) {
                return ContentConverter.convertAlternate((AlternateContent) obj);
    }

    // case 8:
    static Object case8(Object obj) {
                ContentEnvelope envelope = (ContentEnvelope) obj;
                // Converts the envelope's content only when contentCase is 1. Any other case
                // converts PrimaryContent.DEFAULT_INSTANCE, so a ConvertedEnvelope is still
                // returned.
                return new ConvertedEnvelope(envelope, ContentConverter.convertPrimary(
                        envelope.contentCase == 1 ? (PrimaryContent) envelope.content : PrimaryContent.DEFAULT_INSTANCE));
    }

    // case 9:
    static Object case9(Object obj) {
                return ((ConversionResult) obj).result();
    }

    // case 10:
    static Object case10(Object obj) {
                ContentEnvelope envelope2 = (ContentEnvelope) obj;
                // Same as case 8, but the content is used only when contentCase is 3, with
                // AlternateContent.DEFAULT_INSTANCE otherwise.
                return new ConvertedEnvelope(envelope2, ContentConverter.convertAlternate(
                        envelope2.contentCase == 3 ? (AlternateContent) envelope2.content : AlternateContent.DEFAULT_INSTANCE));
    }

    // case 11:
    static Object case11(Object obj) {
                dke value = (dke) obj;
                return 9;
    }

    // case 13: {
    static Object case13(Object obj) {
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

    // case 14:
    static Object case14(Object obj) {
                return ((dzu) obj).g();
    }

    // case 15:
    static Object case15(Object obj) {
                return ((eap) obj).g();
    }

    // case 16:
    static Object case16(Object obj) {
                return ((eaa) obj).b();
    }

    // default:
    static Object caseDefault(Object obj) {
                return eae.j((LinkedHashMap) obj);
    }
}
