package com.ironsource.mediationsdk;

import android.app.Activity;

/**
 * Stand-in for the IronSource ad SDK, which no registry here serves: it holds only what the pages
 * call, and reaches no ad service. It keeps the activity that was last told of, so that its
 * resume and pause can be seen.
 */
public class IronSource {

    /** The activity that last resumed, or null once it paused. */
    public static Activity resumed;

    public static void onResume(Activity activity) {
        resumed = activity;
    }

    public static void onPause(Activity activity) {
        resumed = null;
    }
}
