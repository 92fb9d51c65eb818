/*
 * Shows a three-place high score table kept in the default preferences and inserts the last
 * recorded result into it. onCreate first displays the names and scores for ranks one to three,
 * then reads the pending result from the keys Score and Name. An empty Name shows a dialog that
 * closes the screen. Otherwise the result is compared with the shown scores from rank one down and
 * placed at the first rank it beats, moving lower entries down one place and dropping the old
 * third. Scores are stored as decimal strings and compared as ints.
 */
package com.welnovik.shan.chemx;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class HighScores extends Activity {
    TextView rank1_score,rank1,rank2_score,rank2,rank3_score,rank3,tv;
    String temp_score = "";
    String temp_name = "";
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.highscore);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView_high);
        AdRequest adreq = new AdRequest.Builder().build();
        mAdView.loadAd(adreq);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // One editor is shared by all branches, and each apply commits every put made on it so
        // far.
        SharedPreferences.Editor edit = prefs.edit();

        // The dialog is only built here; it is shown below when no player name is pending.
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setTitle("Note");
        tv = new TextView(this);
        tv.setText("Play A Game First");
        tv.setTypeface(Typeface.MONOSPACE);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0,10,0,0);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        build.setView(tv);


        rank1 = findViewById(R.id.rank_1);
        rank2 = findViewById(R.id.rank_2);
        rank3 = findViewById(R.id.rank_3);

        rank1_score = findViewById(R.id.rank_1_score);
        rank2_score = findViewById(R.id.rank_2_score);
        rank3_score= findViewById(R.id.rank_3_score);

        rank1.setText(prefs.getString("rank1_name", "-------"));
        rank2.setText(prefs.getString("rank2_name", "-------"));
        rank3.setText(prefs.getString("rank3_name", "-------"));
        // Scores default to "0", so an empty table is beaten by any positive result.
        rank1_score.setText(prefs.getString("score1", "0"));
        rank2_score.setText(prefs.getString("score2", "0"));
        rank3_score.setText(prefs.getString("score3", "0"));

        temp_score = prefs.getString("Score","0");
        temp_name = prefs.getString("Name","");

        if(temp_name.isEmpty()){
            build.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Confirming the note also finishes the screen, so with nothing to record the
                    // user leaves the table as soon as they press Ok.
                    finish();
                }
            });
            build.show();
        }

        else {
            // The comparison uses the text just shown, which holds the stored score. Every stored
            // and pending score must parse as an int, or parseInt throws NumberFormatException.
            // The test is strict, so a tie does not take that rank. For example, with a table of
            // 50, 30, 10 a result of 40 fails here, passes the rank two test and gives 50, 40, 30.
            if (Integer.parseInt(rank1_score.getText().toString()) < Integer.parseInt(temp_score)) {
                // The moves run from the bottom up and read through prefs, which keeps the old
                // values until apply, so score2 is copied to score3 before score2 itself changes.
                edit.putString("score3", prefs.getString("score2", "0"));
                edit.putString("rank3_name", prefs.getString("rank2_name", "-------"));
                edit.putString("score2", prefs.getString("score1", "0"));
                edit.putString("rank2_name", prefs.getString("rank1_name", "-------"));
                edit.apply();
                edit.putString("score1", temp_score);
                edit.putString("rank1_name", temp_name);
                // Resetting Score to "0" means that reopening the screen places nothing, because 0
                // beats no stored score of 0 or more.
                edit.putString("Score", "0");
                edit.apply();
                // apply updates the in-memory preferences at once, so these reads already return
                // the new table.
                rank1.setText(prefs.getString("rank1_name", "-------"));
                rank2.setText(prefs.getString("rank2_name", "-------"));
                rank3.setText(prefs.getString("rank3_name", "-------"));
                rank1_score.setText(prefs.getString("score1", "0"));
                rank2_score.setText(prefs.getString("score2", "0"));
                rank3_score.setText(prefs.getString("score3", "0"));
            } else if (Integer.parseInt(rank2_score.getText().toString()) < Integer.parseInt(temp_score)) {
                edit.putString("score3", prefs.getString("score2", "0"));
                edit.putString("rank3_name", prefs.getString("rank2_name", "-------"));
                edit.apply();
                edit.putString("score2", temp_score);
                edit.putString("rank2_name", temp_name);
                edit.putString("Score", "0");
                edit.apply();
                rank2.setText(prefs.getString("rank2_name", "-------"));
                rank3.setText(prefs.getString("rank3_name", "-------"));
                rank2_score.setText(prefs.getString("score2", "0"));
                rank3_score.setText(prefs.getString("score3", "0"));
            } else if (Integer.parseInt(rank3_score.getText().toString()) < Integer.parseInt(temp_score)) {
                edit.putString("score3", temp_score);
                edit.putString("rank3_name", temp_name);
                edit.putString("Score", "0");
                edit.apply();
                rank3.setText(prefs.getString("rank3_name", "-------"));
                rank3_score.setText(prefs.getString("score3", "0"));
            }
        }

    }
}
