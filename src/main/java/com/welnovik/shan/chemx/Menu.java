/*
 * Main menu that shows a banner ad and either greets the stored user name or asks for one in a
 * toast. Its buttons open the start, options and credits screens by implicit intent actions, and
 * the exit button closes the menu. Back is ignored here, so the exit button is the way to leave
 * from this screen.
 */
package com.welnovik.shan.chemx;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Menu extends Activity {

    Button begin,options,exit,credits;
    String welcome = "";
    private AdView mAdView;

    /**
     * This empty override swallows Back so it never closes the menu.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView_menu);
        AdRequest adreq = new AdRequest.Builder().build();
        mAdView.loadAd(adreq);

        begin = findViewById(R.id.begin);
        options = findViewById(R.id.button_options);
        credits = findViewById(R.id.button_credits);
        exit = findViewById(R.id.exit);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The name is read only in onCreate, so a name saved in Options appears in the greeting
        // only when the menu is created again.
        welcome = prefs.getString("username", "");
        // A missing key gives "", which shows the prompt instead of the welcome.
        if(welcome.equalsIgnoreCase("")){
            Toast.makeText(this,"Enter Your Name in Options Menu",Toast.LENGTH_LONG).show();
        }

        else {
            Toast.makeText(this, "Welcome back, " + welcome, Toast.LENGTH_LONG).show();
        }


        begin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local Intent shadows the begin field inside the listener. The action string
                // must match a declared intent filter, or startActivity throws
                // ActivityNotFoundException.
                Intent begin = new Intent("com.welnovik.shan.chemx.AFTERBEGIN");
                startActivity(begin);
                overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
            }
        });

        options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent options = new Intent("com.welnovik.shan.chemx.OPTIONS");
                startActivity(options);
                overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
            }
        });
        credits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cred = new Intent("com.welnovik.shan.chemx.CREDITS");
                startActivity(cred);
                overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
            }
        });
        // Exit finishes the menu, the last screen left, so the rating toast still shows.
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu.this is needed because inside the anonymous listener "this" is the
                // listener, not a Context.
                Toast.makeText(Menu.this, "Please Rate the App on Play Store" ,Toast.LENGTH_LONG).show();
                finish();
                overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up);
            }
        });


    }
}
