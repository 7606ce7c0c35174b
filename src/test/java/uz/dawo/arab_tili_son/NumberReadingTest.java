/*
 * Checks the Arabic number readings of the number quiz and writer screens. One test taps through a
 * level 3 quiz. Another draws many numbers at each level to check its range. One compares the
 * javobQaytar of both screens with a table of one number per reading branch. Two type numbers into
 * the writer to check its result text, field clearing and refusal toasts. Expected readings are
 * assembled from the word constants, with AND between parts.
 */
package uz.dawo.arab_tili_son;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static uz.dawo.arab_tili_son.Screens.home;
import static uz.dawo.arab_tili_son.Screens.tap;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NumberReadingTest {

    /**
     * Parts join with AND. In a two-digit part past nineteen, the units word comes before the tens
     * word, so 47 gives SEVEN, AND, FORTY. Zero parts are left out, so 2010 gives TWO_THOUSAND,
     * AND, TEN.
     */
    private static final String AND = " وَ ";
    private static final String FIVE = "خَمْسَةٌ";
    private static final String SEVEN = "سَبْعَةٌ";
    private static final String TEN = "عَشَرَةٌ";
    private static final String FOURTEEN = "أَرْبَعَةَ" + " " + "عَشَرَ";
    private static final String FORTY = "أَرْبَعُونَ";
    private static final String THREE_HUNDRED = "ثَلَاثُمِائَةٍ";
    private static final String TWO_THOUSAND = "أَلفَانِ";

    /** One number for each branch of the readings, with the words that it must give. */
    private static final String[][] READINGS = {
            {"7", SEVEN},
            {"10", TEN},
            {"14", FOURTEEN},
            {"40", FORTY},
            {"47", SEVEN + AND + FORTY},
            {"300", THREE_HUNDRED},
            {"310", THREE_HUNDRED + AND + TEN},
            {"340", THREE_HUNDRED + AND + FORTY},
            {"305", THREE_HUNDRED + AND + FIVE},
            {"314", THREE_HUNDRED + AND + FOURTEEN},
            {"347", THREE_HUNDRED + AND + SEVEN + AND + FORTY},
            {"2000", TWO_THOUSAND},
            {"2300", TWO_THOUSAND + AND + THREE_HUNDRED},
            {"2010", TWO_THOUSAND + AND + TEN},
            {"2310", TWO_THOUSAND + AND + THREE_HUNDRED + AND + TEN},
            {"2040", TWO_THOUSAND + AND + FORTY},
            {"2340", TWO_THOUSAND + AND + THREE_HUNDRED + AND + FORTY},
            {"2005", TWO_THOUSAND + AND + FIVE},
            {"2305", TWO_THOUSAND + AND + THREE_HUNDRED + AND + FIVE},
            {"2014", TWO_THOUSAND + AND + FOURTEEN},
            {"2314", TWO_THOUSAND + AND + THREE_HUNDRED + AND + FOURTEEN},
            {"2047", TWO_THOUSAND + AND + SEVEN + AND + FORTY},
            {"2347", TWO_THOUSAND + AND + THREE_HUNDRED + AND + SEVEN + AND + FORTY},
    };

    /**
     * Builds the quiz directly with the level in its son extra, the same extra that the lesson
     * page passes.
     */
    private static TekshirishActivity quiz(int level) {
        return Robolectric.buildActivity(TekshirishActivity.class,
                new Intent().putExtra("son", level)).setup().get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void numberQuizShowsTheReadingOfItsNumberThenDrawsAnother() {
        // The English card, number topics and level 3 lesson lead here, then Check opens the quiz,
        // so questions fall in 20 to 99.
        TekshirishActivity quiz = (TekshirishActivity) tap(tap(tap(home(R.id.mi3), R.id.mi1),
                R.id.mi3), R.id.button12);
        Button next = quiz.findViewById(R.id.button13);
        Button check = quiz.findViewById(R.id.button14);
        TextView question = quiz.findViewById(R.id.TVsavol);
        TextView answer = quiz.findViewById(R.id.TVjavob);
        assertEquals("Next", text(next));
        assertEquals("Check", text(check));
        // Next starts disabled. In each round, Check fills the answer and disables itself, and
        // Next clears the answer, re-enables Check and disables itself again.
        assertFalse(next.isEnabled());

        for (int round = 0; round < 5; round++) {
            int number = Integer.parseInt(text(question));
            assertTrue(number >= 20 && number <= 99);
            check.performClick();
            assertFalse(text(answer).isEmpty());
            // The expected text comes from the quiz's own method, so this checks the display,
            // while the table test checks the words.
            assertEquals(quiz.javobQaytar(text(question)), text(answer));
            assertFalse(check.isEnabled());
            next.performClick();
            assertEquals("", text(answer));
            assertTrue(check.isEnabled());
            assertFalse(next.isEnabled());
        }
    }

    @Test
    public void eachLevelDrawsFromItsOwnRange() {
        int[][] ranges = {{1, 10}, {11, 19}, {20, 99}, {100, 999}, {1000, 9999}};
        for (int level = 1; level <= 5; level++) {
            TekshirishActivity quiz = quiz(level);
            for (int draw = 0; draw < 200; draw++) {
                int number = quiz.randomNumber();
                assertTrue(level + ": " + number,
                        number >= ranges[level - 1][0] && number <= ranges[level - 1][1]);
            }
        }
    }

    @Test
    public void readingsFollowTheRulesForEveryDigitCount() {
        TekshirishActivity quiz = quiz(1);
        YozibTekshirish writer = Robolectric.buildActivity(YozibTekshirish.class).setup().get();
        for (String[] reading : READINGS) {
            assertEquals(reading[0], reading[1], quiz.javobQaytar(reading[0]));
            assertEquals(reading[0], reading[1], writer.javobQaytar(reading[0]));
        }
    }

    @Test
    public void numberWriterShowsTheReadingOfTheTypedNumber() {
        // The Russian card, number topics, level 5 lesson and then Write open the writer.
        YozibTekshirish writer = (YozibTekshirish) tap(tap(tap(home(R.id.mi2), R.id.mi1),
                R.id.mi5), R.id.button17);
        EditText field = writer.findViewById(R.id.editTextNumber);
        Button check = writer.findViewById(R.id.button18);
        assertEquals("Проверьте", text(check));
        assertEquals("Введите число от 1 до 9999",
                ((TextInputLayout) writer.findViewById(R.id.filledTextField)).getHint().toString());

        field.setText("2347");
        check.performClick();
        // The result shows the typed number, a line holding =, then the reading. The field is
        // cleared afterwards.
        assertEquals("2347\n=\n" + READINGS[READINGS.length - 1][1],
                text(writer.findViewById(R.id.textView4)));
        assertEquals("", text(field));

        // The field was cleared, so a second tap finds it empty and shows the missing-input toast
        // in Russian.
        check.performClick();
        assertEquals("Введите число", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void numberWriterRefusesEmptyAndOutOfRangeInput() {
        YozibTekshirish writer = Robolectric.buildActivity(YozibTekshirish.class).setup().get();
        EditText field = writer.findViewById(R.id.editTextNumber);
        TextView result = writer.findViewById(R.id.textView4);

        writer.findViewById(R.id.button18).performClick();
        assertEquals("Son kiriting", ShadowToast.getTextOfLatestToast());
        for (String typed : new String[] {"0", "10000", "99999999999"}) {
            ShadowToast.reset();
            field.setText(typed);
            writer.findViewById(R.id.button18).performClick();
            assertEquals(typed, "Son 1-9999 orasida bo'lishi kerak",
                    ShadowToast.getTextOfLatestToast());
            assertEquals("", text(field));
        }
        assertEquals("", text(result));
    }
}
