package unnamed;

/** A code a check reports with its result (for example "201"). */
public final class ResultCode {
    public final String code;

    private ResultCode(String code) {
        this.code = code;
    }

    public static ResultCode of(String code) {
        return new ResultCode(code);
    }

    @Override
    public String toString() {
        return code;
    }
}
