/*
 * Checks that the app runs under MyApplication and that exactly two activities in this package
 * answer ACTION_MAIN with CATEGORY_LAUNCHER, as found through the package manager. Each of the two
 * is loaded by its class name, built through setup, and must show its support action bar hidden.
 */
package com.dortetro.advertising.iqamacheckonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherScreensOpenWithTheirActionBarHidden() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> screens = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(2, screens.size());
        for (ResolveInfo screen : screens) {
            Class<? extends AppCompatActivity> type = Class.forName(screen.activityInfo.name).asSubclass(AppCompatActivity.class);
            AppCompatActivity activity = Robolectric.buildActivity(type).setup().get();
            // A NoActionBar theme would make getSupportActionBar return null and throw here, so
            // the screen must have an action bar that is present but hidden.
            assertFalse(type.getSimpleName(), activity.getSupportActionBar().isShowing());
        }
    }
}
