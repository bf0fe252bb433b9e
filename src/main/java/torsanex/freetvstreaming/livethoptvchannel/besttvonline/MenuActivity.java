/*
 * Shows a menu screen whose four buttons each start a different activity, with one click listener
 * attached per button in onCreate.
 */
package torsanex.freetvstreaming.livethoptvchannel.besttvonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Menu whose four buttons open the detail pages thopCont1Activity..thopCont4Activity.
 */
public class MenuActivity extends AppCompatActivity {

    /**
     * Index i here pairs with PAGES[i], so both arrays must keep the same length and order, or a
     * button opens the wrong page or the loop overruns PAGES.
     */
    private static final int[] BUTTONS = {R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4};
    private static final Class<?>[] PAGES = {thopCont1Activity.class, thopCont2Activity.class,
            thopCont3Activity.class, thopCont4Activity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        getSupportActionBar();
        for (int i = 0; i < BUTTONS.length; i++) {
            // Copied into a final local because the anonymous listener cannot capture the changing
            // loop index.
            final Class<?> page = PAGES[i];
            Button btn = findViewById(BUTTONS[i]);
            btn.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    startActivity(new Intent(MenuActivity.this, page));
                }
            });
        }
    }
}
