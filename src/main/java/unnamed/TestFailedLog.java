/*
 * Immutable value that holds a failure log string and is compared, hashed and printed by that
 * string alone. The no-argument constructor always throws NullPointerException and the other
 * rejects null, so the field is never null.
 */
package unnamed;

public final class TestFailedLog {
    public final String testFailedLog;

    public TestFailedLog() {
        throw null;
    }

    public TestFailedLog(String testFailedLog) {
        if (testFailedLog == null) throw new NullPointerException("Null testFailedLog");
        this.testFailedLog = testFailedLog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof TestFailedLog) {
            TestFailedLog other = (TestFailedLog) obj;
            return testFailedLog.equals(other.testFailedLog);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return testFailedLog.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "TestFailedLog{testFailedLog=" + testFailedLog + "}";
    }
}
