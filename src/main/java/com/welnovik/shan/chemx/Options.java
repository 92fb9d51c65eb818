/*
 * Settings screen that stores a user name, two multiplayer player names and a music on/off choice
 * in the default preferences. Each name button saves its field under its own key only when the
 * field is not empty; otherwise it shows a note dialog. The music button keeps a click count whose
 * parity sets the state: an even count means on and an odd count means off. All handlers share one
 * editor created in onCreate.
 */
package com.welnovik.shan.chemx;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Options extends Activity {

    EditText username,mult_p1,mult_p2;
    Button ok_btn,p1_ok_btn,p2_ok_btn,music_toggle;
    /**
     * The count is loaded from the clicks key, a decimal string that must parse as an int or
     * parseInt throws NumberFormatException.
     */
    int click_counter;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.options);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView_opt);
        AdRequest adreq = new AdRequest.Builder().build();
        mAdView.loadAd(adreq);


        ok_btn = findViewById(R.id.name_ok_btn);
        username = findViewById(R.id.edit_text_opt);
        mult_p1 = findViewById(R.id.mult_p1_name);
        mult_p2 = findViewById(R.id.mult_p2_name);
        p1_ok_btn = findViewById(R.id.mult_p1_ok);
        p2_ok_btn = findViewById(R.id.mult_p2_ok);
        music_toggle = findViewById(R.id.music_toggle_btn);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The editor is final so the anonymous listeners can use it, and each apply commits
        // whatever was put since the last commit.
        final SharedPreferences.Editor edit = prefs.edit();
        click_counter = Integer.parseInt(prefs.getString("clicks","0"));

        // The label comes from the stored count alone, so a stored "3" shows Off and a missing
        // key, read as "0", shows On.
        if(click_counter %2 ==0){
            music_toggle.setText("On");
            music_toggle.setTextColor(Color.parseColor("#03B900"));
        }

        else {
            music_toggle.setText("Off");
            music_toggle.setTextColor(Color.RED);
        }


        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the empty string is refused; a name made only of spaces is saved as typed.
                if(username.getText().toString().isEmpty()) {
                    AlertDialog alertDialog = new AlertDialog.Builder(Options.this).create();
                    alertDialog.setTitle("Note");
                    alertDialog.setMessage("Enter a name please.");
                    alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialog.show();
                }

                else{
                    // The name is saved under the username key, which the menu reads for its
                    // greeting.
                    edit.putString("username",username.getText().toString());
                    edit.apply();
                    Toast.makeText(Options.this, "Done!",Toast.LENGTH_SHORT).show();


                }

            }
        });
        p1_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mult_p1.getText().toString().isEmpty()) {
                    AlertDialog alertDialog = new AlertDialog.Builder(Options.this).create();
                    alertDialog.setTitle("Note");
                    alertDialog.setMessage("Enter a name please.");
                    alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialog.show();
                }

                else{
                    // The name is stored under player1, the key the game over screen reads for the
                    // first player's name.
                    edit.putString("player1",mult_p1.getText().toString());
                    edit.apply();
                    Toast.makeText(Options.this, "Done!",Toast.LENGTH_SHORT).show();


                }

            }
        });

        p2_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mult_p2.getText().toString().isEmpty()) {
                    AlertDialog alertDialog = new AlertDialog.Builder(Options.this).create();
                    alertDialog.setTitle("Note");
                    alertDialog.setMessage("Enter a name please.");
                    alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialog.show();
                }

                else{
                    // The name is stored under player2, which the game over screen reads for the
                    // second player.
                    edit.putString("player2",mult_p2.getText().toString());
                    edit.apply();
                    Toast.makeText(Options.this, "Done!",Toast.LENGTH_SHORT).show();


                }

            }
        });

        music_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is incremented before it is saved, so clicks goes from "3" to "4" and
                // the branch below writes music as on.
                click_counter++;
                edit.putString("clicks",String.valueOf(click_counter));
                edit.apply();
                // Both clicks and music are written, so after any toggle the music value matches
                // the parity of clicks.
                if(click_counter %2 ==0){
                    edit.putString("music","on");
                    edit.apply();

                    music_toggle.setText("On");
                    music_toggle.setTextColor(Color.parseColor("#03B900"));
                }

                else {
                    edit.putString("music","off");
                    edit.apply();
                    music_toggle.setText("Off");
                    music_toggle.setTextColor(Color.RED);
                }

            }
        });

    }

    /**
     * Back closes this screen.
     */
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();

    }
}
