/*
 * Builds the dictionary once per process and serves lookups from the launcher screen. The
 * OtherRecords check calls run in a fixed order, and loadrecords keeps the two static maps as
 * mirror images, so that order also fixes the order inside every list. Both buttons share one
 * search routine and differ only in which map they hand it.
 */
package eng.bos.dictionary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The app's launcher screen and the dictionary's store. Every pair that the OtherRecords classes
 * pass is held both ways, each list in the order the pairs arrive.
 */
public class Menu extends Activity {
    /** Each English headword with its Bosnian values. */
    static final Map<String, List<String>> englishToBosnian = new HashMap<>();
    /** Each Bosnian value with its English headwords. */
    static final Map<String, List<String>> bosnianToEnglish = new HashMap<>();

    /** Stores one pair for lookup both ways; a pair already held is not added again. */
    static void loadrecords(String english, String bosnian) {
        // computeIfAbsent creates the headword's list on first sight, so the key stays even when
        // the pair is then rejected as a duplicate.
        List<String> values = englishToBosnian.computeIfAbsent(english, key -> new ArrayList<>());
        // The reverse map is written only inside this branch, so a pair that arrives twice, such
        // as house/kuća, ends up once on each side.
        if (!values.contains(bosnian)) {
            values.add(bosnian);
            bosnianToEnglish.computeIfAbsent(bosnian, key -> new ArrayList<>()).add(english);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The maps are static and outlive the activity, so a recreated screen in the same process
        // skips loading instead of scanning every pair again.
        if (englishToBosnian.isEmpty()) {
            OtherRecords.check();
            OtherRecords1.check();
            OtherRecords2.check();
            OtherRecords3.check();
            OtherRecords4.check();
            OtherRecords5.check();
            OtherRecords6.check();
            OtherRecords7.check();
            OtherRecords8.check();
        }
        setContentView(R.layout.menu);
        findViewById(R.id.english).setOnClickListener(view -> search(englishToBosnian));
        findViewById(R.id.bosnian).setOnClickListener(view -> search(bosnianToEnglish));
    }

    /** Looks the typed word up on one side and shows what it leads to, one per line. */
    private void search(Map<String, List<String>> side) {
        EditText field = findViewById(R.id.word);
        TextView result = findViewById(R.id.result);
        // Every stored string is lowercase; a phone keyboard capitalises the first letter.
        String word = field.getText().toString().trim().toLowerCase(Locale.ROOT);
        List<String> found = side.get(word);
        // The blank check comes before the null check, so a field of spaces trims to "" and shows
        // the prompt rather than the not-found message.
        if (word.isEmpty()) {
            result.setText(R.string.empty);
        } else if (found == null) {
            // The message names the normalised word, so typed "Xyzzy" is reported as "xyzzy".
            result.setText(getString(R.string.not_found, word));
        } else {
            // Joining gives one value per line in arrival order, with no trailing newline.
            result.setText(String.join("\n", found));
        }
    }
}
