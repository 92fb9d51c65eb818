/*
 * Credits screen that loads a banner ad and offers a button to send feedback by email through an
 * app the user chooses.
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

public class credits extends Activity {

    AdView mAdView;
    Button email;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credits);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView_cred);
        AdRequest adreq = new AdRequest.Builder().build();
        mAdView.loadAd(adreq);

        email = findViewById(R.id.email_btn);
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with the message/rfc822 type asks for apps that handle mail
                // messages, and the recipient array and subject fill in the draft.
                Intent email_intent = new Intent(Intent.ACTION_SEND);
                email_intent.setType("message/rfc822");
                email_intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                email_intent.putExtra(Intent.EXTRA_SUBJECT, "ChemX Feedback");
                // createChooser shows the app picker every time instead of using a default
                // handler.
                startActivity(Intent.createChooser(email_intent, "Send feedback"));
            }
        });
    }

    public void onBackPressed()
    {
        // Back closes this screen.
        super.onBackPressed();
        finish();
    }
}
