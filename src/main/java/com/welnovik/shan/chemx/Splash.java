package com.welnovik.shan.chemx;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ProgressBar;

/**
 * Intro screen. It plays a sound and fills the progress bar, then opens the menu.
 */
public class Splash extends Activity {
    ProgressBar progressBar;
    int progress;
    CountDownTimer timer;
    MediaPlayer splashsound;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashactivity);


        splashsound = MediaPlayer.create(this,R.raw.splash_sound);
        progressBar = findViewById(R.id.progressBar);

        splashsound.start();


        // 5000 ms with 1000 ms ticks gives about five steps of 20, so a bar with max 100 fills
        // near the end. The number of ticks can differ by one.
        timer = new CountDownTimer(5000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                progress = progressBar.getProgress();
                progress = progress + 20;
                progressBar.setProgress(progress);
            }

            @Override
            public void onFinish() {
                Intent menu = new Intent("com.welnovik.shan.chemx.MENU");
                startActivity(menu);
            }
        }.start();

    }

    /**
     * Any pause, including the one when the menu opens, stops the timer, releases the sound and
     * finishes, so leaving early opens no menu later and back
     * from the menu does not return here. The player must not be used after release.
     */
    protected void onPause() {
        super.onPause();
        timer.cancel();
        splashsound.release();
        finish();
    }
}
