/*
 * Start screen that loads a banner ad, then wires four buttons that each launch another screen by
 * an implicit intent action string with the same slide-up transition. The screen finishes itself
 * whenever it pauses, so it does not stay on the back stack behind the screens it opens.
 */
package com.welnovik.shan.chemx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Afterbegin extends Activity {

    Button start,scores,ach, start_mult;
    AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.after_begin);
        // The ad SDK is initialized before the banner view is looked up and its request is built
        // and loaded.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView_afterB);
        AdRequest adreq = new AdRequest.Builder().build();
        mAdView.loadAd(adreq);


        start = findViewById(R.id.start_btn);
        scores = findViewById(R.id.score_btn);
        // The view with id game_modes is the button that opens the achievements screen.
        ach = findViewById(R.id.game_modes);
        start_mult = findViewById(R.id.start_mult_btn);



        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action string must match an intent filter declared for the target activity,
                // otherwise startActivity throws ActivityNotFoundException.
                Intent game = new Intent("com.welnovik.shan.chemx.MAINACTIVITY");
                startActivity(game);
                overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
            }
        });
        scores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent high_scores = new Intent("com.welnovik.shan.chemx.HIGHSCORES");
                startActivity(high_scores);
                overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
            }
        });
        ach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent achievements = new Intent("com.welnovik.shan.chemx.ACHIEVEMENTS");
                startActivity(achievements);
                overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
            }
        });
        start_mult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mult_game = new Intent("com.welnovik.shan.chemx.MULTIPLAYER");
                startActivity(mult_game);
                overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
            }
        });

    }

    /**
     * Any pause, whether from opening one of the screens above or from leaving the app, closes
     * this screen. Back from an opened screen therefore goes past it, and coming back from the
     * background does not show it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }
}
