// Stand-in for the Mobile Ads SDK, which no registry here serves: the callbacks an app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
