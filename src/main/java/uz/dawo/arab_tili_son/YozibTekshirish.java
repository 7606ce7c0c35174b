/*
 * Activity screen that takes a whole number from 1 to 9999 typed by the user and shows it followed
 * by its written form built from fixed strings. On start it reads a language code from shared
 * preferences and, for "ru" or "en", swaps the hint, button label and both toast messages; any
 * other value keeps the defaults. A button tap checks the text, then javobQaytar splits the number
 * into units, tens, hundreds and thousands digits and picks which helper strings to join and in
 * what order. Five helper methods each map one digit to a fixed string and return an empty string
 * for any value they do not list.
 */
package uz.dawo.arab_tili_son;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Each tap rebuilds the output from the text field alone; the language-dependent strings are fixed
 * once in onCreate.
 */
public class YozibTekshirish extends AppCompatActivity {

    EditText et;
    TextView tv;
    Button bt;
    TextInputLayout numberLayout;
    /**
     * Last text read from the field, kept as typed so the result line echoes it, e.g. "+12" is
     * shown as "+12" though 12 is what gets converted.
     */
    String number;

    /**
     * til is the stored language code, empty when none is saved; toast1 is shown for empty input
     * and toast2 for anything outside 1-9999.
     */
    String til, toast1, toast2;
    SharedPreferences sPref;
    /**
     * Key under which the language code is read from the "DAWO" preferences file.
     */
    final String LANGUAGE = "langKey";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yozib_tekshirish);

        // Preferences are read only here, so a language change while this screen is open shows
        // only after the activity is created again.
        sPref = getSharedPreferences("DAWO", MODE_PRIVATE);
        // The default "" matches neither "ru" nor "en", so the defaults set below stay in place.
        til = sPref.getString(LANGUAGE, "");

        numberLayout = findViewById(R.id.filledTextField);
        bt = findViewById(R.id.button18);
        et = findViewById(R.id.editTextNumber);
        tv = findViewById(R.id.textView4);

        // Defaults are set before the language checks so each check only has to overwrite them.
        toast1 = "Son kiriting";
        toast2 = "Son 1-9999 orasida bo'lishi kerak";

        // The two checks are independent, but one code can match at most one of them; any other
        // code leaves the layout's own hint and button text.
        if (til.equals("ru")) {
            numberLayout.setHint("Введите число от 1 до 9999");
            bt.setText("Проверьте");
            toast1 = "Введите число";
            toast2 = "Число должно быть от 1 до 9999.";
        }

        if (til.equals("en")) {
            numberLayout.setHint("Enter the number between 1-9999");
            bt.setText("Check");
            toast1 = "Enter the number";
            toast2 = "The number should be between 1-9999";

        }

        // The listener reads the field on every tap, so nothing from an earlier tap carries into
        // the next result.
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The raw text is shown as typed, but javobQaytar gets the parsed value, so leading
                // zeros or a sign don't shift its digit positions.
                number = String.valueOf(et.getText());

                // An empty field gives toast1 and leaves the field untouched; a field holding only
                // spaces is not empty here and falls through to the parse, which rejects it.
                if (number.equals("")) {
                    Toast.makeText(getApplicationContext(), toast1, Toast.LENGTH_SHORT).show();
                } else {
                    int son;
                    try {
                        // parseInt accepts a leading sign and leading zeros, so "0042" yields 42
                        // and "-3" yields -3, which the range check then rejects.
                        son = Integer.parseInt(number);
                    } catch (NumberFormatException e) {
                        // Too long or not a number: treat as out of range
                        son = 0;
                    }
                    // This range keeps the digit string between one and four characters long, the
                    // only lengths javobQaytar handles.
                    if (son >= 1 && son <= 9999) {

                        // The raw text, an "=" line and the converted text replace whatever tv
                        // showed before.
                        tv.setText(number + "\n=\n" + javobQaytar(String.valueOf(son)));
                        // The field is cleared after both success and failure, so the next tap
                        // starts from fresh input.
                        et.setText("");

                    } else {
                        Toast.makeText(getApplicationContext(), toast2, Toast.LENGTH_SHORT).show();
                        et.setText("");
                    }

                }

            }
        });

    }

    /**
     * Expects the digit string of a positive int with no sign or leading zero, because digits are
     * read by position; lengths other than 1 to 4 fall through the switch and return an empty
     * string. Each digit group is looked up on its own, and the pieces are joined with the literal
     * " وَ " separator, with a plain space only between the teen units form and the tens form.
     */
    public String javobQaytar(String number) {

        String jumla = "";
        int birlik, onlik, yuzlik;


        switch (number.length()) {


            // One digit maps straight through sonBirlik, so "7" gives sonBirlik(7).
            case 1:
                int countBirlik = Integer.parseInt(number);
                jumla += sonBirlik(countBirlik);
                break;


            // With two digits, units come before tens in the output. Example 21: birlik 1, onlik
            // 2, giving sonBirlik(1) + " وَ " + onliklar(2).
            case 2:
                birlik = Integer.parseInt(number) % 10;  // 21 ni 1 ni chiqaradi agar 30 bolsa 0 chiqadi
                onlik = Integer.parseInt(number) / 10;  // 21 dan 2 ni chiqaradi


                // With zero units, 10 takes the separate sonBirlik(10) string, while 20, 30 and so
                // on use onliklar alone.
                if (birlik == 0) {
                    if (onlik == 1) {
                        jumla += sonBirlik(10);
                    } else {
                        jumla += onliklar(onlik);
                    }

                } else {
                    // 11-19 use onlikdagiBirlik followed by onliklar(1), with a space and no
                    // separator; e.g. 15 gives onlikdagiBirlik(5) + " " + onliklar(1).
                    if (onlik == 1) {
                        jumla += onlikdagiBirlik(birlik) + " " + onliklar(onlik);
                    } else {
                        jumla += sonBirlik(birlik) + " وَ " + onliklar(onlik);
                    }
                }


                break;


            case 3:
                birlik = Integer.parseInt(number) % 10;  // 35 ni 5 ni chiqaradi agar 30 bolsa 0 chiqadi
                // The middle digit is read from the string, which relies on the three-character
                // form; e.g. 315 gives yuzlik 3, onlik 1, birlik 5.
                onlik = Integer.parseInt(number.substring(1, 2));  // 300 ning 2 ta orasidagisini chiqaradi
                yuzlik = Integer.parseInt(number) / 100;  // 300 dan 3 ni chiqaradi

                // Logs the split digits under the tag "Log"; the result does not depend on it.
                Log.d("Log", "Birlik " + birlik + ", Onlik " + onlik + ", Yuzlik " + yuzlik);

                // The hundreds part always comes first; the rest follows the same rules as the
                // two-digit case for zero units, 10, teens and units before tens.
                if (birlik == 0) {
                    if (onlik == 0) {    //  faqat yuzlik holatida
                        jumla += yuzliklar(yuzlik);

                        Log.d("Log", "Yuzlikni o'zi");
                    } else {
                        if (onlik == 1) {
                            jumla += yuzliklar(yuzlik) + " وَ " + sonBirlik(10);
                            Log.d("Log", "Bir yuzi o'n");
                        } else {
                            jumla += yuzliklar(yuzlik) + " وَ " + onliklar(onlik);
                            Log.d("Log", "Yuzlikni butun onliklar");
                        }
                    }

                } else {
                    // Units with zero tens, e.g. 305, give yuzliklar(3) + " وَ " + sonBirlik(5).
                    if (onlik == 0) {
                        jumla += yuzliklar(yuzlik) + " وَ " + sonBirlik(birlik);
                    } else {
                        if (onlik == 1) {
                            // Example 315 lands here: yuzliklar(3) + " وَ " + onlikdagiBirlik(5) +
                            // " " + onliklar(1).
                            jumla += yuzliklar(yuzlik) + " وَ " + onlikdagiBirlik(birlik) + " " + onliklar(onlik);
                            Log.d("Log", "111-119 gachalik");
                        } else {
                            jumla += yuzliklar(yuzlik) + " وَ " + sonBirlik(birlik) + " وَ " + onliklar(onlik);
                            Log.d("Log", "Qolgan 121-999");
                        }
                    }
                }


                break;


            case 4:
                birlik = Integer.parseInt(number) % 10;  // 35 ni 5 ni chiqaradi agar 30 bolsa 0 chiqadi
                // Tens and hundreds digits come from fixed string positions; e.g. 2105 gives
                // minglik 2, yuzlik 1, onlik 0, birlik 5.
                onlik = Integer.parseInt(number.substring(2, 3));  // 1000 ning 3-sonini chiqaradi
                yuzlik = Integer.parseInt(number.substring(1, 2));  // 1000 ning 2-sonini chiqaradi
                int minglik = Integer.parseInt(number) / 1000;  // 3000 dan 3 ni chiqaradi

                Log.d("Log", "Birlik " + birlik + ", Onlik " + onlik + ", Yuzlik " + yuzlik + ", Minglik " + minglik);

                // The thousands part always leads; a zero hundreds digit is dropped together with
                // its separator, and the tail uses the two-digit rules.
                if (birlik == 0) {
                    if (onlik == 0) {
                        if (yuzlik != 0) {
                            jumla += mingliklar(minglik) + " وَ " + yuzliklar(yuzlik);
                        } else {
                            jumla += mingliklar(minglik);
                        }


                    } else {
                        if (onlik == 1) {
                            if (yuzlik == 0) {
                                jumla += mingliklar(minglik) + " وَ " + sonBirlik(10);
                            } else {
                                jumla += mingliklar(minglik) + " وَ " + yuzliklar(yuzlik) + " وَ " + sonBirlik(10);
                            }
                        } else {
                            if (yuzlik == 0) {
                                jumla += mingliklar(minglik) + " وَ " + onliklar(onlik);
                            } else {
                                jumla += mingliklar(minglik) + " وَ " + yuzliklar(yuzlik) + " وَ " + onliklar(onlik);
                            }
                        }
                    }

                } else {
                    if (onlik == 0) {
                        if (yuzlik == 0) {
                            jumla += mingliklar(minglik) + " وَ " + sonBirlik(birlik);
                        } else {
                            // Example 2105 lands here: mingliklar(2) + " وَ " + yuzliklar(1) + "
                            // وَ " + sonBirlik(5).
                            jumla += mingliklar(minglik) + " وَ " + yuzliklar(yuzlik) + " وَ " + sonBirlik(birlik);
                        }
                    } else {
                        if (onlik == 1) {
                            if (yuzlik == 0) {
                                jumla += mingliklar(minglik) + " وَ " + onlikdagiBirlik(birlik) + " " + onliklar(onlik);
                            } else {
                                jumla += mingliklar(minglik) + " وَ " + yuzliklar(yuzlik) + " وَ " + onlikdagiBirlik(birlik) + " " + onliklar(onlik);
                            }
                        } else {
                            if (yuzlik == 0) {
                                jumla += mingliklar(minglik) + " وَ " + sonBirlik(birlik) + " وَ " + onliklar(onlik);
                            } else {
                                jumla += mingliklar(minglik) + " وَ " + yuzliklar(yuzlik) + " وَ " + sonBirlik(birlik) + " وَ " + onliklar(onlik);
                            }
                        }
                    }
                }

                break;

        }


        return jumla;
    }


    // Minglik
    public String mingliklar(int minglik) {

        // javobQaytar passes only the leading digit of a four-character string, so minglik is 1 to
        // 9 and the empty result is not reached from there.
        String jumla = "";

        switch (minglik) {
            case 1:
                jumla = "\u0623\u064e\u0644\u0652\u0641\u064c";
                break;
            case 2:
                jumla = "\u0623\u064e\u0644\u0641\u064e\u0627\u0646\u0650";
                break;
            case 3:
                jumla = "\u062b\u064e\u0644\u064e\u0627\u062b\u064e\u0629\u064f \u0622\u0644\u064e\u0627\u0641\u064d";
                break;
            case 4:
                jumla = "\u0623\u064e\u0631\u0652\u0628\u064e\u0639\u064e\u0629\u064f \u0622\u0644\u064e\u0627\u0641\u064d";
                break;
            case 5:
                jumla = "\u062e\u064e\u0645\u0652\u0633\u064e\u0629\u064f \u0622\u0644\u064e\u0627\u0641\u064d";
                break;
            case 6:
                jumla = "\u0633\u0650\u062a\u0651\u064e\u0629\u064f \u0622\u0644\u064e\u0627\u0641\u064d";
                break;
            case 7:
                jumla = "\u0633\u064e\u0628\u0652\u0639\u064e\u0629\u064f \u0622\u0644\u064e\u0627\u0641\u064d";
                break;
            case 8:
                jumla = "\u062b\u064e\u0645\u064e\u0627\u0646\u0650\u064a\u064e\u0629\u064f \u0622\u0644\u064e\u0627\u0641\u064d";
                break;
            case 9:
                jumla = "\u062a\u0650\u0633\u0652\u0639\u064e\u0629\u064f \u0622\u0644\u064e\u0627\u0641\u064d";
                break;

        }

        return jumla;
    }


    // Yuzlik
    public String yuzliklar(int yuzlik) {

        // Called only with a nonzero hundreds digit: in three-digit input it is the leading digit,
        // and every four-digit branch checks yuzlik before calling.
        String jumla = "";

        switch (yuzlik) {
            case 1:
                jumla = "\u0645\u0650\u0627\u0626\u064e\u0629\u064c";
                break;
            case 2:
                jumla = "\u0645\u0650\u0627\u0626\u064e\u062a\u064e\u0627\u0646\u0650";
                break;
            case 3:
                jumla = "\u062b\u064e\u0644\u064e\u0627\u062b\u064f\u0645\u0650\u0627\u0626\u064e\u0629\u064d";
                break;
            case 4:
                jumla = "\u0623\u064e\u0631\u0652\u0628\u064e\u0639\u064f\u0645\u0650\u0627\u0626\u064e\u0629\u064d";
                break;
            case 5:
                jumla = "\u062e\u064e\u0645\u0652\u0633\u064f\u0645\u0650\u0627\u0626\u064e\u0629\u064d";
                break;
            case 6:
                jumla = "\u0633\u0650\u062a\u064f\u0651\u0645\u0650\u0627\u0626\u064e\u0629\u064d";
                break;
            case 7:
                jumla = "\u0633\u064e\u0628\u0652\u0639\u064f\u0645\u0650\u0627\u0626\u064e\u0629\u064d";
                break;
            case 8:
                jumla = "\u062b\u064e\u0645\u064e\u0627\u0646\u064f\u0645\u0650\u0627\u0626\u064e\u0629\u064d";
                break;
            case 9:
                jumla = "\u062a\u0650\u0633\u0652\u0639\u064f\u0645\u0650\u0627\u0626\u064e\u0629\u064d";
                break;


        }

        return jumla;
    }

    // Sondagi birlik
    public String sonBirlik(int birlik) {

        String jumla = "";

        // Covers 1 to 10; 10 is used only when the tens digit is 1 and the units digit is 0, and a
        // zero units digit never reaches here.
        switch (birlik) {
            case 1:
                jumla = "\u0648\u064e\u0627\u062d\u0650\u062f\u064c";
                break;
            case 2:
                jumla = "\u0627\u0650\u062b\u0652\u0646\u064e\u0627\u0646\u0650";
                break;
            case 3:
                jumla = "\u062b\u064e\u0644\u064e\u0627\u062b\u064e\u0629\u064c";
                break;
            case 4:
                jumla = "\u0623\u064e\u0631\u0652\u0628\u064e\u0639\u064e\u0629\u064c";
                break;
            case 5:
                jumla = "\u062e\u064e\u0645\u0652\u0633\u064e\u0629\u064c";
                break;
            case 6:
                jumla = "\u0633\u0650\u062a\u064e\u0651\u0629\u064c";
                break;
            case 7:
                jumla = "\u0633\u064e\u0628\u0652\u0639\u064e\u0629\u064c";
                break;
            case 8:
                jumla = "\u062b\u064e\u0645\u064e\u0627\u0646\u0650\u064a\u064e\u0629\u064c";
                break;
            case 9:
                jumla = "\u062a\u0650\u0633\u0652\u0639\u064e\u0629\u064c";
                break;
            case 10:
                jumla = "\u0639\u064e\u0634\u064e\u0631\u064e\u0629\u064c";
                break;

        }

        return jumla;
    }


    // Onlik
    public String onliklar(int onlik) {

        String jumla = "";

        // onliklar(1) is only ever called right after onlikdagiBirlik for 11-19; a lone 10 goes to
        // sonBirlik(10) instead.
        switch (onlik) {
            case 1:
                jumla = "\u0639\u064e\u0634\u064e\u0631\u064e";
                break;
            case 2:
                jumla = "\u0639\u0650\u0634\u0652\u0631\u064f\u0648\u0646\u064e";
                break;
            case 3:
                jumla = "\u062b\u064e\u0644\u064e\u0627\u062b\u064f\u0648\u0646\u064e";
                break;
            case 4:
                jumla = "\u0623\u064e\u0631\u0652\u0628\u064e\u0639\u064f\u0648\u0646\u064e";
                break;
            case 5:
                jumla = "\u062e\u064e\u0645\u0652\u0633\u064f\u0648\u0646\u064e";
                break;
            case 6:
                jumla = "\u0633\u0650\u062a\u064f\u0651\u0648\u0646\u064e";
                break;
            case 7:
                jumla = "\u0633\u064e\u0628\u0652\u0639\u064f\u0648\u0646\u064e";
                break;
            case 8:
                jumla = "\u062b\u064e\u0645\u064e\u0627\u0646\u064f\u0648\u0646\u064e";
                break;
            case 9:
                jumla = "\u062a\u0650\u0633\u0652\u0639\u064f\u0648\u0646\u064e";
                break;

        }

        return jumla;
    }


    //  Onlikdagi birlik
    public String onlikdagiBirlik(int birlik) {

        String jumla = "";

        // Reached only for units 1 to 9 when the tens digit is 1, so there is no case for 0.
        switch (birlik) {
            case 1:
                jumla = "\u0623\u064e\u062d\u064e\u062f\u064e";
                break;
            case 2:
                jumla = "\u0627\u0650\u062b\u0652\u0646\u064e\u0627";
                break;
            case 3:
                jumla = "\u062b\u064e\u0644\u064e\u0627\u062b\u064e\u0629\u064e";
                break;
            case 4:
                jumla = "\u0623\u064e\u0631\u0652\u0628\u064e\u0639\u064e\u0629\u064e";
                break;
            case 5:
                jumla = "\u062e\u064e\u0645\u0652\u0633\u064e\u0629\u064e";
                break;
            case 6:
                jumla = "\u0633\u0650\u062a\u064e\u0651\u0629\u064e";
                break;
            case 7:
                jumla = "\u0633\u064e\u0628\u0652\u0639\u064e\u0629\u064e";
                break;
            case 8:
                jumla = "\u062b\u064e\u0645\u064e\u0627\u0646\u0650\u064a\u064e\u0629\u064e";
                break;
            case 9:
                jumla = "\u062a\u0650\u0633\u0652\u0639\u064e\u0629\u064e";
                break;

        }

        return jumla;
    }


}
