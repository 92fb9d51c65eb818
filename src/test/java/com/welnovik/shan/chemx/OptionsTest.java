/*
 * Drives the options screen: three name fields, each with its own OK button and preference key,
 * and a music toggle whose state is stored and read back when the screen opens again.
 */
package com.welnovik.shan.chemx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class OptionsTest extends AppTest {

    @Test
    public void eachOkStoresItsNameAndAnEmptyFieldStoresNothing() {
        Options screen = start(Options.class);
        // Each pair holds a field and its OK button, in the same order as keys.
        int[][] fields = {{R.id.edit_text_opt, R.id.name_ok_btn}, {R.id.mult_p1_name, R.id.mult_p1_ok},
                {R.id.mult_p2_name, R.id.mult_p2_ok}};
        String[] keys = {"username", "player1", "player2"};
        for (int i = 0; i < keys.length; i++) {
            screen.findViewById(fields[i][1]).performClick();
            AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Enter a name please.", shadowOf(note).getMessage().toString());
            // The empty-field note closes through its neutral button and leaves the key unwritten.
            note.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            // Lets the dismissal run before isShowing is checked.
            idle(0);
            assertFalse(note.isShowing());
            assertFalse(prefs().contains(keys[i]));
            ((EditText) screen.findViewById(fields[i][0])).setText("Name" + i);
            screen.findViewById(fields[i][1]).performClick();
            assertEquals("Name" + i, prefs().getString(keys[i], null));
        }
    }

    @Test
    public void musicToggleFlipsAndIsShownAgainOnReopening() {
        Button toggle = start(Options.class).findViewById(R.id.music_toggle_btn);
        assertEquals("On", toggle.getText().toString());
        toggle.performClick();
        assertEquals("Off", toggle.getText().toString());
        assertEquals(Color.RED, toggle.getCurrentTextColor());
        // clicks counts presses across openings of the screen, stored as text: 1 here, 2 after the
        // second press.
        assertEquals("1", prefs().getString("clicks", null));
        // off is the value MainActivity checks before it creates the music player.
        assertEquals("off", prefs().getString("music", null));

        Button reopened = start(Options.class).findViewById(R.id.music_toggle_btn);
        // A new instance shows the stored state, so the label reads Off before any press.
        assertEquals("Off", reopened.getText().toString());
        reopened.performClick();
        assertEquals("On", reopened.getText().toString());
        assertEquals(Color.parseColor("#03B900"), reopened.getCurrentTextColor());
        assertEquals("2", prefs().getString("clicks", null));
        assertEquals("on", prefs().getString("music", null));
    }
}
