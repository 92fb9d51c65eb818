/*
 * Shows both players' names and scores from the default preferences and closes itself when a
 * countdown of about ten seconds ends. The Back key is disabled, so the countdown is the normal
 * way out.
 */
package com.welnovik.shan.chemx;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.util.Random;

public class GameOver extends Activity {

    TextView gameover_p1, gameover_p2, gameover_countdown;
    /**
     * The empty defaults mean a missing name or score shows as nothing on its side of " = ".
     */
    String player1_score = "", player2_score = "", player1_name = "", player2_name = "";
    CountDownTimer time;
    Random rd = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gameover);

        gameover_p1 = findViewById(R.id.gameover_p1);
        gameover_p2 = findViewById(R.id.gameover_p2);
        gameover_countdown = findViewById(R.id.gameover_cd);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        player1_name = prefs.getString("player1","");
        player2_name = prefs.getString("player2","");

        player1_score = prefs.getString("score_p1","");
        player2_score = prefs.getString("score_p2","");

        gameover_p1.setText(player1_name + " = " + player1_score );
        gameover_p2.setText(player2_name + " = " + player2_score );

        // The timer runs 11000 ms with 1000 ms ticks, and onTick shows millisUntilFinished/1000 by
        // integer division. A tick at 9990 ms left shows 9, and the first tick shows about 10 or
        // 11 depending on timing.
        time = new CountDownTimer(11000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                gameover_countdown.setText(String.valueOf(millisUntilFinished/1000));
                // nextInt(255) returns 0 to 254 for each channel, so every tick picks a new random
                // color.
                gameover_countdown.setTextColor(Color.rgb(rd.nextInt(255),rd.nextInt(255),rd.nextInt(255)));
            }

            @Override
            public void onFinish() {
                finish();
            }
        }.start();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps any later tick or finish from running against this destroyed
        // screen.
        time.cancel();
    }

    /**
     * Back is ignored, so the screen leaves only when the countdown finishes it.
     */
    @Override
    public void onBackPressed() {

    }
}
