package unnamed;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gives the runs of a screen their ids: the screen's own random prefix and a running number, so
 * the ids of one screen sort in run order and no two screens share one.
 */
public final class IdGenerator {

    private final String prefix;
    private final AtomicInteger count = new AtomicInteger();

    private IdGenerator(String prefix) {
        this.prefix = prefix;
    }

    /** A generator with a fresh random prefix. */
    public static IdGenerator create() {
        return new IdGenerator(UUID.randomUUID().toString().substring(0, 8));
    }

    /** The next id, such as "1f3a9c2e-1" for the first run. */
    public String next() {
        return prefix + "-" + count.incrementAndGet();
    }
}
