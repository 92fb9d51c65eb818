/*
 * Shows seven achievement entries and marks each one that the default preferences record as done.
 * Each entry is a text view and an image view looked up by id. onCreate checks the keys ach1 to
 * ach7 one by one. For every key whose value equals "done", ignoring case, it turns the text green
 * and swaps in the unlocked drawable. Entries whose key is missing or holds any other value keep
 * the look the layout gives them, and the keys are read only once, when the screen is created.
 */
package com.welnovik.shan.chemx;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

public class Achievements extends Activity{

    /**
     * Image views are paired index by index with the text views below: ach3_img belongs to ach3,
     * and so on.
     */
    ImageView ach1_img,ach2_img,ach3_img,ach4_img,ach5_img,ach6_img,ach7_img;
    TextView ach1,ach2,ach3,ach4,ach5,ach6,ach7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.achievements);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        ach1 = findViewById(R.id.ach_1);
        ach2 = findViewById(R.id.ach_2);
        ach3 = findViewById(R.id.ach_3);
        ach4 = findViewById(R.id.ach_4);
        ach5 = findViewById(R.id.ach_5);
        ach6 = findViewById(R.id.ach_6);
        ach7 = findViewById(R.id.ach_7);
        ach1_img = findViewById(R.id.ach_1_img);
        ach2_img = findViewById(R.id.ach_2_img);
        ach3_img = findViewById(R.id.ach_3_img);
        ach4_img = findViewById(R.id.ach_4_img);
        ach5_img = findViewById(R.id.ach_5_img);
        ach6_img = findViewById(R.id.ach_6_img);
        ach7_img = findViewById(R.id.ach_7_img);

        // A missing key reads as "undone", so the entry stays locked; "DONE" or "Done" would
        // unlock it as well as "done".
        if(prefs.getString("ach1","undone").equalsIgnoreCase("done")){
            ach1.setTextColor(Color.parseColor("#03B900"));
            ach1_img.setImageResource(R.drawable.unlocked);
        }
        if(prefs.getString("ach2","undone").equalsIgnoreCase("done")){
            ach2.setTextColor(Color.parseColor("#03B900"));
            ach2_img.setImageResource(R.drawable.unlocked);
        }
        if(prefs.getString("ach3","undone").equalsIgnoreCase("done")){
            ach3.setTextColor(Color.parseColor("#03B900"));
            ach3_img.setImageResource(R.drawable.unlocked);
        }
        if(prefs.getString("ach4","undone").equalsIgnoreCase("done")){
            ach4.setTextColor(Color.parseColor("#03B900"));
            ach4_img.setImageResource(R.drawable.unlocked);
        }
        if(prefs.getString("ach5","undone").equalsIgnoreCase("done")){
            ach5.setTextColor(Color.parseColor("#03B900"));
            ach5_img.setImageResource(R.drawable.unlocked);
        }
        if(prefs.getString("ach6","undone").equalsIgnoreCase("done")){
            ach6.setTextColor(Color.parseColor("#03B900"));
            ach6_img.setImageResource(R.drawable.unlocked);
        }
        if(prefs.getString("ach7","undone").equalsIgnoreCase("done")){
            ach7.setTextColor(Color.parseColor("#03B900"));
            ach7_img.setImageResource(R.drawable.unlocked);
        }




    }
}
