/*
 * Checks the app's navigation with Robolectric. It covers the language chooser on first launch,
 * the stored language and the skip on later launches, each screen's labels per language, the main
 * menu cards, the options menu, and the number and clock lesson pages with the screens they open.
 * Each test enters through the Screens helpers, so screens are built from the intents the app
 * actually starts. Tests that pick a language more than once clear the preferences between passes,
 * because a stored language makes the launcher forward straight to the main menu.
 */
package uz.dawo.arab_tili_son;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uz.dawo.arab_tili_son.Screens.build;
import static uz.dawo.arab_tili_son.Screens.home;
import static uz.dawo.arab_tili_son.Screens.launch;
import static uz.dawo.arab_tili_son.Screens.tap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Text colour that a main-menu card label takes after its card is tapped.
     */
    private static final int ORANGE = Color.argb(255, 239, 127, 26);

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String hint(Activity screen, int id) {
        return ((TextInputLayout) screen.findViewById(id)).getHint().toString();
    }

    /**
     * Returns null when no language has been stored.
     */
    private static String language(Activity screen) {
        return screen.getSharedPreferences("DAWO", Activity.MODE_PRIVATE).getString("langKey", null);
    }

    @Test
    public void launcherAsksForTheLanguageAndStoresTheTappedOne() {
        int[] cards = {R.id.mi1, R.id.mi2, R.id.mi3};
        String[] codes = {"uz", "ru", "en"};
        String[] numberCard = {"Sanoq son", "Число", "Cardinal number"};
        String[] clockCard = {"Soat", "Время", "Time (clock)"};
        for (int i = 0; i < 3; i++) {
            Activity chooser = launch();
            assertTrue(chooser instanceof TilTanlash);
            assertEquals("English", text(chooser, R.id.farzand3));
            // Tapping a card stores its code, finishes the chooser and opens the main menu in that
            // language.
            MainActivity main = (MainActivity) tap(chooser, cards[i]);
            assertTrue(chooser.isFinishing());
            assertEquals(codes[i], language(main));
            assertEquals(numberCard[i], text(main, R.id.oila1));
            assertEquals(clockCard[i], text(main, R.id.oila2));
            // Clearing the preferences makes the next launch show the chooser again instead of
            // skipping it.
            main.getSharedPreferences("DAWO", Activity.MODE_PRIVATE).edit().clear().commit();
        }
    }

    @Test
    public void everyScreenSpeaksTheChosenLanguage() {
        int[] cards = {R.id.mi1, R.id.mi2, R.id.mi3};
        // Rows are Uzbek, Russian and English. Columns are the lesson's two buttons, the number
        // quiz's Next, the number writer's hint, the clock quiz's Next and the clock writer's hour
        // hint, in the order collected below.
        String[][] labels = {
                {"Tekshirish", "Yozish", "Keyingi", "1-9999 orasida son kiriting", "Keyingi", "Soat"},
                {"Проверьте", "Писать", "Следующий", "Введите число от 1 до 9999", "Следующий", "Час"},
                {"Check", "Write", "Next", "Enter the number between 1-9999", "Next", "Hour"}};
        for (int i = 0; i < 3; i++) {
            MainActivity main = home(cards[i]);
            // mi1 on the main menu opens the number topics, and mi1 there opens the first level's
            // lesson.
            Activity lesson = tap(tap(main, R.id.mi1), R.id.mi1);
            Activity clock = tap(main, R.id.mi2);
            String[] shown = {text(lesson, R.id.button12), text(lesson, R.id.button17),
                    text(tap(lesson, R.id.button12), R.id.button13),
                    hint(tap(lesson, R.id.button17), R.id.filledTextField),
                    text(tap(clock, R.id.button12), R.id.button16),
                    hint(tap(clock, R.id.button17), R.id.filledTextField1)};
            assertArrayEquals(labels[i], shown);
            main.getSharedPreferences("DAWO", Activity.MODE_PRIVATE).edit().clear().commit();
        }
    }

    @Test
    public void laterStartsSkipStraightToTheMainMenu() {
        home(R.id.mi2);
        // With a language already stored, a new launch finishes the chooser at once, starts the
        // main menu and leaves the stored code unchanged.
        Activity chooser = launch();
        assertTrue(chooser.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
        assertEquals("ru", language(chooser));
    }

    @Test
    public void mainMenuOpensNumberTopicsAndTheClockLesson() {
        MainActivity main = home(R.id.mi1);
        assertTrue(tap(main, R.id.mi1) instanceof SanoqSonActivity);
        // Tapping a card turns its label orange.
        assertEquals(ORANGE, ((TextView) main.findViewById(R.id.oila1)).getCurrentTextColor());
        WebViewActivity lesson = (WebViewActivity) tap(main, R.id.mi2);
        // The clock lesson gets the extra 24, outside the 1 to 5 used by the number levels, and
        // loads the clock page.
        assertEquals(24, lesson.getIntent().getIntExtra("son", 0));
        assertEquals("file:///android_asset/soat.html",
                shadowOf((WebView) lesson.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(ORANGE, ((TextView) main.findViewById(R.id.oila2)).getCurrentTextColor());
    }

    @Test
    public void optionsMenuChangesTheLanguageAndOpensThePrivacyPolicy() {
        MainActivity main = home(R.id.mi3);
        assertNotNull(main.getSupportActionBar());
        Menu menu = new RoboMenu(main);
        // Inflating into a RoboMenu lets the items be found by id and passed to
        // onOptionsItemSelected.
        assertTrue(main.onCreateOptionsMenu(menu));
        assertEquals(2, menu.size());

        main.onOptionsItemSelected(menu.findItem(R.id.privacypolicy));
        Intent browser = shadowOf(main).getNextStartedActivity();
        // The privacy item starts a view intent for the policy page.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://sitename.example/270-privacy-policy-son-va-soat.html",
                browser.getDataString());

        // The other item stores an empty language, finishes the main menu and starts the chooser.
        // Unlike after a real choice, the chooser then stays open.
        main.onOptionsItemSelected(menu.findItem(R.id.mail));
        assertTrue(main.isFinishing());
        assertEquals("", language(main));
        Activity chooser = build(shadowOf(main).getNextStartedActivity());
        assertTrue(chooser instanceof TilTanlash);
        assertFalse(chooser.isFinishing());
    }

    @Test
    public void numberTopicsOpenTheLessonPageOfTheirLevel() throws Exception {
        SanoqSonActivity topics = (SanoqSonActivity) tap(home(R.id.mi1), R.id.mi1);
        int[] cards = {R.id.mi1, R.id.mi2, R.id.mi3, R.id.mi4, R.id.mi5};
        int[] cardTexts = {R.id.bola1, R.id.bola2, R.id.bola3, R.id.bola4, R.id.bola5};
        String[] pages = {"biron", "onbirontoqqiz", "yigirmatoqsontoqqiz",
                "yuztoqqizyuztoqsontoqqiz", "mingonming"};
        String[] ranges = {"1 – 10", "11 – 19", "20 – 99", "100 – 999", "1000 – 10000"};
        for (int level = 1; level <= 5; level++) {
            assertEquals(ranges[level - 1], text(topics, cardTexts[level - 1]));
            WebViewActivity lesson = (WebViewActivity) tap(topics, cards[level - 1]);
            assertEquals(level, lesson.getIntent().getIntExtra("son", 0));
            String url = shadowOf((WebView) lesson.findViewById(R.id.webView)).getLastLoadedUrl();
            assertEquals("file:///android_asset/" + pages[level - 1] + ".html", url);
            try (InputStream page = lesson.getAssets().open(pages[level - 1] + ".html")) {
                // Decoded as UTF-8 because the range text uses an en dash.
                String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(html.contains("<h1>" + ranges[level - 1] + "</h1>"));
            }
        }
    }

    @Test
    public void lessonPageLeadsToTheQuizAndTheWriterOfItsLevel() {
        Activity topics = tap(home(R.id.mi3), R.id.mi1);
        WebViewActivity lesson = (WebViewActivity) tap(topics, R.id.mi4);
        assertEquals("Check", text(lesson, R.id.button12));
        assertEquals("Write", text(lesson, R.id.button17));
        TekshirishActivity quiz = (TekshirishActivity) tap(lesson, R.id.button12);
        assertEquals(4, quiz.getIntent().getIntExtra("son", 0));
        assertTrue(tap(lesson, R.id.button17) instanceof YozibTekshirish);

        WebViewActivity clock = (WebViewActivity) tap(home(R.id.mi1), R.id.mi2);
        assertEquals("Tekshirish", text(clock, R.id.button12));
        assertTrue(tap(clock, R.id.button12) instanceof SoatTekshirish);
        assertTrue(tap(clock, R.id.button17) instanceof SoatniOziKiritibTekshirish);

        WebView page = clock.findViewById(R.id.webView);
        // A long press on the page is consumed and answered with a toast.
        assertTrue(shadowOf(page).getOnLongClickListener().onLongClick(page));
        assertEquals("Кўчириш мумкин эмас", ShadowToast.getTextOfLatestToast());
    }
}
