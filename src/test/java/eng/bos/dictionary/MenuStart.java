/*
 * Prints what both buttons show for each word of -Dwords. The words are run through the same
 * launch and search helpers that MenuTest uses.
 */
package eng.bos.dictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app here: Menu under Robolectric as the launcher starts it. Each word of -Dwords
 * (comma-separated; an empty one is kept) is typed into the field, each button is pressed, and
 * the result is printed after each press. Not part of the test run; README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuStart {
    @Test
    public void start() {
        Menu menu = MenuTest.launch();
        // A limit of -1 keeps trailing empty strings. With no property, the default "" still
        // yields one empty word, so the prompt is printed for both buttons; ",a" gives "" and "a".
        for (String word : System.getProperty("words", "").split(",", -1)) {
            System.out.println("\"" + word + "\" English → Bosnian:\n" + MenuTest.search(menu, word, R.id.english));
            System.out.println("\"" + word + "\" Bosnian → English:\n" + MenuTest.search(menu, word, R.id.bosnian));
        }
    }
}
