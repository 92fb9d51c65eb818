// Stand-in for the ads library, which no registry here serves: it starts nothing and calls no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
