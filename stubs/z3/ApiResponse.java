// Stand-in for the auth library's response from the auth service.
package z3;

import java.util.List;

public class ApiResponse {
    public List<String> signInMethods;
}
