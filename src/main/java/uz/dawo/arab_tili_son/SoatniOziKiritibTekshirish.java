/*
 * Lets the user type a 12-hour time into two fields and shows it zero-padded above its Arabic
 * reading. onCreate reads a saved language code and relabels the hints, button and toast messages
 * for Russian or English; for any other code the Uzbek text stays. It also wires two text watchers
 * that pass focus between the fields once one holds two characters. The click handler validates
 * the numbers and calls javobQaytar, which picks a phrasing by minute band and builds it from the
 * small word-lookup methods below. It then clears both fields for the next try.
 */
package uz.dawo.arab_tili_son;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SoatniOziKiritibTekshirish extends AppCompatActivity {
    TextInputLayout hourLayout,minuteLayout;
    TextInputEditText hourInput,minuteInput;
    TextView resultView;
    Button button;
    SharedPreferences preferences;
    String language;
    /**
     * Key of the language code in the "DAWO" preferences.
     */
    final String LANGUAGE = "langKey";
    /**
     * toast1 is shown when a field is empty and toast2 when a value is out of range. Both get
     * their final text in onCreate before the click listener is attached.
     */
    String  toast1,toast2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soatni_ozi_kiritib_tekshirish);
        // The language is read only once, here, so a changed preference takes effect only when the
        // activity is created again.
        preferences = getSharedPreferences("DAWO",MODE_PRIVATE);
        language = preferences.getString(LANGUAGE,"");

        hourLayout = findViewById(R.id.filledTextField1);
        minuteLayout = findViewById(R.id.filledTextField2);
        hourInput = findViewById(R.id.editTextNumber2);
        minuteInput = findViewById(R.id.editTextNumber3);
        resultView = findViewById(R.id.textView3);
        button = findViewById(R.id.button19);

        toast1 = "Soat va minutni kiriting";
        toast2 = "Soat va minutni to'g'ri kiriting";

        // The two checks are independent. A code other than "ru" or "en", including the
        // missing-key default "", matches neither, so the Uzbek defaults set just above remain.
        if (language.equals("ru")){
            hourLayout.setHint("Час");
            minuteLayout.setHint("Минут");
            button.setText("Проверьте");
            toast1 = "Введите час и минуту";
            toast2 = "Введите час и минуту правильно";
        }

        if (language.equals("en")){
            hourLayout.setHint("Hour");
            minuteLayout.setHint("Minute");
            button.setText("Check");
            toast1 = "Enter hour and minute";
            toast2 = "Enter the hour and minute correctly";
        }

        hourInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs after each edit. Once the hour field reaches two characters, focus jumps to
                // the minute field unless that field is already full; in that case the cursor
                // stays here so the hour can still be edited.
                if (hourInput.length() == 2){
                    String minute = minuteInput.getText().toString();
                    if (minute.length() == 2){
                        hourInput.setCursorVisible(true);
                    }else {
                        hourInput.clearFocus();
                        minuteInput.requestFocus();
                        minuteInput.setCursorVisible(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        minuteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the hour watcher. A full two-character minute sends focus back to the
                // hour only while the hour has fewer than two characters, so a user who starts
                // with minutes can finish the hour afterwards.
                if (minuteInput.length() == 2){
                    String hour = hourInput.getText().toString();
                    if (hour.length() == 2){
                        minuteInput.setCursorVisible(true);
                    }else {
                        minuteInput.clearFocus();
                        hourInput.requestFocus();
                        hourInput.setCursorVisible(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hourStr = hourInput.getText().toString();
                String minuteStr = minuteInput.getText().toString();
                // The empty checks come first so parseInt never sees an empty string. Either field
                // being empty gives toast1.
                if (!hourStr.equals("") && !minuteStr.equals("")){
                    int hour = Integer.parseInt(hourStr);
                    int minute = Integer.parseInt(minuteStr);
                    // Hours 1 to 12 and minutes 0 to 59 are exactly what javobQaytar and soat can
                    // spell. Anything else gets toast2 and leaves the typed text in place.
                    if (hour >= 1 && hour <= 12 && minute >= 0 && minute <= 59){

                        String answer = javobQaytar(hour,minute);
                        // Padding is decided by the digit counts of the parsed values, not of the
                        // typed text, so "05" and "5" both print as 05. For hour 7 and minute 5
                        // the view shows "07 : 05", then "=", then the Arabic answer.
                        int hourLen = String.valueOf(hour).length();
                        int minuteLen = String.valueOf(minute).length();
                        if (hourLen == 1){
                            if (minuteLen ==1){
                                resultView.setText("0"+hour+" : 0"+minute+"\n"+"="+"\n"+answer);
                            }else {
                                resultView.setText("0"+hour+" : "+minute+"\n"+"="+"\n"+answer);
                            }
                        }else {
                            if (minuteLen ==1){
                                resultView.setText(hour+" : 0"+minute+"\n"+"="+"\n"+answer);
                            }else {
                                resultView.setText(hour+" : "+minute+"\n"+"="+"\n"+answer);
                            }
                        }
                        // The fields are cleared only after a valid answer. The text watchers fire
                        // on these resets, but a length of zero triggers no focus change.
                        hourInput.setText("");
                        minuteInput.setText("");
                    }else {
                        Toast.makeText(getApplicationContext(),toast2,Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(getApplicationContext(),toast1,Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    // Builds the Arabic reading of the given 12-hour time; past the half hour it counts down to the next hour
    public String javobQaytar(int hour, int minute){
        // minuteAyrim is the number of minutes left until the next hour, used by the countdown
        // phrasings. At :35 it is 25.
        int minuteAyrim = 60 - minute;
        int sonBeshlik = 0, sonBeshliknasbda = 0,onGa = 0, onlikNasbda = 0;
        int hourReturn = 0;

        // hourReturn is the hour being counted down to. It wraps from 12 to 1 because the clock is
        // 12-hour.
        if (hour != 12){
            hourReturn = hour + 1;
        }else {
            hourReturn = 1;
        }
        // Splits both the minute and the remaining minutes into units and tens. Below 10 all four
        // stay 0, and the 1-to-10 branch reads minute itself instead. For :35, sonBeshlik is 5,
        // onGa 3, sonBeshliknasbda 5 and onlikNasbda 2.
        if (minute > 9){
            sonBeshlik = minute % 10;
            onGa = minute / 10;
            sonBeshliknasbda = minuteAyrim % 10;
            onlikNasbda = minuteAyrim / 10;
        }
        String result = "";

        // The bands are tested in ascending order and do not overlap. Up to :30 the reading adds
        // minutes to hour; from :31 it subtracts minuteAyrim from hourReturn.
        if (minute==0){
            result = soat(hour);
        }else {
            // Minutes 1 and 2 have their own fixed words. Minutes 3 to 10 go through sonBirlik,
            // and :10 reaches its case 10 directly because minute is passed whole.
            if (minute>0 && minute <=10){
                if (minute == 1){
                    result = soat(hour)+" وَ  "+"دَقِيقَةٌ";
                } else if (minute == 2) {
                    result = soat(hour)+" وَ  "+"دَقِيقَتَانِ";
                } else {
                    result = soat(hour)+" وَ "+sonBirlik(minute)+" دَقَائِقَ";
                }
            }else if (minute > 10 && minute < 20){
                // Minutes 11 to 19 put the unit word from onlikdagiBirlik before a fixed tens
                // word. At :15 a second reading on the same hour is appended after a blank line.
                if (minute == 15){
                    result = soat(hour)+" وَ "+onlikdagiBirlik(sonBeshlik)+" عَشَرَةَ  دَقِيقَةً"+"\n" +"\n" +soat(hour)+" وَ  "+"الرُّبْعُ";
                }else {
                    result = soat(hour)+" وَ "+onlikdagiBirlik(sonBeshlik)+" عَشَرَةَ  دَقِيقَةً";
                }

            }else if ( minute >= 20 && minute < 30){
                // At :20 onGa is 2, so onliks gives the plain tens word and a second reading
                // follows. For 21 to 29, the unit from sonYigirmalikdagiBirlik comes before the
                // tens word, so :24 gives unit 4 and then tens 2.
                if (minute == 20){
                    result = soat(hour)+" وَ "+onliklar(onGa)+" دَقِيقَةً"+"\n"+"\n"+soat(hour)+" وَ  "+"الثُّلْثُ";
                }else {
                    result = soat(hour)+" وَ "+sonYigirmalikdagiBirlik(sonBeshlik) +" وَ "+onliklar(onGa)+" دَقِيقَةً";
                }
            }else if (minute == 30){
                // Here onGa is 3, and an alternative reading is appended as at :15 and :20.
                result = soat(hour)+" وَ "+onliklar(onGa)+" دَقِيقَةً"+"\n"+"\n"+soat(hour)+" وَ  "+"النِّصْفُ";
            } else if (minute > 30 && minute <= 40) {
                // From 31 to 40 the main reading counts down from hourReturn using the Nasbda
                // lookups. At :40 minuteAyrim is 20, giving tens 2. At :35 it gives unit 5 and
                // tens 2, and a second reading counts forward from the half hour on hour using
                // sonBirlik(5).
                if (minute == 40){
                    result = soat(hourReturn)+" إِلَّا "+onliklarNasbda(onlikNasbda)+" دَقِيقَةً"+"\n"+soat(hourReturn)+" إِلَّا  "+"ثُلْثًا";
                }else {
                    result = soat(hourReturn)+" إِلَّا "+sonBirlikNasbda(sonBeshliknasbda) +" وَ "+ onliklarNasbda(onlikNasbda)+" دَقِيقَةً"+"\n"+"\n"+soat(hour)+" وَ  "+"النِّصْفُ وَ "+sonBirlik(sonBeshlik)+" دَقَائِقَ";
                }
            } else if (minute > 40 && minute < 50) {
                // Minutes 41 to 49 leave 19 down to 11, so sonBeshliknasbda runs from 9 down to 1
                // and fits onlikdagiBirlik's cases. At :45, 15 minutes remain and a second reading
                // is added.
                if (minute == 45){
                    result = soat(hourReturn)+" إِلَّا "+onlikdagiBirlik(sonBeshliknasbda)+" عَشَرَةَ  دَقِيقَةً"+"\n"+"\n"+soat(hourReturn)+" إِلَّا  "+"رُبْعًا";
                }else {
                    result = soat(hourReturn)+" إِلَّا "+onlikdagiBirlik(sonBeshliknasbda)+" عَشَرَةَ  دَقِيقَةً";
                }
            } else if (minute >= 50 && minute < 60) {
                // At :59 and :58 one and two minutes remain, and each uses its own fixed word.
                if (minute == 59){
                    result = soat(hourReturn)+" إِلَّا  "+"دَقِيقَةً";
                }else if (minute == 58){
                    result = soat(hourReturn)+" إِلَّا  "+"دَقِيقَتَينِ";
                } else {
                    // From 50 to 57 minuteAyrim is 3 to 10, passed whole; at 52 it is 8.
                    result = soat(hourReturn)+" إِلَّا "+onlikdagiBirlik(minuteAyrim)+" دَقَائِقَ";
                }
            }
        }
        // Every minute from 0 to 59 falls into exactly one band, so validated input always
        // receives a reading.
        return result;
    }

    /**
     * Unit words in the form used before "عَشَرَةَ" for 11 to 19, and 3 to 10 for the minutes left
     * from :50 to :57; anything else returns an empty string.
     */
    public String onlikdagiBirlik(int birlik){
        String str= "";
        switch (birlik){
            case 1:
                str = "إِحْدَ";
                break;
            case 2:
                str = "اِثْنَتَا";
                break;
            case 3:
                str = "ثَلَاثَ";
                break;
            case 4:
                str = "أَرْبَعَ";
                break;
            case 5:
                str = "خَمْسَ";
                break;
            case 6:
                str = "سِتَّ";
                break;
            case 7:
                str = "سَبْعَ";
                break;
            case 8:
                str = "ثَمَانِيَ";
                break;
            case 9:
                str = "تِسْعَ";
                break;
            case 10:
                str = "عَشْرَ";
                break;
        }
        return str;
    }

    /**
     * Tens words for minutes past the hour. javobQaytar passes onGa 2 for :20 to :29 and 3 for
     * :30; any value without a case returns "".
     */
    public String onliklar(int onlik){
        String str = "";
        switch (onlik){
            case 1:
                str = "عَشَرَ";
                break;
            case 2:
                str = "عِشْرُونَ";
                break;
            case 3:
                str = "ثَلَاثُونَ";
                break;
        }
        return str;
    }

    /**
     * Called only from the :31 to :40 band, where 20 to 29 minutes remain, so onlikNasbda is 2.
     * Values without a case give "".
     */
    public String onliklarNasbda(int onlik){
        String str = "";
        switch (onlik){
            case 2:
                str = "عِشْرِينَ";
                break;
            case 3:
                str = "ثَلَاثِينَ";
                break;
        }
        return str;
    }

    /**
     * Unit words 1 to 10 that are followed by a plural minute word. This is called with minute
     * itself for :03 to :10, and with sonBeshlik 1 to 9 in the second reading for :31 to :39.
     */
    public String sonBirlik(int sonBirlik){
        String str = "";
        switch (sonBirlik){
            case 1:
                str = "وَاحِدَةٌ";
                break;
            case 2:
                str = "اِثْنَتَانِ";
                break;
            case 3:
                str = "ثَلَاثُ";
                break;
            case 4:
                str = "أَرْبَعُ";
                break;
            case 5:
                str = "خَمْسُ";
                break;
            case 6:
                str = "سِتَُ";
                break;
            case 7:
                str = "سَبْعُ";
                break;
            case 8:
                str = "ثَمَانِي";
                break;
            case 9:
                str = "تِسْعُ";
                break;
            case 10:
                str = "عَشْرُ";
                break;
        }
        return str;
    }
    /**
     * Unit forms placed before the tens word in the :31 to :39 countdown, where sonBeshliknasbda
     * runs from 9 down to 1. A value of 0 has no case and gives "".
     */
    public String sonBirlikNasbda(int birlik){
        String str = "";
        switch (birlik){
            case 1:
                str = "وَاحِدًا";
                break;
            case 2:
                str = "اِثْنَتَينِ";
                break;
            case 3:
                str = "ثَلَاثًا";
                break;
            case 4:
                str = "أَرْبَعًا";
                break;
            case 5:
                str = "خَمْسًا";
                break;
            case 6:
                str = "سِتًّا";
                break;
            case 7:
                str = "سَبْعًا";
                break;
            case 8:
                str = "ثَمَانِيَ";
                break;
            case 9:
                str = "تِسْعًا";
                break;
        }
        return str;
    }
    /**
     * Unit forms for :21 to :29, called with sonBeshlik 1 to 9. The result is followed by a
     * joining word and the tens word from onliklar.
     */
    public String sonYigirmalikdagiBirlik(int birlik){
        String str = "";
        switch (birlik){
            case 1:
                str = "وَاحِدَةٌ";
                break;
            case 2:
                str = "اِثْنَتَانِ";
                break;
            case 3:
                str = "ثَلَاثٌ";
                break;
            case 4:
                str = "أَرْبَعٌ";
                break;
            case 5:
                str = "خَمْسٌ";
                break;
            case 6:
                str = "سِتٌّ";
                break;
            case 7:
                str = "سَبْعٌ";
                break;
            case 8:
                str = "ثَمَانِي";
                break;
            case 9:
                str = "تِسْعٌ";
                break;
        }
        return str;
    }
    /**
     * Hour phrase for 1 to 12. Callers pass either the validated input hour or hourReturn, which
     * stays in the same range, so the empty default is not reached from onClick.
     */
    public String soat(int soat){
        String str = "";
        switch (soat){
            case 1:
                str = "السَّاعَةُ الْوَاحِدَةُ";
                break;
            case 2:
                str = "السَّاعَةُ الثَّانِيَةُ";
                break;
            case 3:
                str = "السَّاعَةُ الثَالِثَةُ";
                break;
            case 4:
                str = "السَّاعَةُ الرَّابِعَةُ";
                break;
            case 5:
                str = "السَّاعَةُ الْخَامِسَةُ";
                break;
            case 6:
                str = "السَّاعَةُ السَّادِسَةُ";
                break;
            case 7:
                str = "السَّاعَةُ السَّابِعَةُ";
                break;
            case 8:
                str = "السَّاعَةُ الثَّامِنَةُ";
                break;
            case 9:
                str = "السَّاعَةُ التَّاسِعَةُ";
                break;
            case 10:
                str = "السَّاعَةُ الْعَاشِرَةُ";
                break;
            case 11:
                str = "السَّاعَةُ الْحَادِيَةَ عَشَرَةَ";
                break;
            case 12:
                str = "السَّاعَةُ الثَّانِيَةَ عَشَرَةَ";
                break;
        }
        return str;
    }
}
