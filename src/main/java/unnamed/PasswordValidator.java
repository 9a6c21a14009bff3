package unnamed;

/**
 * Checks an id typed or read at login (a user name, an IMEI or a serial) for the login mode:
 * validate returns 1 when the id is not accepted, another code when it is.
 */
public interface PasswordValidator {

    int validate(String id);
}
