/*
 * Immutable formatter that pairs an f instance (passed as printerParser) with a locale, decimal
 * style, resolver style, optional chronology, optional zone and a set. The static initializer
 * assembles a series of date, time and date-time layouts on fresh t instances from ChronoField
 * values and characters such as '-', ':' and 'T'. Earlier results are fed into later ones through
 * a, and the one from builder13 is kept in h_2. format builds a v context from the temporal value
 * and this formatter, then passes it with a StringBuilder to a_2.a. withZone yields a copy that
 * differs only in zone.
 */
package j$.time.format;

import j$.time.ZoneId;
import j$.time.temporal.TemporalAccessor;
import j$.util.Objects;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public final class DateTimeFormatter {
    public static final DateTimeFormatter h_2;

    static {
        // Date layout from YEAR, MONTH_OF_YEAR and DAY_OF_MONTH joined by '-'. Its result f is
        // embedded by builders 2, 3 and 7, and through f3 by builders 8 to 10.
        t builder = new t();
        builder.p(j$.time.temporal.ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD);
        builder.e('-');
        builder.o(j$.time.temporal.ChronoField.MONTH_OF_YEAR, 2);
        builder.e('-');
        builder.o(j$.time.temporal.ChronoField.DAY_OF_MONTH, 2);
        DateTimeFormatter f = builder.y(ResolverStyle.STRICT, j$.time.chrono.h.a);
        t builder2 = new t();
        builder2.t();
        builder2.a(f);
        builder2.i();
        builder2.y(ResolverStyle.STRICT, j$.time.chrono.h.a);
        t builder3 = new t();
        builder3.t();
        builder3.a(f);
        builder3.s();
        builder3.i();
        builder3.y(ResolverStyle.STRICT, j$.time.chrono.h.a);
        t builder4 = new t();
        // Time layout from HOUR_OF_DAY, MINUTE_OF_HOUR, SECOND_OF_MINUTE and NANO_OF_SECOND.
        // Unlike the date layouts, it is finished with a null chronology. f2 is embedded by
        // builders 5 to 7.
        builder4.o(j$.time.temporal.ChronoField.HOUR_OF_DAY, 2);
        builder4.e(':');
        builder4.o(j$.time.temporal.ChronoField.MINUTE_OF_HOUR, 2);
        builder4.s();
        builder4.e(':');
        builder4.o(j$.time.temporal.ChronoField.SECOND_OF_MINUTE, 2);
        builder4.s();
        builder4.b(j$.time.temporal.ChronoField.NANO_OF_SECOND, 0, 9, true);
        DateTimeFormatter f2 = builder4.y(ResolverStyle.STRICT, null);
        t builder5 = new t();
        builder5.t();
        builder5.a(f2);
        builder5.i();
        builder5.y(ResolverStyle.STRICT, null);
        t builder6 = new t();
        builder6.t();
        builder6.a(f2);
        builder6.s();
        builder6.i();
        builder6.y(ResolverStyle.STRICT, null);
        // Date, then 'T', then time: f3 combines f and f2 and feeds builders 8 and 10.
        t builder7 = new t();
        builder7.t();
        builder7.a(f);
        builder7.e('T');
        builder7.a(f2);
        DateTimeFormatter f3 = builder7.y(ResolverStyle.STRICT, j$.time.chrono.h.a);
        t builder8 = new t();
        builder8.t();
        builder8.a(f3);
        builder8.v();
        builder8.i();
        builder8.w();
        DateTimeFormatter f4 = builder8.y(ResolverStyle.STRICT, j$.time.chrono.h.a);
        t builder9 = new t();
        builder9.a(f4);
        builder9.s();
        builder9.e('[');
        builder9.u();
        builder9.q();
        builder9.e(']');
        builder9.y(ResolverStyle.STRICT, j$.time.chrono.h.a);
        t builder10 = new t();
        builder10.a(f3);
        builder10.s();
        builder10.i();
        builder10.s();
        builder10.e('[');
        builder10.u();
        builder10.q();
        builder10.e(']');
        builder10.y(ResolverStyle.STRICT, j$.time.chrono.h.a);
        t builder11 = new t();
        builder11.t();
        builder11.p(j$.time.temporal.ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD);
        builder11.e('-');
        builder11.o(j$.time.temporal.ChronoField.DAY_OF_YEAR, 3);
        builder11.s();
        builder11.i();
        builder11.y(ResolverStyle.STRICT, j$.time.chrono.h.a);
        t builder12 = new t();
        builder12.t();
        builder12.p(j$.time.temporal.h.c, 4, 10, SignStyle.EXCEEDS_PAD);
        builder12.f("-W");
        builder12.o(j$.time.temporal.h.b, 2);
        builder12.e('-');
        builder12.o(j$.time.temporal.ChronoField.DAY_OF_WEEK, 1);
        builder12.s();
        builder12.i();
        builder12.y(ResolverStyle.STRICT, j$.time.chrono.h.a);
        t builder13 = new t();
        builder13.t();
        builder13.c();
        // h_2 comes from builder13's single c() call, resolved STRICT with a null chronology.
        h_2 = builder13.y(ResolverStyle.STRICT, null);
        t builder14 = new t();
        builder14.t();
        builder14.o(j$.time.temporal.ChronoField.YEAR, 4);
        builder14.o(j$.time.temporal.ChronoField.MONTH_OF_YEAR, 2);
        builder14.o(j$.time.temporal.ChronoField.DAY_OF_MONTH, 2);
        builder14.s();
        builder14.v();
        builder14.h("+HHMMss", "Z");
        builder14.w();
        builder14.y(ResolverStyle.STRICT, j$.time.chrono.h.a);
        // Fixed abbreviations keyed by field value: 1 = Mon through 7 = Sun, and 1 = Jan through
        // 12 = Dec. They are passed to k together with DAY_OF_WEEK and MONTH_OF_YEAR.
        HashMap hashMap = new HashMap();
        hashMap.put(1L, "Mon");
        hashMap.put(2L, "Tue");
        hashMap.put(3L, "Wed");
        hashMap.put(4L, "Thu");
        hashMap.put(5L, "Fri");
        hashMap.put(6L, "Sat");
        hashMap.put(7L, "Sun");
        HashMap hashMap2 = new HashMap();
        hashMap2.put(1L, "Jan");
        hashMap2.put(2L, "Feb");
        hashMap2.put(3L, "Mar");
        hashMap2.put(4L, "Apr");
        hashMap2.put(5L, "May");
        hashMap2.put(6L, "Jun");
        hashMap2.put(7L, "Jul");
        hashMap2.put(8L, "Aug");
        hashMap2.put(9L, "Sep");
        hashMap2.put(10L, "Oct");
        hashMap2.put(11L, "Nov");
        hashMap2.put(12L, "Dec");
        // The only layout in this block finished with ResolverStyle.SMART; all the others use
        // STRICT.
        t builder15 = new t();
        builder15.t();
        builder15.v();
        builder15.s();
        builder15.k(j$.time.temporal.ChronoField.DAY_OF_WEEK, hashMap);
        builder15.f(", ");
        builder15.r();
        builder15.p(j$.time.temporal.ChronoField.DAY_OF_MONTH, 1, 2, SignStyle.NOT_NEGATIVE);
        builder15.e(' ');
        builder15.k(j$.time.temporal.ChronoField.MONTH_OF_YEAR, hashMap2);
        builder15.e(' ');
        builder15.o(j$.time.temporal.ChronoField.YEAR, 4);
        builder15.e(' ');
        builder15.o(j$.time.temporal.ChronoField.HOUR_OF_DAY, 2);
        builder15.e(':');
        builder15.o(j$.time.temporal.ChronoField.MINUTE_OF_HOUR, 2);
        builder15.s();
        builder15.e(':');
        builder15.o(j$.time.temporal.ChronoField.SECOND_OF_MINUTE, 2);
        builder15.r();
        builder15.e(' ');
        builder15.h("+HHMM", "GMT");
        builder15.y(ResolverStyle.SMART, j$.time.chrono.h.a);
    }

    /**
     * All seven fields are final, so withZone builds a new instance instead of changing one.
     */
    private final f a_2;
    private final Set e;
    private final Locale b;
    private final DecimalStyle c;
    private final ResolverStyle d;
    private final j$.time.chrono.g f;
    private final ZoneId g;

    /**
     * Checks printerParser, locale, decimalStyle and resolverStyle for null, in that order, and
     * throws NullPointerException naming the first one missing. set, chrono and zoneId may be
     * null.
     */
    DateTimeFormatter(f printerParser, Locale locale, DecimalStyle decimalStyle, ResolverStyle resolverStyle, Set set, j$.time.chrono.g chrono, ZoneId zoneId) {
        if (printerParser != null) {
            this.a_2 = printerParser;
            this.e = set;
            if (locale != null) {
                this.b = locale;
                if (decimalStyle != null) {
                    this.c = decimalStyle;
                    if (resolverStyle != null) {
                        this.d = resolverStyle;
                        this.f = chrono;
                        this.g = zoneId;
                        return;
                    }
                    throw new NullPointerException("resolverStyle");
                }
                throw new NullPointerException("decimalStyle");
            }
            throw new NullPointerException("locale");
        }
        throw new NullPointerException("printerParser");
    }

    /**
     * Plain getters for chronology, decimal style, locale and zone. a() and d() can return null,
     * since the constructor accepts null for those.
     */
    public final j$.time.chrono.g a() {
        return this.f;
    }

    public final DecimalStyle b() {
        return this.c;
    }

    public final Locale c() {
        return this.b;
    }

    public final ZoneId d() {
        return this.g;
    }

    /**
     * Delegates to b() on the stored f.
     */
    final f e() {
        return this.a_2.b();
    }

    public String format(TemporalAccessor temporalAccessor) {
        StringBuilder sb = new StringBuilder(32);
        // A null temporal skips formatting and ends in NullPointerException("temporal").
        if (temporalAccessor != null) {
            try {
                // Keeps the IOException handler reachable for the compiler
                if (false) {
                    throw (IOException) null;
                }
                // The context takes the value together with this formatter, and a_2 then writes
                // into sb.
                v context = new v(temporalAccessor, this);
                this.a_2.a(context, sb);
                return sb.toString();
            } catch (IOException e) {
                // An IOException from writing is rethrown as an unchecked DateTimeException with
                // the same message and cause.
                throw new j$.time.DateTimeException(e.getMessage(), e);
            }
        }
        throw new NullPointerException("temporal");
    }

    /**
     * Hands the pattern to a fresh t through j and returns what x produces. This method does no
     * checking of its own.
     */
    public static DateTimeFormatter ofPattern(String str) {
        t builder = new t();
        builder.j(str);
        return builder.x();
    }

    @Override
    public final String toString() {
        // Text starting with '[' is returned unchanged. Otherwise the first and last characters
        // are dropped, so "(abc)" becomes "abc".
        String text = this.a_2.toString();
        return text.startsWith("[") ? text : text.substring(1, text.length() - 1);
    }

    public DateTimeFormatter withZone(ZoneId zoneId) {
        // Objects.equals treats two nulls as equal, so passing the current zone, even null,
        // returns this. Otherwise every other field is copied into a new formatter.
        return Objects.equals(this.g, zoneId) ? this
                : new DateTimeFormatter(this.a_2, this.b, this.c, this.d, this.e, this.f, zoneId);
    }
}
