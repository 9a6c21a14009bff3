package unnamed;

/**
 * The Luhn checksum's digit table (HealthStatsUtils.isValidImei): the entry at index i is what a
 * digit contributes to the sum, i for a digit left as it is (0 to 9) and the digit sum of i for a
 * doubled digit (10 to 18, e.g. 7 doubled is 14, which counts 1 + 4 = 5).
 */
public final class LuhnTables {
    public static final int[] TABLE = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 1, 2, 3, 4, 5, 6, 7, 8, 9};

    private LuhnTables() {
    }
}
