/*
 * Drives the two clock screens with Robolectric and checks the Arabic time readings they show. One
 * test reaches the quiz from the launcher and runs rounds of Check and Next. Another compares the
 * javobQaytar of both screens with a table holding one time for each minute range. The rest type
 * times into the writer and check its result, its focus moves and its refusals. Expected quiz
 * texts are the table readings passed through withDayPeriod.
 */
package uz.dawo.arab_tili_son;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uz.dawo.arab_tili_son.Screens.home;
import static uz.dawo.arab_tili_son.Screens.tap;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ClockReadingTest {

    /**
     * Word pieces joined by the tables below. Their spaces, including the doubled ones, belong to
     * the expected text and must match exactly.
     */
    private static final String ONE = "السَّاعَةُ الْوَاحِدَةُ";
    private static final String THREE = "السَّاعَةُ الثَالِثَةُ";
    private static final String FOUR = "السَّاعَةُ الرَّابِعَةُ";
    private static final String FIVE = "السَّاعَةُ الْخَامِسَةُ";
    private static final String AND = " وَ ";
    private static final String LESS = " إِلَّا ";
    private static final String MINUTE = " دَقِيقَةً";
    private static final String MINUTES = " دَقَائِقَ";
    private static final String TEENS = " عَشَرَةَ  دَقِيقَةً";

    /** Hour, minute and the reading, one for each branch; the quiz adds the day period to each line. */
    private static final Object[][] READINGS = {
            {3, 0, THREE},
            {3, 1, THREE + " وَ  دَقِيقَةٌ"},
            {3, 2, THREE + " وَ  دَقِيقَتَانِ"},
            {3, 7, THREE + AND + "سَبْعُ" + MINUTES},
            {3, 10, THREE + AND + "عَشْرُ" + MINUTES},
            {3, 13, THREE + AND + "ثَلَاثَ" + TEENS},
            {3, 15, THREE + AND + "خَمْسَ" + TEENS + "\n\n" + THREE + " وَ  الرُّبْعُ"},
            {3, 20, THREE + AND + "عِشْرُونَ" + MINUTE + "\n\n" + THREE + " وَ  الثُّلْثُ"},
            {3, 24, THREE + AND + "أَرْبَعٌ" + AND + "عِشْرُونَ" + MINUTE},
            {3, 30, THREE + AND + "ثَلَاثُونَ" + MINUTE + "\n\n" + THREE + " وَ  النِّصْفُ"},
            {3, 35, FOUR + LESS + "خَمْسًا" + AND + "عِشْرِينَ" + MINUTE + "\n\n"
                    + THREE + " وَ  النِّصْفُ وَ " + "خَمْسُ" + MINUTES},
            {3, 40, FOUR + LESS + "عِشْرِينَ" + MINUTE + "\n" + FOUR + " إِلَّا  ثُلْثًا"},
            {3, 45, FOUR + LESS + "خَمْسَ" + TEENS + "\n\n" + FOUR + " إِلَّا  رُبْعًا"},
            {3, 47, FOUR + LESS + "ثَلَاثَ" + TEENS},
            {3, 50, FOUR + LESS + "عَشْرَ" + MINUTES},
            {3, 58, FOUR + " إِلَّا  دَقِيقَتَينِ"},
            {3, 59, FOUR + " إِلَّا  دَقِيقَةً"},
            {12, 59, ONE + " إِلَّا  دَقِيقَةً"},
    };

    /**
     * Keys are the drawable entry names that the quiz shows as pictures, and values are the suffix
     * it appends for each one. The picture helper returns these keys.
     */
    private static final Map<String, String> DAY_PERIODS = new HashMap<>();
    static {
        DAY_PERIODS.put("zuhr", " ظُهرًا (نَهَارًا)");
        DAY_PERIODS.put("masa", " مَسَاءً");
        DAY_PERIODS.put("qobla_zuhr", " قَبْلَ الظُّهْرِ (نَهَارًا)");
        DAY_PERIODS.put("sobah", " صَبَاحًا");
        DAY_PERIODS.put("layl", " لَيْلًا");
        DAY_PERIODS.put("bada_zuhr", " بَعْدَ الظُّهْرِ (نَهَارًا)");
    }

    /** The two pictures that each hour 1..12 may show. */
    private static final String[] HOUR_PICTURES = {"", "zuhr layl", "bada_zuhr layl",
            "bada_zuhr layl", "masa layl", "masa sobah", "masa sobah", "masa sobah",
            "masa qobla_zuhr", "layl qobla_zuhr", "layl qobla_zuhr", "layl qobla_zuhr", "layl zuhr"};

    /**
     * Adds the period to every non-empty line and leaves blank lines blank. For lines A, blank, B
     * and period P, the result is AP, blank, BP.
     */
    private static String withDayPeriod(String reading, String period) {
        StringBuilder lines = new StringBuilder();
        // The -1 limit keeps trailing empty strings, so no line break is lost when the lines are
        // joined again.
        for (String line : reading.split("\n", -1)) {
            lines.append(lines.length() > 0 ? "\n" : "").append(line.isEmpty() ? "" : line + period);
        }
        return lines.toString();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Maps the shown drawable back to the resource it was created from and returns that resource's
     * entry name.
     */
    private static String picture(SoatTekshirish quiz) {
        ImageView image = quiz.findViewById(R.id.imageView2);
        return quiz.getResources().getResourceEntryName(
                shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    /**
     * Checks the fixed first question, then forty random rounds: the time format, a picture
     * allowed for the hour, and an answer that ends in that picture's period.
     */
    @Test
    public void clockQuizReadsTheShownTimeWithTheDayPeriodOfItsPicture() {
        // The Russian card, then the clock lesson, then the lesson's button12 open the quiz.
        SoatTekshirish quiz = (SoatTekshirish) tap(tap(home(R.id.mi2), R.id.mi2), R.id.button12);
        TextView time = quiz.findViewById(R.id.textView);
        TextView answer = quiz.findViewById(R.id.textView2);
        Button next = quiz.findViewById(R.id.button16);
        Button check = quiz.findViewById(R.id.button15);
        assertEquals("Следующий", text(next));
        assertEquals("Проверьте", text(check));
        // The first question is 12:45 with the zuhr picture. Past half an hour the reading names
        // the next hour, so twelve wraps to ONE in the expected answer below.
        assertEquals("12:45", text(time));
        assertEquals("zuhr", picture(quiz));
        // Next stays disabled until Check is tapped, and Check is disabled after answering.
        assertFalse(next.isEnabled());

        check.performClick();
        assertEquals(withDayPeriod(ONE + LESS + "خَمْسَ" + TEENS + "\n\n" + ONE + " إِلَّا  رُبْعًا",
                DAY_PERIODS.get("zuhr")), text(answer));
        assertTrue(next.isEnabled());
        assertFalse(check.isEnabled());

        for (int round = 0; round < 40; round++) {
            next.performClick();
            assertEquals("", text(answer));
            // Both parts are zero-padded to two digits, so fixed substring positions can split
            // them.
            assertTrue(text(time).matches("(0[1-9]|1[0-2]):[0-5][0-9]"));
            int hour = Integer.parseInt(text(time).substring(0, 2));
            int minute = Integer.parseInt(text(time).substring(3));
            String picture = picture(quiz);
            // Index 0 is an empty placeholder so that the hour indexes the array directly. Each
            // other entry lists the two picture names allowed for that hour.
            assertTrue(text(time) + " " + picture,
                    Arrays.asList(HOUR_PICTURES[hour].split(" ")).contains(picture));
            check.performClick();
            assertTrue(text(answer).endsWith(DAY_PERIODS.get(picture)));
            // The expected text comes from the quiz's own javobQaytar, so this checks what the
            // screen displays. The words themselves are checked against READINGS in the next test.
            assertEquals(quiz.javobQaytar(hour, minute), text(answer));
        }
    }

    /**
     * For every row, the writer must give the plain reading. For each day period, the quiz must
     * give the same reading with that period added to each non-empty line.
     */
    @Test
    public void clockReadingsFollowTheRulesOfEveryMinuteRange() {
        SoatniOziKiritibTekshirish writer =
                Robolectric.buildActivity(SoatniOziKiritibTekshirish.class).setup().get();
        SoatTekshirish quiz = Robolectric.buildActivity(SoatTekshirish.class).setup().get();
        for (Object[] reading : READINGS) {
            int hour = (Integer) reading[0];
            int minute = (Integer) reading[1];
            String label = hour + ":" + minute;
            assertEquals(label, reading[2], writer.javobQaytar(hour, minute));
            for (Map.Entry<String, String> period : DAY_PERIODS.entrySet()) {
                // Setting tag directly chooses the appended period without depending on a random
                // picture.
                quiz.tag = period.getKey();
                assertEquals(label, withDayPeriod((String) reading[2], period.getValue()),
                        quiz.javobQaytar(hour, minute));
            }
        }
    }

    @Test
    public void clockWriterShowsTheReadingOfTheTypedTime() {
        SoatniOziKiritibTekshirish writer = (SoatniOziKiritibTekshirish) tap(
                tap(home(R.id.mi3), R.id.mi2), R.id.button17);
        TextInputEditText hour = writer.findViewById(R.id.editTextNumber2);
        TextInputEditText minute = writer.findViewById(R.id.editTextNumber3);
        Button check = writer.findViewById(R.id.button19);
        assertEquals("Check", text(check));
        assertEquals("Hour", ((TextInputLayout) writer.findViewById(R.id.filledTextField1)).getHint());
        assertEquals("Minute", ((TextInputLayout) writer.findViewById(R.id.filledTextField2)).getHint());

        // Columns are typed hour, typed minute, formatted time and reading. Each part is padded to
        // two digits with spaces around the colon, so 4 and 50 show as 04 : 50, whose reading
        // names FIVE, the next hour.
        String[][] typed = {{"4", "50", "04 : 50", FIVE + LESS + "عَشْرَ" + MINUTES},
                {"03", "7", "03 : 07", THREE + AND + "سَبْعُ" + MINUTES},
                {"12", "59", "12 : 59", ONE + " إِلَّا  دَقِيقَةً"},
                {"12", "0", "12 : 00", "السَّاعَةُ الثَّانِيَةَ عَشَرَةَ"}};
        for (String[] time : typed) {
            hour.setText(time[0]);
            minute.setText(time[1]);
            check.performClick();
            assertEquals(time[2] + "\n=\n" + time[3], text(writer.findViewById(R.id.textView3)));
            assertEquals("", text(hour));
            assertEquals("", text(minute));
        }
    }

    /**
     * Checks where focus goes. One digit in hour keeps it there, and 11 in hour moves it to the
     * empty minute field. 30 in minute keeps it there while hour holds 11. 05 in minute moves it
     * to the emptied hour field.
     */
    @Test
    public void clockWriterMovesFocusToTheOtherFieldAfterTwoDigits() {
        SoatniOziKiritibTekshirish writer =
                Robolectric.buildActivity(SoatniOziKiritibTekshirish.class).setup().get();
        TextInputEditText hour = writer.findViewById(R.id.editTextNumber2);
        TextInputEditText minute = writer.findViewById(R.id.editTextNumber3);
        hour.requestFocus();
        hour.setText("1");
        assertTrue(hour.hasFocus());
        hour.setText("11");
        assertTrue(minute.hasFocus());
        minute.setText("30");
        assertTrue(minute.hasFocus());

        hour.setText("");
        minute.setText("");
        minute.setText("05");
        assertTrue(hour.hasFocus());
    }

    @Test
    public void clockWriterRefusesEmptyAndOutOfRangeTimes() {
        SoatniOziKiritibTekshirish writer =
                Robolectric.buildActivity(SoatniOziKiritibTekshirish.class).setup().get();
        TextInputEditText hour = writer.findViewById(R.id.editTextNumber2);
        TextInputEditText minute = writer.findViewById(R.id.editTextNumber3);
        Button check = writer.findViewById(R.id.button19);

        // Only the hour is filled, so the missing-input toast appears rather than the range toast.
        hour.setText("5");
        check.performClick();
        assertEquals("Soat va minutni kiriting", ShadowToast.getTextOfLatestToast());
        // Hour 0, hour 13 and minute 60 each lie just outside the accepted ranges.
        for (String[] time : new String[][] {{"0", "10"}, {"13", "10"}, {"5", "60"}}) {
            ShadowToast.reset();
            hour.setText(time[0]);
            minute.setText(time[1]);
            check.performClick();
            assertEquals(time[0] + ":" + time[1], "Soat va minutni to'g'ri kiriting",
                    ShadowToast.getTextOfLatestToast());
            // A refused time keeps the typed minute, whereas a successful check empties both
            // fields.
            assertEquals(time[1], text(minute));
        }
        assertEquals("", text(writer.findViewById(R.id.textView3)));
    }
}
