/*
 * Checks that each link button opens a page with ACTION_VIEW. No fixed addresses are used: each
 * button, found in layout order, is clicked, and its intent is matched with the one started by
 * invoking its numbered handler (abtn1, bngTwoBtn1 and so on) through reflection. This ties layout
 * order to handler numbering. The embassy test follows Embassy to EgyptEmbassy and checks that its
 * first button opens a Maps directions address.
 */
package com.dortetro.advertising.iqamacheckonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    /** The screen's own buttons in layout order, leaving out the native ad's. */
    private static void collectButtons(View view, List<Button> buttons) {
        // Walks depth-first, so indexes follow layout order; NativeAdView subtrees are skipped so
        // that buttons inside the ad do not shift the numbering.
        if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup && !(view instanceof NativeAdView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }

    /**
     * Clicks each button in layout order and checks that it opens the address of the handler of
     * its own number; returns those addresses.
     */
    private static List<String> clickEachButton(Class<? extends Activity> screen, String handler) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        List<Button> buttons = new ArrayList<>();
        // android.R.id.content is the parent of the screen's inflated layout.
        collectButtons(activity.findViewById(android.R.id.content), buttons);
        List<String> addresses = new ArrayList<>();
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).performClick();
            // Taken before the reflective call, because each getNextStartedActivity removes the
            // intent it returns and the two intents must not mix.
            Intent clicked = shadowOf(activity).getNextStartedActivity();
            // Button i, counted from 0, is paired with the handler numbered i + 1; for example,
            // the first Arabic button pairs with abtn1. A missing method throws and fails the
            // test, and null is passed as the view.
            screen.getMethod(handler + (i + 1), View.class).invoke(activity, (View) null);
            Intent expected = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, clicked.getAction());
            // The message names the handler, so a failure shows which button is out of place.
            assertEquals(handler + (i + 1), expected.getData(), clicked.getData());
            addresses.add(clicked.getDataString());
        }
        return addresses;
    }

    @Test
    public void arabicButtonsOpenTheirPages() throws Exception {
        List<String> addresses = clickEachButton(Arabic.class, "abtn");
        assertEquals(16, addresses.size());
        // abtn9 and abtn10 open the same page; the others are all distinct.
        assertEquals(addresses.get(8), addresses.get(9));
        // 16 addresses with one repeated pair give 15 distinct ones.
        assertEquals(15, new HashSet<>(addresses).size());
    }

    @Test
    public void bangladeshiActivityTwoButtonsOpenTheirPages() throws Exception {
        List<String> addresses = clickEachButton(BangladeshiActivityTwo.class, "bngTwoBtn");
        assertEquals(5, addresses.size());
        assertEquals(5, new HashSet<>(addresses).size());
    }

    @Test
    public void embassyOpensEgyptEmbassyWhoseButtonOpensDirections() {
        Activity embassy = Robolectric.buildActivity(Embassy.class).setup().get();
        List<Button> buttons = new ArrayList<>();
        collectButtons(embassy.findViewById(android.R.id.content), buttons);
        buttons.get(0).performClick();
        Intent opened = shadowOf(embassy).getNextStartedActivity();
        assertEquals(EgyptEmbassy.class.getName(), opened.getComponent().getClassName());

        // Built from the intent Embassy started, as the app would start it.
        Activity egyptEmbassy = Robolectric.buildActivity(EgyptEmbassy.class, opened).setup().get();
        buttons.clear();
        collectButtons(egyptEmbassy.findViewById(android.R.id.content), buttons);
        buttons.get(0).performClick();
        Intent directions = shadowOf(egyptEmbassy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertTrue(directions.getDataString().startsWith("https://www.google.com/maps/dir/"));
    }
}
