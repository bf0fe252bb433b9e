/*
 * Shows the third content page. A banner ad is requested into the layout, an asset image is
 * decoded into the image view, and an HTML asset file is rendered into a text view. Both asset
 * names come from string resources. The image loads first, and a failure there ends onCreate
 * before the text is read.
 */
package torsanex.freetvstreaming.livethoptvchannel.besttvonline;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class thopCont3Activity extends AppCompatActivity {
    private AdView mAdView;
    TextView tv_text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thopcont3);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        getSupportActionBar();

        InputStream ims = null;
        AssetManager am = getAssets();
        ImageView imageview = findViewById(R.id.imageView3);
        try {
            // If this asset cannot be opened, onCreate returns here: the banner has already been
            // requested, but the text view is left at its layout default.
            ims = am.open(getResources().getString(R.string.img_3));
            Drawable d = Drawable.createFromStream(ims, null);
            imageview.setImageDrawable(d);
            ims.close();
        } catch(IOException ex) {
            return;
        }
        String content3 = "";
        try {
            tv_text = findViewById(R.id.detail3);
            // The buffer is sized from available() and filled by one read, then decoded with the
            // platform default charset.
            InputStream is = this.getAssets().open(getResources().getString(R.string.content3));
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            content3 = new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // If opening or reading the text asset threw, content3 is still empty. Otherwise its HTML
        // tags become styled text.
        tv_text.setText(Html.fromHtml(content3));
    }
}
