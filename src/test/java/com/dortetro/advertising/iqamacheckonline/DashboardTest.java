/*
 * Tests BangladeshiDashBoard's ten buttons. BUTTONS and SCREENS pair each button id with the
 * screen it must open, by index. Each click's result is read from the next started activity. The
 * id of the button whose screen waited for an interstitial is read back from the "SAVING"
 * preferences, key "mID". The three tests cover the case with no interstitial loaded yet, an
 * interstitial that is shown and dismissed, and one that fails to show.
 */
package com.dortetro.advertising.iqamacheckonline;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private static final int[] BUTTONS = {R.id.bangDashboardBtnOne, R.id.bangDashboardBtnTwo,
            R.id.bangDashboardBtnThree, R.id.bangDashboardBtnFour, R.id.bangDashboardBtnFive,
            R.id.bangDashboardBtnSix, R.id.bangDashboardBtnSeven, R.id.bangDashboardBtnEight,
            R.id.bangDashboardBtnNine, R.id.bangDashboardBtnTen};
    /**
     * Index-matched with BUTTONS: SCREENS[i] is the screen that BUTTONS[i] must open.
     */
    private static final Class<?>[] SCREENS = {Bangladeshi.class, BangladeshiActivityTwo.class,
            BangladeshiActivityThree.class, BangladeshiActivityFour.class, BangladeshiActivityFive.class,
            BangladeshiActivitySix.class, EnglishActivitySeven.class, EnglishActivityEight.class,
            Embassy.class, JawazatAppointment.class};

    private static String click(BangladeshiDashBoard dashboard, int button) {
        dashboard.findViewById(button).performClick();
        // Each call consumes the started intent; if the click started nothing, this returns null
        // and the test throws.
        return shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName();
    }

    private static int savedId(BangladeshiDashBoard dashboard) {
        // 0 is the default when nothing was saved; generated resource ids are never 0, so 0 means
        // no save happened.
        return dashboard.getSharedPreferences("SAVING", MODE_PRIVATE).getInt("mID", 0);
    }

    @Test
    public void beforeTheInterstitialLoadsEachButtonOpensItsScreenAtOnce() {
        // Created only: onStart has not yet asked for an interstitial.
        BangladeshiDashBoard dashboard = Robolectric.buildActivity(BangladeshiDashBoard.class).create().get();
        for (int i = 0; i < BUTTONS.length; i++) {
            assertEquals(SCREENS[i].getName(), click(dashboard, BUTTONS[i]));
        }
        // Still 0: with no ad held, the dashboard opens the screen without saving mID.
        assertEquals(0, savedId(dashboard));
    }

    @Test
    public void withAnInterstitialEachButtonOpensItsScreenWhenTheAdIsDismissed() {
        ActivityController<BangladeshiDashBoard> controller = Robolectric.buildActivity(BangladeshiDashBoard.class).setup();
        BangladeshiDashBoard dashboard = controller.get();
        for (int i = 0; i < BUTTONS.length; i++) {
            assertEquals(SCREENS[i].getName(), click(dashboard, BUTTONS[i]));
            // mID holds the button whose screen waited for the ad.
            assertEquals(BUTTONS[i], savedId(dashboard));
            // Back on the dashboard, onStart loads the next interstitial.
            controller.pause().stop().restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The ad is used up by its show: the next click opens its screen at once and saves nothing.
        click(dashboard, BUTTONS[2]);
        assertEquals(SCREENS[4].getName(), click(dashboard, BUTTONS[4]));
        assertEquals(BUTTONS[2], savedId(dashboard));
    }

    @Test
    public void anInterstitialThatFailsToShowIsDroppedAndTheScreenStillOpens() {
        BangladeshiDashBoard dashboard = Robolectric.buildActivity(BangladeshiDashBoard.class).setup().get();
        InterstitialAd ad = ReflectionHelpers.getField(dashboard, "interstitialAd");
        // Shown once already, the same ad fails when it is shown again.
        ad.show(dashboard);
        // Puts the used ad back, whatever the show's callbacks did to the field, so the next click
        // meets an ad that fails to show.
        ReflectionHelpers.setField(dashboard, "interstitialAd", ad);

        assertEquals(SCREENS[2].getName(), click(dashboard, BUTTONS[2]));
        // The failed ad is not tried again: the next click opens its screen at once.
        assertEquals(SCREENS[4].getName(), click(dashboard, BUTTONS[4]));
        // BUTTONS[2] was saved for the failed show, and the later click saved nothing.
        assertEquals(BUTTONS[2], savedId(dashboard));
    }
}
