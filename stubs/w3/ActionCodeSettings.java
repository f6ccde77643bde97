// Stand-in for the auth library's settings of an emailed action link; it carries no values.
package w3;

public final class ActionCodeSettings extends k2.StringValues {
}
