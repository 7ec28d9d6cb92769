/*
 * Follows AppOpenManager through the process lifecycle by reading, in order, the lines AppOpenAd
 * logs under the tag "Ads": one line per load and one per show. The manager is reachable only
 * through the application's registered lifecycle callbacks. That is how the test ages its private
 * loadTime to check that an old held ad is replaced rather than shown.
 */
package com.dortetro.advertising.iqamacheckonline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /**
     * These are the lines AppOpenAd writes for a load of the unit the manager is expected to use
     * and for a show on the dashboard.
     */
    private static final String LOAD = "App open ad load for ca-app-pub-0000000000000000/0000000000";
    private static final String SHOWN = "App open ad shown on BangladeshiDashBoard";

    private static List<String> adLog() {
        return ShadowLog.getLogsForTag("Ads").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** The app goes to the background (ProcessLifecycleOwner waits 700 ms) and comes back. */
    private static void backToForeground(ActivityController<?> screen) {
        screen.pause().stop();
        // Idling past the delay lets the background event fire; a restart before it would not
        // count as a new foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
        // Runs the posted load callback so the next ad is held.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachForegroundShowsTheFreshHeldAdOrLoadsOne() {
        // The host's part: Android starts the manifest's provider before the first screen.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.dortetro.advertising.iqamacheckonline.lifecycle-process");
        ActivityController<BangladeshiDashBoard> screen = Robolectric.buildActivity(BangladeshiDashBoard.class).setup();
        assertEquals(List.of(LOAD), adLog());

        backToForeground(screen);
        assertEquals(List.of(LOAD, SHOWN, LOAD), adLog());

        // The held ad turns 4 hours old: the next foreground loads a new one instead of showing it.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        Object manager = callbacks.stream().filter(callback -> callback instanceof AppOpenManager).findFirst().get();
        ReflectionHelpers.setField(manager, "loadTime", System.currentTimeMillis() - 4 * 3600000L);
        backToForeground(screen);
        assertEquals(List.of(LOAD, SHOWN, LOAD, LOAD), adLog());
    }
}
