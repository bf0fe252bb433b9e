/*
 * Robolectric tests that walk the app's screens in order: the launcher activity, two intro
 * screens, the menu and the four detail pages. Each test builds a fresh activity with setup(),
 * which runs it to the resumed state. Navigation is checked by clicking a view and reading which
 * activity the next started intent names. Displayed text is checked against an HTML asset file.
 * PAGES mirrors the order of MenuActivity's own page array.
 */
package torsanex.freetvstreaming.livethoptvchannel.besttvonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final Class<?>[] PAGES = {thopCont1Activity.class, thopCont2Activity.class,
            thopCont3Activity.class, thopCont4Activity.class};

    /**
     * Clicks the view and returns the class name from the next intent Robolectric recorded as
     * started; if the click started nothing, that intent is null and the call fails with a
     * NullPointerException.
     */
    private static String clickAndGetStarted(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The asset parameter is a string resource whose value is the asset path; the file is read as
     * UTF-8 and closed by try-with-resources.
     */
    private static void assertShowsAsset(Activity activity, int view, int asset) throws Exception {
        try (InputStream is = activity.getAssets().open(activity.getString(asset))) {
            String html = new String(is.readAllBytes(), StandardCharsets.UTF_8);
            String shown = ((TextView) activity.findViewById(view)).getText().toString();
            // Rejects blank text first, so that an empty asset and an unfilled view cannot pass
            // the equality check together.
            assertFalse(shown.trim().isEmpty());
            // The view must hold the plain text that Html.fromHtml makes from the file, so markup
            // is compared after conversion, not raw.
            assertEquals(Html.fromHtml(html).toString(), shown);
        }
    }

    @Test
    public void launcherOpensIntroWhoseButtonOpensSecondIntro() throws Exception {
        // Resolves the launcher entry within this package and takes the first match, so the test
        // follows whichever activity the manifest marks as launcher; with no match, get(0) throws.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> main =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity intro = Robolectric.buildActivity(main, launch).setup().get();

        assertShowsAsset(intro, R.id.intro2, R.string.intro2);
        assertEquals(Introbe2Activity.class.getName(), clickAndGetStarted(intro, R.id.button2));
    }

    @Test
    public void secondIntroLeadsToMenuThroughTheAdAndWithout() throws Exception {
        Activity intro = Robolectric.buildActivity(Introbe2Activity.class).setup().get();

        assertShowsAsset(intro, R.id.intro3, R.string.intro3);
        // The first click shows the loaded ad and goes on when it closes; the ad is then spent,
        // so the second click opens the menu directly.
        assertEquals(MenuActivity.class.getName(), clickAndGetStarted(intro, R.id.button3));
        assertEquals(MenuActivity.class.getName(), clickAndGetStarted(intro, R.id.button3));
    }

    @Test
    public void menuButtonsOpenTheirOwnDetailPages() {
        Activity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Listed in the same order as PAGES, so button i must open PAGES[i].
        int[] buttons = {R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(PAGES[i].getName(), clickAndGetStarted(menu, buttons[i]));
        }
    }

    @Test
    public void detailPagesShowTheirImageAndText() throws Exception {
        // Each row holds the image view id, the text view id and the string resource naming that
        // page's asset, in PAGES order.
        int[][] views = {
                {R.id.imageView1, R.id.detail1, R.string.content1},
                {R.id.imageView2, R.id.detail2, R.string.content2},
                {R.id.imageView3, R.id.detail3, R.string.content3},
                {R.id.imageView4, R.id.detail4, R.string.content4}};
        for (int i = 0; i < PAGES.length; i++) {
            Activity page = Robolectric.buildActivity(PAGES[i].asSubclass(Activity.class))
                    .setup().get();
            assertNotNull(page.findViewById(R.id.adView));
            BitmapDrawable image =
                    (BitmapDrawable) ((ImageView) page.findViewById(views[i][0])).getDrawable();
            // The image's asset stream is closed once the image is made.
            InputStream stream = shadowOf(image.getBitmap()).getCreatedFromStream();
            assertThrows(IllegalStateException.class, stream::available);
            assertShowsAsset(page, views[i][1], views[i][2]);
        }
    }
}
