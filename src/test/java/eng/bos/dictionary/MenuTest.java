package eng.bos.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /** Starts the activity that the manifest names for the launcher, as the launcher does. */
    static Menu launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Menu.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Menu.class, intent).setup().get();
    }

    @Test
    public void startHoldsEveryDataFileBothWays() {
        launch();
        // "house"/"kuća" stands in OtherRecords and again in OtherRecords4: it is held once.
        assertEquals(List.of("kuća"), Menu.englishToBosnian.get("house"));
        assertEquals(List.of("house", "domicile", "dwelling", "home"), Menu.bosnianToEnglish.get("kuća"));
        // OtherRecords runs first, so its three English headwords for "oko" lead.
        assertEquals(List.of("about", "around", "eye"), Menu.bosnianToEnglish.get("oko").subList(0, 3));
        assertEquals(List.of("zoom"), Menu.bosnianToEnglish.get("zum"));
        // A headword that only OtherRecords1 ... OtherRecords8 holds, one for each file.
        for (String headword : new String[] {"abaft", "carbon", "diseased", "loathing", "loathsome",
                "pith", "settled", "zoom"}) {
            assertTrue(headword, Menu.englishToBosnian.containsKey(headword));
        }
    }
}
