/*
 * Shows the second intro screen: an HTML asset file is rendered into a text view, and a button
 * opens the third intro screen. No ad is loaded here.
 */
package torsanex.freetvstreaming.livethoptvchannel.besttvonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class IntrobeActivity extends AppCompatActivity {

    TextView intro2_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introbe);
        getSupportActionBar();
        Button btn2 = findViewById(R.id.button2);
        btn2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){

                // Each press starts a new Introbe2Activity. This screen is not finished, so Back
                // returns to it.
                Intent intent = new Intent(IntrobeActivity.this, Introbe2Activity.class);
                startActivity(intent);

            }


        });


        String intro2 = "";
        try {
            intro2_text = findViewById(R.id.intro2);
            // The asset path comes from a string resource. On an IOException, intro2 stays empty
            // and the view is set to empty text.
            InputStream is = this.getAssets().open(getResources().getString(R.string.intro2));
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            intro2 = new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        intro2_text.setText(Html.fromHtml(intro2));
    }
}
