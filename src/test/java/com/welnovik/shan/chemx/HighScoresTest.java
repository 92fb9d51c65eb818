/*
 * Checks the high-score screen against preferences seeded by hand: with no pending game it asks
 * for one, and with a pending Name and Score it places them among three stored ranks.
 */
package com.welnovik.shan.chemx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class HighScoresTest extends AppTest {

    @Test
    public void withoutAGameItAsksForOneAndOkCloses() {
        HighScores screen = start(HighScores.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Play A Game First", ((TextView) shadowOf(dialog).getView()).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the OK click run before finishing is checked.
        idle(0);
        assertTrue(screen.isFinishing());
    }

    /** Ranks A 50, B 40, C 30, then Zed's pending score. */
    static String rankWith(String score) {
        // Clearing first makes each call start from the same three ranks, since one test calls
        // this four times.
        prefs().edit().clear().putString("rank1_name", "A").putString("score1", "50")
                .putString("rank2_name", "B").putString("score2", "40")
                .putString("rank3_name", "C").putString("score3", "30")
                .putString("Name", "Zed").putString("Score", score).commit();
        HighScores screen = start(HighScores.class);
        int[] views = {R.id.rank_1, R.id.rank_1_score, R.id.rank_2, R.id.rank_2_score, R.id.rank_3, R.id.rank_3_score};
        StringBuilder shown = new StringBuilder();
        for (int view : views) {
            shown.append(text(screen, view)).append(' ');
        }
        return shown.toString().trim();
    }

    @Test
    public void aPendingScoreEntersItsPlaceAndMovesTheLowerRanksDown() {
        // 60 beats A's 50, so Zed ranks first and C drops off; 45 lands between A and B, 35
        // between B and C, and 30, equal to C's, does not enter.
        assertEquals("Zed 60 A 50 B 40", rankWith("60"));
        // Once ranked, the pending Score is set back to 0.
        assertEquals("0", prefs().getString("Score", null));
        assertEquals("A 50 Zed 45 B 40", rankWith("45"));
        assertEquals("A 50 B 40 Zed 35", rankWith("35"));
        assertEquals("A 50 B 40 C 30", rankWith("30"));
    }
}
