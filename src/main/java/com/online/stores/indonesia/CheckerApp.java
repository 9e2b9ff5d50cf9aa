/*
 * Application subclass whose onCreate starts ACRA crash reporting, configured by the
 * @ReportsCrashes annotation on the class.
 */
package com.online.stores.indonesia;

import android.app.Application;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes( formKey = "",
mailTo = "crash-reports@mail.example") 
public class CheckerApp extends Application {

    @Override
    public void onCreate() {
        // Ready the crash handler
        super.onCreate();
        ACRA.init(this);
    }
}
