/*
 * Checks that an exception handed to ACRA's reporter ends in a started send intent addressed to
 * the crash mailbox and carrying the stack trace.
 */
package com.online.stores.indonesia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Alone in its class: ACRA keeps the first Application that it is given for the whole JVM. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void crashIsMailedWithItsStackTrace() throws Exception {
        ACRA.getErrorReporter().handleException(new IllegalStateException("boom"));
        Intent mail = null;
        // This polls at most 100 times at 100 ms, about 10 s. Sleeping gives the report time to
        // arrive, and idling runs tasks posted to the main thread. If nothing starts, mail stays
        // null and the next assert throws.
        for (int i = 0; i < 100 && mail == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"crash-reports@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Only the exception's class and message are matched, not the rest of the report text.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("IllegalStateException: boom"));
    }
}
