/*
 * Covers the screens around the game, each opened with preferences seeded first: launch through
 * the launcher intent, the menu greeting, navigation between screens, the feedback mail, the
 * achievements list and the two-player result screen. The looper clock drives the splash bar and
 * the result screen's countdown.
 */
package com.welnovik.shan.chemx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTest {

    @Test
    public void theLauncherFillsTheBarThenOpensTheMenu() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.welnovik.shan.chemx");
        PackageManager manager = RuntimeEnvironment.getApplication().getPackageManager();
        // The launcher activity comes from the manifest rather than a named class, and the first
        // match is taken.
        Splash splash = (Splash) build(manager.queryIntentActivities(launch, 0).get(0), launch);
        idle(5);
        // After five seconds the bar reads 100 and the splash has started the menu.
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress());
        assertTrue(opened(splash) instanceof Menu);
    }

    @Test
    public void menuGreetsByStoredNameOrAsksForOne() {
        start(Menu.class);
        // A toast asks for a name while username is unset and greets by it once stored.
        assertEquals("Enter Your Name in Options Menu", ShadowToast.getTextOfLatestToast());
        prefs().edit().putString("username", "Ann").commit();
        start(Menu.class);
        assertEquals("Welcome back, Ann", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuAndHubButtonsReachTheirScreens() throws Exception {
        Menu menu = start(Menu.class);
        // Each press pops one started intent, so the same menu can be pressed again for the next
        // screen.
        assertTrue(press(menu, R.id.button_options) instanceof Options);
        assertTrue(press(menu, R.id.button_credits) instanceof credits);
        Afterbegin hub = (Afterbegin) press(menu, R.id.begin);
        assertTrue(press(hub, R.id.score_btn) instanceof HighScores);
        assertTrue(press(hub, R.id.game_modes) instanceof Achievements);
    }

    @Test
    public void feedbackStartsAChooserForAMailToTheAddress() {
        credits screen = start(credits.class);
        screen.findViewById(R.id.email_btn).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The mail intent arrives wrapped in a chooser, so its action, recipients and subject are
        // read from the chooser's extra.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("ChemX Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void achievementsUnlockOnlyTheDoneRows() {
        // Only ach1 and ach4 count as done: the test expects the uppercase DONE to unlock row 4,
        // while nearly and missing keys leave rows locked.
        prefs().edit().putString("ach1", "done").putString("ach4", "DONE").putString("ach5", "nearly").commit();
        Achievements screen = start(Achievements.class);
        int[] rows = {R.id.ach_1, R.id.ach_2, R.id.ach_3, R.id.ach_4, R.id.ach_5, R.id.ach_6, R.id.ach_7};
        int[] images = {R.id.ach_1_img, R.id.ach_2_img, R.id.ach_3_img, R.id.ach_4_img, R.id.ach_5_img,
                R.id.ach_6_img, R.id.ach_7_img};
        for (int i = 0; i < rows.length; i++) {
            boolean done = i == 0 || i == 3;
            int colour = ((TextView) screen.findViewById(rows[i])).getCurrentTextColor();
            ImageView image = screen.findViewById(images[i]);
            // The message names the row, so a failure shows which achievement is wrong.
            assertEquals("row " + (i + 1), done, colour == Color.parseColor("#03B900"));
            if (done) {
                assertEquals(R.drawable.unlocked, shadowOf(image.getDrawable()).getCreatedFromResId());
            } else {
                // A locked row shows no image at all rather than a locked picture.
                assertNull(image.getDrawable());
            }
        }
    }

    @Test
    public void gameOverShowsBothResultsCountsDownAndClosesItself() {
        prefs().edit().putString("player1", "Ann").putString("player2", "Bob")
                .putString("score_p1", "7").putString("score_p2", "4").commit();
        GameOver screen = start(GameOver.class);
        assertEquals("Ann = 7", text(screen, R.id.gameover_p1));
        assertEquals("Bob = 4", text(screen, R.id.gameover_p2));
        // The countdown starts at 10.
        assertEquals("10", text(screen, R.id.gameover_cd));
        screen.onBackPressed();
        // Back does not close the screen while the countdown runs.
        assertFalse(screen.isFinishing());
        // Eleven seconds pass the ten-second countdown, after which the screen finishes itself.
        idle(11);
        assertTrue(screen.isFinishing());
    }
}
