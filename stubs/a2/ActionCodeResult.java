// Stand-in for the auth library's result of checking an action code: the service's response.
package a2;

public final class ActionCodeResult {
    public final z3.ApiResponse response;

    public ActionCodeResult(z3.ApiResponse response) {
        this.response = response;
    }
}
