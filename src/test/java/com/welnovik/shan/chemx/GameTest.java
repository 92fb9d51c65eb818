/*
 * Plays the quiz through its real screens and checks what a round leaves behind: answer reads the
 * shown symbol to find the right name, and idle moves the 60-second timer to its end. The
 * single-player cases check scoring, stored results and leaving early; the last case checks the
 * hand-over between two players.
 */
package com.welnovik.shan.chemx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class GameTest extends AppTest {

    static MainActivity fromHub(int button) throws Exception {
        // Opens the game through the intent the hub button sends, so the manifest decides which
        // game class is built; both cast to MainActivity.
        return (MainActivity) press(start(Afterbegin.class), button);
    }

    /** Presses a right or a wrong answer to the question shown. */
    static void answer(MainActivity game, boolean right) {
        // The name sits at the same index as the symbol, e.g. a symbol found at index 7 pairs with
        // names[7].
        String name = game.names[Arrays.asList(game.symbols).indexOf(game.symbol.getText().toString())];
        for (Button b : game.answers) {
            // With right false, the first button whose text differs from the name is clicked.
            if (b.getText().toString().equals(name) == right) {
                b.performClick();
                return;
            }
        }
    }

    @Test
    public void rightAnswersScoreAndWrongOnesDoNot() throws Exception {
        MainActivity game = fromHub(R.id.start_btn);
        answer(game, true);
        answer(game, false);
        answer(game, true);
        assertEquals("Score: 2", text(game, R.id.score));
        assertTrue(game.music.isPlaying());
    }

    @Test
    public void theEndOfARoundStoresTheResultUnlocksWhatItReachedAndRanksIt() throws Exception {
        prefs().edit().putString("username", "Ann").commit();
        MainActivity game = fromHub(R.id.start_btn);
        for (int i = 0; i < 5; i++) {
            answer(game, true);
        }
        idle(30);
        // Integer division drops the fractional second, so a remaining time just under 30,000 ms
        // shows 29.
        assertEquals("29", text(game, R.id.time_left));
        idle(31);
        assertEquals("5", prefs().getString("Score", null));
        assertEquals("Ann", prefs().getString("Name", null));
        // A score of 5 reaches goals 1 and 5, writing ach1 and ach2, but not 10, so ach3 is never
        // written.
        assertEquals("done", prefs().getString("ach2", null));
        assertFalse(prefs().contains("ach3"));
        HighScores scores = (HighScores) opened(game);
        assertEquals("Ann", text(scores, R.id.rank_1));
        assertEquals("5", text(scores, R.id.rank_1_score));
        assertTrue(game.isFinishing());
    }

    @Test
    public void aGameLeftHalfWaySavesNothingAndMusicCanBeOff() {
        prefs().edit().putString("music", "off").commit();
        // Pausing right after setup cancels the timer and finishes, so idling past a full round
        // never reaches roundOver.
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().pause().get();
        assertNull(game.music);
        assertTrue(game.isFinishing());
        idle(61);
        assertFalse(prefs().contains("Score"));
    }

    @Test
    public void eachPlayerPlaysARoundAndGameOverShowsBothScores() throws Exception {
        prefs().edit().putString("player1", "Ann").putString("player2", "Bob").commit();
        MainActivity game = fromHub(R.id.start_mult_btn);
        assertEquals("Ann's turn", game.getTitle().toString());
        answer(game, true);
        answer(game, true);
        idle(61);
        // The first round's end keeps the same activity: Multiplayer restarts the round, which
        // resets the score and shows the second player's name.
        assertEquals("Bob's turn", game.getTitle().toString());
        assertEquals("Score: 0", text(game, R.id.score));
        answer(game, false);
        answer(game, true);
        idle(61);
        GameOver over = (GameOver) opened(game);
        assertEquals("Ann = 2", text(over, R.id.gameover_p1));
        assertEquals("Bob = 1", text(over, R.id.gameover_p2));
        assertFalse(prefs().contains("Score") || prefs().contains("Name") || prefs().contains("ach1"));
    }
}
