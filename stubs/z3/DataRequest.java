// Stand-in for the auth library's sign-in methods result: the methods of an email.
package z3;

import java.util.List;

public final class DataRequest implements w3.SignInMethodsResult {
    public final List<String> signInMethods;

    public DataRequest(List<String> signInMethods) {
        this.signInMethods = signInMethods;
    }
}
