package com.welnovik.shan.chemx;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Single-player quiz. Each question shows an element's symbol and four names; a right answer adds 1
 * to the score. A round lasts 60 seconds, then the result goes to the high scores and achievements.
 */
public class MainActivity extends Activity {

    TextView symbol, score_view, time_left;
    Button[] answers = new Button[4];
    String[] symbols, names;
    int score, right;
    CountDownTimer round;
    MediaPlayer music;
    SharedPreferences prefs;
    Random rd = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);
        symbols = getResources().getStringArray(R.array.element_symbols);
        names = getResources().getStringArray(R.array.element_names);

        symbol = findViewById(R.id.symbol);
        score_view = findViewById(R.id.score);
        time_left = findViewById(R.id.time_left);
        answers[0] = findViewById(R.id.answer_1);
        answers[1] = findViewById(R.id.answer_2);
        answers[2] = findViewById(R.id.answer_3);
        answers[3] = findViewById(R.id.answer_4);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Options writes "music" only once the toggle is pressed, so a missing key means on.
        if(!prefs.getString("music","on").equals("off")){
            music = MediaPlayer.create(this,R.raw.game_music);
            music.setLooping(true);
            music.start();
        }

        // Either way the next question shows.
        View.OnClickListener answer = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(((Button) v).getText().toString().equals(names[right])){
                    score++;
                    score_view.setText("Score: " + score);
                }
                next();
            }
        };
        for(Button b : answers){
            b.setOnClickListener(answer);
        }

        round = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time_left.setText(String.valueOf(millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                roundOver();
            }
        };
        startRound();
    }

    void startRound() {
        score = 0;
        score_view.setText("Score: 0");
        next();
        round.start();
    }

    /**
     * Shows a random element's symbol, with its name and three other names in random order.
     */
    void next() {
        right = rd.nextInt(names.length);
        symbol.setText(symbols[right]);
        List<String> choices = new ArrayList<>();
        choices.add(names[right]);
        while(choices.size() < answers.length){
            String other = names[rd.nextInt(names.length)];
            if(!choices.contains(other)){
                choices.add(other);
            }
        }
        Collections.shuffle(choices,rd);
        for(int i = 0; i < answers.length; i++){
            answers[i].setText(choices.get(i));
        }
    }

    /**
     * Stores the result as "Score" and "Name" for HighScores, marks each achievement whose score
     * was reached as "done" (one done stays done), then opens the high scores.
     */
    void roundOver() {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("Score",String.valueOf(score));
        // HighScores reads an empty name as "no game played".
        edit.putString("Name",prefs.getString("username","Player"));
        int[] goals = {1,5,10,15,20,25,30};
        for(int i = 0; i < goals.length; i++){
            if(score >= goals[i]){
                edit.putString("ach" + (i + 1),"done");
            }
        }
        edit.apply();
        startActivity(new Intent("com.welnovik.shan.chemx.HIGHSCORES"));
        finish();
    }

    /**
     * As in Splash, any pause ends the game, so a game left half-way saves nothing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        round.cancel();
        if(music != null){
            music.release();
        }
        finish();
    }
}
