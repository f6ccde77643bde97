// Stand-in for the auth library's feature list: the feature its calls need from the service.
package k2;

import u1.Feature;

public final class ApiFeatures {
    public static final Feature AUTH_API_FEATURE = new Feature("auth_api");
}
