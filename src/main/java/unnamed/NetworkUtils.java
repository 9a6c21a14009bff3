/*
 * Static helpers behind a request queue: newRequestQueue builds the queue and starts its worker
 * threads, parseHttpDate turns a header date into epoch milliseconds through createGmtDateFormat,
 * and toNameValuePairs flattens a header map into one pair per value.
 */
package unnamed;

import android.content.Context;

import java.util.TimeZone;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;

public final class NetworkUtils {
    public static beu newRequestQueue(Context context) {
        DeviceSupportChecker network = new DeviceSupportChecker(new NetworkUtils());
        bfl cacheDirSupplier = new bfl(context.getApplicationContext());
        beu queue = new beu(new bfg(cacheDirSupplier), network);
        // Stop any dispatchers that are already running before starting fresh ones.
        beh cacheDispatcher = queue.e;
        if (cacheDispatcher != null) {
            cacheDispatcher.a();
        }
        int i = 0;
        // Any of the four slots that already holds a thread gets its flag a set and an interrupt,
        // so it can leave a blocking wait.
        for (int i2 = 0; i2 < 4; i2++) {
            bem dispatcher = queue.d[i2];
            if (dispatcher != null) {
                dispatcher.a = true;
                dispatcher.interrupt();
            }
        }
        PriorityBlockingQueue cacheQueue = queue.b;
        PriorityBlockingQueue networkQueue = queue.c;
        bfg cache = queue.g;
        ato delivery = queue.i;
        // One thread is built over both priority queues, the cache and the delivery, then four
        // more share the network queue alone.
        queue.e = new beh(cacheQueue, networkQueue, cache, delivery);
        queue.e.start();
        while (i < 4) {
            bem[] dispatchers = queue.d;
            DeviceSupportChecker queueNetwork = queue.h;
            bem newDispatcher = new bem(networkQueue, queueNetwork, cache, delivery);
            dispatchers[i] = newDispatcher;
            newDispatcher.start();
            i++;
        }
        return queue;
    }

    public static long parseHttpDate(String str) {
        try {
            return createGmtDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz").parse(str).getTime();
        } catch (ParseException e) {
            // A string that fails to parse yields 0, and "0" and "-1" fall back to 0 without a log
            // entry.
            if (!"0".equals(str) && !"-1".equals(str)) {
                bfc.c(e, "Unable to parse dateStr: %s, falling back to 0", str);
            } else {
                String tag = bfc.a;
            }
            return 0;
        }
    }

    public static SimpleDateFormat createGmtDateFormat(String str) {
        // Locale.US keeps English day and month names parsable under any device locale, and a new
        // format per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat;
    }

    /**
     * Entries with a null key are skipped and each value becomes its own pair, so {"A": ["1",
     * "2"]} yields two pairs, while map.size() only sets the starting capacity.
     */
    public static List toNameValuePairs(Map<String, List<String>> map) {
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            if (entry.getKey() != null) {
                for (String str : entry.getValue()) {
                    arrayList.add(new bel(entry.getKey(), str));
                }
            }
        }
        return arrayList;
    }
}
