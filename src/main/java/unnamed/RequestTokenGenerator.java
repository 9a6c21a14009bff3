package unnamed;

/**
 * The API key a login request ends with ("key="): the app's key, decrypted with the ends of the
 * package name as every login screen does (see EncryptDecryptUtil).
 */
public final class RequestTokenGenerator {
    private RequestTokenGenerator() {}

    /**
     * @param packageSuffix the package name's last 16 characters
     * @param packagePrefix its first 16 characters
     * @param packageNameLength its length
     */
    public static String generate(String packageSuffix, String packagePrefix, int packageNameLength) {
        return EncryptDecryptUtil.decrypt("", packageSuffix, packagePrefix, packageNameLength);
    }
}
