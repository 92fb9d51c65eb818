/*
 * Helpers shared by the screen tests, run under Robolectric: they read the app's default
 * preferences, move the main looper's clock so timers fire, and build activities through their
 * full start-up. press and opened let a test walk the app as a user would, clicking a button and
 * then building whichever activity the manifest resolves the started intent to.
 */
package com.welnovik.shan.chemx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Joins screens as the app does: a started intent is resolved through the manifest. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void mediaHost() {
        // Gives each media source a 600,000 ms length and no preparation delay, so the shadow
        // player can load the game's music when MediaPlayer.create runs.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static void idle(int seconds) {
        // Runs every main-looper task due within the given seconds, which is what makes a
        // CountDownTimer tick and finish; idle(0) runs only work already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Builds the screen that the manifest picks for the intent that this one started last. */
    static Activity opened(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Resolving through the package manager maps an action, such as the one roundOver sends,
        // to the class the manifest registers for it.
        return build(from.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY), intent);
    }

    static Activity build(ResolveInfo info, Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Activity press(Activity from, int button) throws Exception {
        from.findViewById(button).performClick();
        return opened(from);
    }

    static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }
}
