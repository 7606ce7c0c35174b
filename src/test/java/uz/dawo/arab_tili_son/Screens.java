package uz.dawo.arab_tili_son;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Moves through the app as a user does: from the launcher intent, then by tapping views. */
final class Screens {

    /**
     * Starts from the package's launch intent, so the launcher activity is the one Android would
     * open.
     */
    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return build(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Builds the activity that an intent names, from that intent, as Android would. */
    static Activity build(Intent intent) {
        try {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class becomes a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Taps a view and opens the screen that the tap started. */
    static Activity tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Each call takes the started intent off the queue, so every tap needs a tap of its own.
        // If nothing was started, build receives null and the test fails.
        return build(shadowOf(screen).getNextStartedActivity());
    }

    /** Starts the app afresh and picks a language card: mi1 Uzbek, mi2 Russian, mi3 English. */
    static MainActivity home(int languageCard) {
        return (MainActivity) tap(launch(), languageCard);
    }

    /**
     * Holds only static helpers.
     */
    private Screens() {
    }
}
