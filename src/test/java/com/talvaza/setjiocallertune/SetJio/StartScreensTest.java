/*
 * Robolectric checks of where the start and set-caller screens lead. One test clicks the three
 * buttons of Caller_Start_Activity and expects next to find the matching screen started. The other
 * test runs once for each of four modes. Each time it builds a fresh set-caller screen and clicks
 * its eight cards in turn, expecting the tune screen to receive and show the drawable paired with
 * each card.
 */
package com.talvaza.setjiocallertune.SetJio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvaza.setjiocallertune.Caller_MyApplication;
import com.talvaza.setjiocallertune.Caller_Start_Activity;
import com.talvaza.setjiocallertune.R;
import com.talvaza.setjiocallertune.RobolectricBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartScreensTest extends RobolectricBase {

    @Test
    public void eachStartButtonOpensItsScreen() throws Exception {
        entry("off");
        Activity start = Robolectric.buildActivity(Caller_Start_Activity.class).setup().get();
        start.findViewById(R.id.btn_callertune).performClick();
        next(start, Caller_CallertuneActivity.class);
        start.findViewById(R.id.btn_ringtone).performClick();
        next(start, Caller_Ringtoneactivity.class);
        start.findViewById(R.id.btn_setcaller).performClick();
        next(start, Caller_SetCallerActivity.class);
    }

    @Test
    public void eachCardOpensItsCardDirectlyOrAfterTheInterstitialOfEachNetwork() throws Exception {
        // cards and shown are parallel arrays: cards[i] must lead to shown[i], and the id and
        // drawable names differ in places, e.g. i = 3 clicks R.id.videocon and expects
        // R.drawable.uninor.
        int[] cards = {R.id.jio, R.id.idea, R.id.vodafone, R.id.videocon, R.id.bsnl, R.id.mtc, R.id.airtel, R.id.docomo};
        int[] shown = {R.drawable.jio, R.drawable.idea, R.drawable.vodaphone, R.drawable.uninor, R.drawable.bsnl,
                R.drawable.aircel, R.drawable.airtel, R.drawable.docomo};
        for (String mode : new String[] {"off", "fb", "admob", "appnext"}) {
            // Empties the static list the screens share, so entries from the previous mode's pass
            // don't carry into this one.
            Caller_MyApplication.xnsvideo_data.clear();
            entry(mode);
            Activity screen = Robolectric.buildActivity(Caller_SetCallerActivity.class).setup().get();
            for (int i = 0; i < cards.length; i++) {
                screen.findViewById(cards[i]).performClick();
                // In the three ad modes the first two cards must not open the tune screen at once;
                // from the third card on, either outcome passes.
                if (i < 2 && !mode.equals("off")) {
                    assertNull(mode, shadowOf(screen).peekNextStartedActivity());
                }
                // Waits for the start, which in ad modes may come only after later main-thread
                // work.
                waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
                Activity tune = next(screen, Caller_SetcallerTuneActivity.class);
                assertEquals(shown[i], tune.getIntent().getIntExtra("card", 0));
                // Relies on the tune screen's content being a single ImageView as the first child.
                ImageView card = (ImageView) ((ViewGroup) tune.findViewById(android.R.id.content)).getChildAt(0);
                assertEquals(shown[i], shadowOf(card.getDrawable()).getCreatedFromResId());
            }
        }
    }
}
