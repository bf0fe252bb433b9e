/*
 * Shows the third intro screen: an asset file named by a string resource is read whole and
 * rendered as HTML text, while an interstitial ad is requested in the background. Pressing the
 * button shows the ad if it has finished loading, and the menu screen opens only after that ad is
 * closed. If no ad is ready yet, the button opens the menu at once.
 */
package torsanex.freetvstreaming.livethoptvchannel.besttvonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

public class Introbe2Activity extends AppCompatActivity {
    TextView intro3_text;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introbe2);



        // Loading starts as soon as the screen is built, so the request can finish while the text
        // is on screen; isLoaded below reports true only once it has completed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ads));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        getSupportActionBar();
        Button btn = findViewById(R.id.button3);
        btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){


                // isLoaded is false while the request is still pending or after it failed, so in
                // either case the press goes straight to the menu instead of waiting.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intentm = new Intent(Introbe2Activity.this, MenuActivity.class);
                    startActivity(intentm);
                }
            }


        });

        // Once the interstitial is dismissed, continue to the menu
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intentm = new Intent(Introbe2Activity.this, MenuActivity.class);
                startActivity(intentm);

            }
        });


        String intro3 = "";
        try {
            intro3_text = findViewById(R.id.intro3);
            // The string resource holds the asset path, not the text itself; the buffer is sized
            // from available() and filled by a single read.
            InputStream is = this.getAssets().open(getResources().getString(R.string.intro3));
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            intro3 = new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // If opening or reading the asset throws, intro3 keeps its empty default and the view
        // shows empty text.
        intro3_text.setText(Html.fromHtml(intro3));
    }
}
