/*
 * Drives Menu under Robolectric the way a user would. launch resolves the manifest's launcher
 * intent and brings the activity up. search types into the field, clicks one button and reads the
 * result view. The tests check the loaded maps directly, the load order shown on screen, scrolling
 * of a long result and how the typed word is normalised.
 */
package eng.bos.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.EditText;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /** Starts the activity that the manifest names for the launcher, as the launcher does. */
    static Menu launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the manifest's launcher entry named another screen, every test would fail here
        // instead of quietly testing the wrong activity.
        assertEquals(Menu.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the data is loaded and both buttons are wired
        // before the activity is returned.
        return Robolectric.buildActivity(Menu.class, intent).setup().get();
    }

    /** Types into the field, presses one button and reads the result from the screen. */
    static String search(Menu menu, String typed, int button) {
        ((EditText) menu.findViewById(R.id.word)).setText(typed);
        // performClick runs the listener at once, so the result text can be read on the next line.
        menu.findViewById(button).performClick();
        return ((TextView) menu.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void startHoldsEveryDataFileBothWays() {
        launch();
        // "house"/"kuća" stands in OtherRecords and again in OtherRecords4: it is held once.
        assertEquals(List.of("kuća"), Menu.englishToBosnian.get("house"));
        // Headwords arrive in load order, and "house" appears only once even though its pair is
        // loaded twice.
        assertEquals(List.of("house", "domicile", "dwelling", "home"), Menu.bosnianToEnglish.get("kuća"));
        // OtherRecords runs first, so its three English headwords for "oko" lead.
        assertEquals(List.of("about", "around", "eye"), Menu.bosnianToEnglish.get("oko").subList(0, 3));
        assertEquals(List.of("zoom"), Menu.bosnianToEnglish.get("zum"));
        // A headword that only OtherRecords1 ... OtherRecords8 holds, one for each file.
        for (String headword : new String[] {"abaft", "carbon", "diseased", "loathing", "loathsome",
                "pith", "settled", "zoom"}) {
            // One headword per later file, so leaving a check call out of onCreate fails with that
            // headword as the message.
            assertTrue(headword, Menu.englishToBosnian.containsKey(headword));
        }
    }

    @Test
    public void englishSearchShowsEveryBosnianValueInLoadOrder() {
        // The expected string is the list joined by newlines, with none after the last value.
        assertEquals("dobit\nkupovina\npobjeda\npovećati\nprednost", search(launch(), "gain", R.id.english));
    }

    @Test
    public void bosnianSearchShowsEveryEnglishHeadwordInLoadOrder() {
        assertEquals("about\naround\neye\napproximately\ncirca\nor so\nroughly",
                search(launch(), "oko", R.id.bosnian));
    }

    @Test
    public void longResultCanBeScrolledToItsLastLine() {
        Menu menu = launch();
        search(menu, "sjaj", R.id.bosnian); // 20 headwords, taller than the screen
        ShadowLooper.idleMainLooper(); // lays the screen out again
        TextView result = menu.findViewById(R.id.result);
        // The bottom of the text in the view's own coordinates is the top padding plus the
        // laid-out text height.
        int bottom = result.getTotalPaddingTop() + result.getLayout().getHeight();
        // A one-pixel strip at the last line is requested so that any scrolling parent must bring
        // that line into view; true asks for this immediately.
        result.requestRectangleOnScreen(new Rect(0, bottom - 1, result.getWidth(), bottom), true);
        Rect visible = new Rect();
        result.getLocalVisibleRect(visible);
        // The assertion passes only if the visible part reaches the text's bottom. The rectangle
        // is the failure message.
        assertTrue(visible.toString(), visible.bottom >= bottom);
    }

    @Test
    public void capitalisedInputFindsItsHeadword() {
        // trim drops the spaces and lowercasing drops the capital, so the stored headword is
        // found.
        assertEquals("kuća", search(launch(), " House ", R.id.english));
    }

    @Test
    public void emptyFieldAsksForAWord() {
        Menu menu = launch();
        // "  " trims to empty, so the Bosnian button gives the same prompt as the English one.
        assertEquals(menu.getString(R.string.empty), search(menu, "  ", R.id.bosnian));
    }

    @Test
    public void wordNotHeldIsNamed() {
        Menu menu = launch();
        // The expected message uses "xyzzy" in lowercase, because the screen names the normalised
        // word and not what was typed.
        assertEquals(menu.getString(R.string.not_found, "xyzzy"), search(menu, "Xyzzy", R.id.english));
    }
}
