package unnamed;

/**
 * The login's id check under the name its success step uses (DispatchRunnable 8 and 9): the same
 * check as {@link PasswordValidator}, whose codes also tell what the id is (2 an IMEI, 3 a serial
 * number; 1 not accepted).
 */
public interface LoginValidator extends PasswordValidator {
}
