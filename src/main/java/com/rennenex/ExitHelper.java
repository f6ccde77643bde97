/*
 * Ends the app by killing the current process, found through its own pid.
 */
package com.rennenex;

import android.os.Process;

/**
 * Ends the app: the category list's second back press kills this process.
 */
public final class ExitHelper {
    public static void exit() {
        Process.killProcess(Process.myPid());
    }
}
