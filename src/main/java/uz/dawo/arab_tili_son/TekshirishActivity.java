/*
 * Runs a practice quiz that shows a random number from a range chosen by the launching screen and,
 * when Check is pressed, spells that number out by joining fixed word strings. onCreate reads the
 * saved interface language and the range code, then wires two buttons that take turns: Check fills
 * in the answer and enables Next, and Next draws a new number, clears the answer and re-enables
 * Check. javobQaytar splits the shown number into digits by its length and joins the results of
 * five lookup methods, each of which maps one digit position to a fixed string.
 */
package uz.dawo.arab_tili_son;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class TekshirishActivity extends AppCompatActivity {

    /**
     * Next button, which stays disabled until the current number has been checked.
     */
    Button btKeyingi;
    Button btTekshir;
    TextView tvSavol;
    TextView tvJavob;
    /**
     * Range code read from the intent extra and used by randomNumber, where the codes 1 to 5
     * select the digit ranges.
     */
    int son;
    /**
     * Interface language code from shared preferences, which is empty when nothing has been saved.
     */
    String til;
    SharedPreferences sPref;
    /**
     * Preference key that TilTanlash writes and WebViewActivity also reads, in the same "DAWO"
     * preferences file.
     */
    final String LANGUAGE = "langKey";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tekshirish);

        // Reads the language chosen on the language screen; when none is saved, neither branch
        // below matches and the layout's own button texts stay.
        sPref = getSharedPreferences("DAWO", MODE_PRIVATE);
        til = sPref.getString(LANGUAGE, "");

        // Needs the intent to carry extras, as WebViewActivity's check button supplies them; if
        // the "son" key is absent, getInt gives 0, which randomNumber turns into the number 0.
        son = getIntent().getExtras().getInt("son");

        tvSavol = findViewById(R.id.TVsavol);
        tvJavob = findViewById(R.id.TVjavob);

        btKeyingi = findViewById(R.id.button13);
        // Starts disabled so that the first number must be checked before a new one can be drawn.
        btKeyingi.setEnabled(false);
        btTekshir = findViewById(R.id.button14);

        if(til.equals("ru")){
            btKeyingi.setText("Следующий");
            btTekshir.setText("Проверьте");

        }
        if(til.equals("en")){
            btKeyingi.setText("Next");
            btTekshir.setText("Check");

        }

        // Draws the first question here; later questions come from the Next handler.
        tvSavol.setText(String.valueOf(randomNumber()));

        btKeyingi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Draws a new number and clears the old answer, and the two setEnabled calls
                // restore the check-first state set up in onCreate.
                tvSavol.setText(String.valueOf(randomNumber()));
                tvJavob.setText("");
                btTekshir.setEnabled(true);
                btKeyingi.setEnabled(false);

            }
        });

        btTekshir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This local String son hides the int field and holds the displayed text, so the
                // answer always matches the number on screen.
                String son = String.valueOf(tvSavol.getText());
                tvJavob.setText(javobQaytar(son));
                // Swapping which button is enabled allows only one check per number.
                btKeyingi.setEnabled(true);
                btTekshir.setEnabled(false);
            }
        });

    }
    /**
     * Returns a uniform random integer in the inclusive range from minimum to maximum for the code
     * in son; the bound is maximum - minimum + 1 because nextInt excludes its bound, so code 3
     * gives nextInt(80) + 20, which is 20 to 99.
     */
    public int randomNumber(){

        int minimum = 0;
        int maximum = 0;
        switch (son) {
            case 1:
                minimum = 1;
                maximum = 10;
                break;
            case 2:
                minimum = 11;
                maximum = 19;
                break;
            case 3:
                minimum = 20;
                maximum = 99;
                break;
            case 4:
                minimum = 100;
                maximum = 999;
                break;
            case 5:
                minimum = 1000;
                maximum = 9999;

                break;
            // Any other code leaves both bounds at 0, so nextInt(1) + 0 always yields 0.
            default:

        }

         return new Random().nextInt(maximum - minimum + 1) + minimum;
    }

    /**
     * Builds the answer for a decimal string of 1 to 4 digits, choosing a branch by digit count
     * and by which digits are zero. Parts are joined with the escaped connector literal, except
     * that a teen's units word joins the tens word with a plain space. Any other length returns an
     * empty answer. The String parameter son hides the int field.
     */
    public String javobQaytar(String son){
        String javob = "";
        int birlik, onlik, yuzlik, minglik;

        int maxRaqamlar = son.length();

        switch(maxRaqamlar){
            case 1:
                // Handles one digit, 0 to 9; 0 has no case in sonBirlik, so it gives an empty
                // answer.
                int countBirlik = Integer.parseInt(son);
                javob = sonBirlik(countBirlik);
                break;

            case 2:
                // Handles two digits, so 37 gives birlik 7 and onlik 3.
                birlik = Integer.parseInt(son) % 10;
                onlik = Integer.parseInt(son)/10;

                // Spells 10 with sonBirlik's own entry for 10 instead of onliklar(1); other round
                // tens, such as 40, use onliklar(4).
                if(birlik == 0){
                    if(onlik == 1){
                        javob = sonBirlik(10);
                    } else{
                        javob = onliklar(onlik);
                    }
                } else{
                    // Teens 11 to 19 take the onlikdagiBirlik form of the units digit plus
                    // onliklar(1), so 15 gives onlikdagiBirlik(5), a space and onliklar(1). Other
                    // numbers put the units word before the tens word, so 37 gives sonBirlik(7),
                    // the connector and onliklar(3).
                    if(onlik == 1){
                        javob = onlikdagiBirlik(birlik) + " " + onliklar(onlik);
                    } else{
                        javob = sonBirlik(birlik) + " \u0648\u064e" + " " + onliklar(onlik);
                    }
                }
                break;
            case 3:
                birlik = Integer.parseInt(son) % 10;
                // The middle digit is cut from the string because dividing by 10 would leave two
                // digits; 305 gives birlik 5, onlik 0 and yuzlik 3.
                onlik = Integer.parseInt(son.substring(1,2));
                yuzlik = Integer.parseInt(son)/100;

                // Debug logging only, which does not change the answer.
                Log.d("Log", "Birlik " + birlik + ", Onlik " + onlik + ", Yuzlik " + yuzlik);

                // Round hundreds return only the hundreds word. Otherwise the hundreds word comes
                // first, then the connector and the same tens and units rules as the two-digit
                // case, so 305 becomes yuzliklar(3), the connector and sonBirlik(5).
                if(birlik == 0){
                    if(onlik == 0){
                        javob = yuzliklar(yuzlik);
                        Log.d("Log", "Yuzlikni o'zi");
                    } else if(onlik == 1){
                        javob = yuzliklar(yuzlik) + " \u0648\u064e " + sonBirlik(10);
                        Log.d("Log", "Bir yuzi o'n");
                    } else{
                        javob = yuzliklar(yuzlik) + " \u0648\u064e " + onliklar(onlik);
                        Log.d("Log", "Yuzlikni butun onliklar");
                    }
                } else{
                    if(onlik == 0){
                        javob = yuzliklar(yuzlik) + " \u0648\u064e " + sonBirlik(birlik);
                    } else if(onlik == 1){
                        javob = yuzliklar(yuzlik) + " \u0648\u064e " + onlikdagiBirlik(birlik) + " " + onliklar(onlik);
                        Log.d("Log", "111-119 gachalik");
                    } else {
                        javob = yuzliklar(yuzlik) + " \u0648\u064e " + sonBirlik(birlik) + " \u0648\u064e " + onliklar(onlik);
                        Log.d("Log", "Qolgan 121-999");
                    }
                }
                break;
            case 4:
                 // Handles four digits; the second and third digits are taken from the string, so
                 // 2013 gives birlik 3, onlik 1, yuzlik 0 and minglik 2.
                 birlik = Integer.parseInt(son) % 10;
                 onlik = Integer.parseInt(son.substring(2,3));
                 yuzlik = Integer.parseInt(son.substring(1,2));
                 minglik = Integer.parseInt(son)/1000;

                Log.d("Log", "Birlik " + birlik + ", Onlik " + onlik + ", Yuzlik " + yuzlik + ", Minglik " + minglik);
                // Follows the same nesting as the three-digit case, with the thousands word first,
                // and a zero hundreds digit drops its word and connector. So 2013 reaches the teen
                // branch and yields mingliklar(2), the connector, onlikdagiBirlik(3), a space and
                // onliklar(1).
                if(birlik == 0){
                    if(onlik == 0){
                        if(yuzlik == 0)
                            javob = mingliklar(minglik);
                        else
                            javob = mingliklar(minglik) + " \u0648\u064e " + yuzliklar(yuzlik);
                    } else if(onlik == 1){
                        if(yuzlik == 0)
                            javob = mingliklar(minglik) + " \u0648\u064e " + sonBirlik(10);
                        else
                            javob = mingliklar(minglik) + " \u0648\u064e " + yuzliklar(yuzlik) + " \u0648\u064e " + sonBirlik(10);

                    } else{
                        if(yuzlik == 0)
                        javob = mingliklar(minglik) + " \u0648\u064e " + onliklar(onlik);
                        else
                        javob = mingliklar(minglik) + " \u0648\u064e " + yuzliklar(yuzlik) + " \u0648\u064e " + onliklar(onlik);

                    }
                } else{
                    //1 birlik, 0 onlik,0 yuzlik, 2 minglik
                    if(onlik == 0){
                        if(yuzlik == 0)
                            javob = mingliklar(minglik) + " \u0648\u064e " + sonBirlik(birlik);
                        else
                            javob = mingliklar(minglik) + " \u0648\u064e " + yuzliklar(yuzlik) + " \u0648\u064e " + sonBirlik(birlik);
                    } else if(onlik == 1){
                        if(yuzlik == 0)
                        javob = mingliklar(minglik) + " \u0648\u064e " + onlikdagiBirlik(birlik) + " " + onliklar(onlik);
                        else
                        javob = mingliklar(minglik) + " \u0648\u064e " + yuzliklar(yuzlik) + " \u0648\u064e " + onlikdagiBirlik(birlik) + " " + onliklar(onlik);
                    } else {
                        if(yuzlik == 0)
                            javob = mingliklar(minglik) + " \u0648\u064e " + sonBirlik(birlik) + " \u0648\u064e " + onliklar(onlik);
                        else
                            javob = mingliklar(minglik) + " \u0648\u064e " + yuzliklar(yuzlik) + " \u0648\u064e " + sonBirlik(birlik) + " \u0648\u064e " + onliklar(onlik);
                    }
                }
                break;
            default:

        }
        // Stays empty when the length has no case or when a lookup gets a digit outside its cases.
        return javob;
    }
    /**
     * Units words for 1 to 10, used for standalone units, for units after a tens word, and for the
     * 10 in 10, 110 or 1010; 0 and any other value return an empty string.
     */
    public String sonBirlik(int birlik){
        String birlikAdress ="";

        switch(birlik){
            case 1:
                birlikAdress = "وَاحِدٌ";
                break;
            case 2:
                birlikAdress = "اِثْنَانِ";
                break;
            case 3:
                birlikAdress = "\u062b\u064e\u0644\u064e\u0627\u062b\u064e\u0629\u064c";
                break;
            case 4:
                birlikAdress = "أَرْبَعَةٌ";
                break;
            case 5:
                birlikAdress = "خَمْسَةٌ";
                break;
            case 6:
                birlikAdress = "\u0633\u0650\u062a\u064e\u0651\u0629\u064c";
                break;
            case 7:
                birlikAdress = "سَبْعَةٌ";
                break;
            case 8:
                birlikAdress = "ثَمَانِيَةٌ";
                break;
            case 9:
                birlikAdress = "تِسْعَةٌ";
                break;
            case 10:
                birlikAdress = "عَشَرَةٌ";
                break;
        }
        return birlikAdress;
    }

    /**
     * Tens words indexed by the tens digit 1 to 9; case 1 is used only after a teen's units word,
     * because a bare ten goes through sonBirlik(10).
     */
    public String onliklar(int onlik){
        String onlikAdress ="";

        switch(onlik){
            case 1:
                onlikAdress = "عَشَرَ";
                break;
            case 2:
                onlikAdress = "عِشْرُونَ";
                break;
            case 3:
                onlikAdress = "\u062b\u064e\u0644\u064e\u0627\u062b\u064f\u0648\u0646\u064e";
                break;
            case 4:
                onlikAdress = "أَرْبَعُونَ";
                break;
            case 5:
                onlikAdress = "خَمْسُونَ";
                break;
            case 6:
                onlikAdress = "\u0633\u0650\u062a\u064f\u0651\u0648\u0646\u064e";
                break;
            case 7:
                onlikAdress = "سَبْعُونَ";
                break;
            case 8:
                onlikAdress = "ثَمَانُونَ";
                break;
            case 9:
                onlikAdress = "تِسْعُونَ";
                break;
        }
        return onlikAdress;
    }

    /**
     * Units forms used only before onliklar(1) for endings 11 to 19; 0 would return an empty
     * string, but the teen branches are reached only with a nonzero units digit.
     */
    public String onlikdagiBirlik(int birlik){
        String birlikAdress ="";

        switch(birlik){
            case 1:
                birlikAdress = "أَحَدَ";
                break;
            case 2:
                birlikAdress = "اِثْنَا";
                break;
            case 3:
                birlikAdress = "\u062b\u064e\u0644\u064e\u0627\u062b\u064e\u0629\u064e";
                break;
            case 4:
                birlikAdress = "أَرْبَعَةَ";
                break;
            case 5:
                birlikAdress = "خَمْسَةَ";
                break;
            case 6:
                birlikAdress = "\u0633\u0650\u062a\u064e\u0651\u0629\u064e";
                break;
            case 7:
                birlikAdress = "سَبْعَةَ";
                break;
            case 8:
                birlikAdress = "ثَمَانِيَةَ";
                break;
            case 9:
                birlikAdress = "تِسْعَةَ";
                break;
        }
        return birlikAdress;
    }

    /**
     * Hundreds words for the first digit of a three-digit number or the second digit of a
     * four-digit one; callers skip this call when that digit is 0.
     */
    public String yuzliklar(int yuzlik){
        String yuzlikAddress = "";
        switch(yuzlik){
            case 1:
                yuzlikAddress = "مِائَةٌ";
                break;
            case 2:
                yuzlikAddress = "مِائَتَانِ";
                break;
            case 3:
                yuzlikAddress = "\u062b\u064e\u0644\u064e\u0627\u062b\u064f\u0645\u0650\u0627\u0626\u064e\u0629\u064d";
                break;
            case 4:
                yuzlikAddress = "أَرْبَعُمِائَةٍ";
                break;
            case 5:
                yuzlikAddress = "خَمْسُمِائَةٍ";
                break;
            case 6:
                yuzlikAddress = "\u0633\u0650\u062a\u064f\u0651\u0645\u0650\u0627\u0626\u064e\u0629\u064d";
                break;
            case 7:
                yuzlikAddress = "سَبْعُمِائَةٍ";
                break;
            case 8:
                yuzlikAddress = "ثَمَانُمِائَةٍ";
                break;
            case 9:
                yuzlikAddress = "تِسْعُمِائَةٍ";
                break;
        }
        return yuzlikAddress;

    }

    /**
     * Thousands words for the first digit of a four-digit number; 0 cannot occur there because
     * randomNumber's four-digit range starts at 1000.
     */
    public String mingliklar(int minglik){
       String minglikAdress = "";

        switch(minglik) {
            case 1:
                minglikAdress = "أَلْفٌ";
                break;
            case 2:
                minglikAdress = "أَلفَانِ";
                break;
            case 3:
                minglikAdress = "ثَلَاثَةُ آلَافٍ";
                break;
            case 4:
                minglikAdress = "أَرْبَعَةُ آلَافٍ";
                break;
            case 5:
                minglikAdress = "خَمْسَةُ آلَافٍ";
                break;
            case 6:
                minglikAdress = "\u0633\u0650\u062a\u0651\u064e\u0629\u064f \u0622\u0644\u064e\u0627\u0641\u064d";
                break;
            case 7:
                minglikAdress = "سَبْعَةُ آلَافٍ";
                break;
            case 8:
                minglikAdress = "ثَمَانِيَةُ آلَافٍ";
                break;
            case 9:
                minglikAdress = "تِسْعَةُ آلَافٍ";
                break;
        }
        return minglikAdress;
    }
}
