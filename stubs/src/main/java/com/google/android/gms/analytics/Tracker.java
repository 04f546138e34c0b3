/*
 * Stand-in for Google Analytics in com.google.android.gms:play-services-analytics, whose classes
 * (play-services-analytics-impl) no registry here serves: a tracker that sends nothing.
 */
package com.google.android.gms.analytics;

public class Tracker {

    Tracker() {
    }
}
