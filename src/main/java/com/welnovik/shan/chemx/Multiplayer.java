package com.welnovik.shan.chemx;

import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Two-player quiz: player 1 plays one round of the single-player game, then player 2 plays one, and
 * GameOver shows both scores. None of the single-player keys are written.
 */
public class Multiplayer extends MainActivity {

    int turn = 1, player1_score;

    @Override
    void startRound() {
        // The names come from Options.
        setTitle(prefs.getString("player" + turn,"Player " + turn) + "'s turn");
        super.startRound();
    }

    @Override
    void roundOver() {
        if(turn == 1){
            player1_score = score;
            turn = 2;
            startRound();
        }

        else {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("score_p1",String.valueOf(player1_score));
            edit.putString("score_p2",String.valueOf(score));
            edit.apply();
            startActivity(new Intent("com.welnovik.shan.chemx.GAMEOVER"));
            finish();
        }
    }
}
