// Stand-in for the auth library's request to check an action code.
package k2;

public final class ActionCodeRequest extends StringValues {
    public ActionCodeRequest(String oobCode, String newPassword) {
        super(oobCode, newPassword);
    }
}
