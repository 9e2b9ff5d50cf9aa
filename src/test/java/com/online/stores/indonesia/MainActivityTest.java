package com.online.stores.indonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.TextView;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void startsWithCrashReporterAndAllShops() throws Exception {
        GridView grid = (GridView) Start.launch().findViewById(R.id.gridView1);
        assertTrue(RuntimeEnvironment.getApplication() instanceof CheckerApp);
        assertNotNull(ACRA.getErrorReporter());
        assertEquals(11, grid.getChildCount());
        for (int i = 0; i < 11; i++) {
            assertEquals(MainActivity.numbers[i], ((TextView) grid.getChildAt(i)).getText());
        }
    }
}
