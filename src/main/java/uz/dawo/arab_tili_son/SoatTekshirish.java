/*
 * Runs a quiz screen for reading clock times in Arabic. The Next button draws a random 12-hour
 * time and a period of day, then shows the time and a matching picture. The Check button turns the
 * shown time into Arabic words. The two handlers share state through the view texts and the tag
 * field: Next writes tag and the "HH:MM" text, and Check reads them back. Each click disables its
 * own button and enables the other, so the two alternate. javobQaytar picks a phrase pattern by
 * minute range, fills it from small lookup methods for hours, units and tens, and appends the
 * period phrase from kunVaqtiniQaytar.
 */
package uz.dawo.arab_tili_son;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class SoatTekshirish extends AppCompatActivity {
    /**
     * Preferences file "DAWO", read once in onCreate for the language code.
     */
    SharedPreferences sPref;
    final String LANGUAGE = "langKey";
    /**
     * Language code stored under LANGUAGE, or "" if none was saved; only "ru" and "en" relabel the
     * buttons, and any other value keeps the layout's own labels.
     */
    String til;

    TextView tvSavol,tvJavob;
    Button btKeyingi,btTekshir;
    ImageView iv;
    /**
     * Period-of-day key written by the Next handler and read by kunVaqtiniQaytar; it starts as
     * "zuhr" to match the fixed first question.
     */
    String tag;
    /**
     * tekshirVaqt holds the hour drawn by Next, and kunVaqti holds 1 or 2, choosing which of two
     * periods that hour belongs to; javobQaytar declares a local String of the same name that
     * shadows this field.
     */
    int tekshirVaqt, kunVaqti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soat_tekshirish);
        sPref = getSharedPreferences("DAWO",MODE_PRIVATE);
        til = sPref.getString(LANGUAGE,"");

        tvSavol = findViewById(R.id.textView);
        tvJavob = findViewById(R.id.textView2);
        iv = findViewById(R.id.imageView2);
        btKeyingi = findViewById(R.id.button16);
        // Next starts disabled, so the first question has to be checked before a new one can be
        // drawn.
        btKeyingi.setEnabled(false);
        btTekshir = findViewById(R.id.button15);
        if(til.equals("ru")){
            btKeyingi.setText("Следующий");
            btTekshir.setText("Проверьте");
        }
        if(til.equals("en")){
            btKeyingi.setText("Next");
            btTekshir.setText("Check");
        }
        // The first question is fixed at 12:45 with the zuhr picture; the text must keep the
        // "HH:MM" form because Check slices it by position.
        tvSavol.setText("12:45");
        tag = "zuhr";
        iv.setImageResource(R.drawable.zuhr);

        btKeyingi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sVaqt = randomSoat();
                // The hour is the first two characters; randomSoat zero-pads, so "07:05" gives 7.
                tekshirVaqt = Integer.parseInt(sVaqt.substring(0,2));
                kunVaqti = randomNum(1,2);
                Log.d("Log","Vaqt: "+tekshirVaqt+", Kun vaqti: "+kunVaqti);
                // Each hour maps to two candidate periods, with kunVaqti 1 picking the first and 2
                // the second; for example, hour 5 with 1 gives masa and with 2 gives sobah.
                // randomSoat only yields hours 1..12, so a case always matches.
                switch(tekshirVaqt){
                    case 1:
                        if(kunVaqti==1){
                            iv.setImageResource(R.drawable.zuhr);
                            tag = "zuhr";
                        }else{
                            iv.setImageResource(R.drawable.layl);
                            tag = "layl";
                        }
                        break;
                    case 2:
                        if(kunVaqti==1){
                            iv.setImageResource(R.drawable.bada_zuhr);
                            tag = "bada_zuhr";
                        }else{
                            iv.setImageResource(R.drawable.layl);
                            tag = "layl";
                        }
                        break;
                    case 3:
                        if(kunVaqti==1){
                            iv.setImageResource(R.drawable.bada_zuhr);
                            tag = "bada_zuhr";
                        }else{
                            iv.setImageResource(R.drawable.layl);
                            tag = "layl";
                        }
                        break;
                    case 4:
                        if(kunVaqti==1){
                            iv.setImageResource(R.drawable.masa);
                            tag = "masa";
                        }else{
                            iv.setImageResource(R.drawable.layl);
                            tag = "layl";
                        }
                        break;
                    case 5:
                        if(kunVaqti==1){
                            iv.setImageResource(R.drawable.masa);
                            tag = "masa";
                        }else{
                            iv.setImageResource(R.drawable.sobah);
                            tag = "sobah";
                        }
                        break;
                    case 6:
                        if(kunVaqti==1){
                            iv.setImageResource(R.drawable.masa);
                            tag = "masa";
                        }else{
                            iv.setImageResource(R.drawable.sobah);
                            tag = "sobah";
                        }
                        break;
                    case 7:
                        if(kunVaqti==1){
                            iv.setImageResource(R.drawable.masa);
                            tag = "masa";
                        }else{
                            iv.setImageResource(R.drawable.sobah);
                            tag = "sobah";
                        }
                        break;
                    case 8:
                        if(kunVaqti==1){
                            iv.setImageResource(R.drawable.masa);
                            tag = "masa";
                        }else{
                            iv.setImageResource(R.drawable.qobla_zuhr);
                            tag = "qobla_zuhr";
                        }
                        break;
                    case 9:
                        if(kunVaqti==1){
                            iv.setImageResource(R.drawable.layl);
                            tag = "layl";
                        }else{
                            iv.setImageResource(R.drawable.qobla_zuhr);
                            tag = "qobla_zuhr";
                        }
                        break;
                    case 10:
                        if(kunVaqti==1){
                            iv.setImageResource(R.drawable.layl);
                            tag = "layl";
                        }else{
                            iv.setImageResource(R.drawable.qobla_zuhr);
                            tag = "qobla_zuhr";
                        }
                        break;
                    case 11:
                        if(kunVaqti==1){
                            iv.setImageResource(R.drawable.layl);
                            tag = "layl";
                        }else{
                            iv.setImageResource(R.drawable.qobla_zuhr);
                            tag = "qobla_zuhr";
                        }
                        break;
                    case 12:
                        if(kunVaqti==1){
                            iv.setImageResource(R.drawable.layl);
                            tag = "layl";
                        }else{
                            iv.setImageResource(R.drawable.zuhr);
                            tag = "zuhr";
                        }
                        break;
                }

                // Clears the previous answer and shows the new time, then swaps the buttons so
                // Check is the only action until an answer is shown.
                tvJavob.setText("");
                tvSavol.setText(sVaqt);
                btKeyingi.setEnabled(false);
                btTekshir.setEnabled(true);
            }
        });

        btTekshir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String vaqt = String.valueOf(tvSavol.getText());
                // Positions 0–1 hold the hour and 3–4 the minutes, so parsing depends on the
                // padded "HH:MM" text; "12:45" gives soat 12 and daqiqa 45.
                int soat = Integer.parseInt(vaqt.substring(0,2));
                int daqiqa = Integer.parseInt(vaqt.substring(3,5));
                Log.d("Log","Olingan soat: "+soat+", Olingan daqiqa: "+daqiqa);
                // The answer's period comes from the tag set by the last Next press, or the
                // initial "zuhr".
                String javob = javobQaytar(soat,daqiqa);
                tvJavob.setText(javob);
                btTekshir.setEnabled(false);
                btKeyingi.setEnabled(true);
            }
        });

    }

    /**
     * Builds the Arabic reading of hour x and minute y. Up to 30 minutes the phrase counts forward
     * from x with "وَ"; from 31 on it counts back from the next hour i with "إِلَّا", using k = 60
     * - y. Quarter, third and half minutes add a second form after a line break. A minute outside
     * 0..59 matches no branch and returns "".
     */
    public String javobQaytar(int x,int y){
        // x - soat; y - daqiqalar
        String soz = "", sonbirliknasbda = "",sonbirlik = "", sonyigirmabirlik = "",onlikbirlik="",onlikbirliknasbda="",onlik="",onliknasbda="",daqiqaKelishik="";
        // The period suffix is appended after every phrase form; it is "" if tag matches no case.
        String kunVaqti = kunVaqtiniQaytar();
        // k is the number of minutes left to the next hour; for example, y = 37 gives k = 23.
        int k = 60 - y;
        // keyingi soat (12 dan keyin 1)
        int i = (x!=12) ? x+1 : 1;
        // The digit splits are only computed for y above 9; below that they stay 0, and those
        // branches use y directly. Example y = 37: birlik 7, onlik1 3, birlik1 3, onlik2 2.
        int birlik=0,onlik1=0,birlik1=0,onlik2=0;
        if(y>9){
            birlik = y%10; onlik1 = y/10;
            birlik1 = k%10; onlik2 = k/10;
        }
        if(y==0){
            daqiqaKelishik = kunVaqti;
            soz = soat(x)+daqiqaKelishik;
        }else if(y>0&&y<=10){
            // One and two minutes use the singular and dual noun; 3..10 use sonBirlik(y) with the
            // plural noun.
            if(y==1){
                daqiqaKelishik = kunVaqti;
                soz+= soat(x)+" وَ "+" دَقِيقَةٌ"+daqiqaKelishik;
            }
            else if(y==2){
                daqiqaKelishik = kunVaqti;
                soz += soat(x)+" وَ "+" دَقِيقَتَانِ"+daqiqaKelishik;
            }
            else{
                daqiqaKelishik = kunVaqti;
                sonbirlik = sonBirlik(y);
                soz+= soat(x)+" وَ "+sonbirlik+" دَقَائِقَ"+daqiqaKelishik;
            }
        }else if(y>10&&y<20){
            // For 11..19, the unit digit goes through onlikdagiBirlik, followed by the ten word; y
            // = 15 also adds the quarter form after a blank line.
            if(y==15){
                daqiqaKelishik = kunVaqti;
                onlikbirlik = onlikdagiBirlik(birlik);
                soz += soat(x)+" وَ "+ onlikbirlik+" عَشَرَةَ  دَقِيقَةً"+daqiqaKelishik+"\n\n"+soat(x)+" وَ  الرُّبْعُ"+daqiqaKelishik;
            }else{
                daqiqaKelishik = kunVaqti;
                onlikbirlik = onlikdagiBirlik(birlik);
                soz += soat(x)+" وَ "+ onlikbirlik+" عَشَرَةَ  دَقِيقَةً"+daqiqaKelishik;
            }
        }else if(y>=20&&y<30){
            // y = 20 gives onliklar(2) plus the third form; 21..29 put the unit word before the
            // tens word, so 23 gives sonYigirmalikdagiBirlik(3), then onliklar(2).
            if(y==20){
                onlik = onliklar(onlik1);
                daqiqaKelishik = kunVaqti;
                soz += soat(x)+" وَ "+onlik+" دَقِيقَةً"+daqiqaKelishik+"\n\n"+soat(x)+" وَ  الثُّلْثُ"+daqiqaKelishik;
            }else {
                onlik = onliklar(onlik1);
                sonyigirmabirlik = sonYigirmalikdagiBirlik(birlik);
                daqiqaKelishik = kunVaqti;
                soz += soat(x)+" وَ "+sonyigirmabirlik+" وَ "+onlik+" دَقِيقَةً"+daqiqaKelishik;
            }
        }else if(y==30){
            // Here onlik1 is 3, so onliklar(3) gives the thirty word, and the half form follows.
            onlik = onliklar(onlik1);
            daqiqaKelishik = kunVaqti;
            soz += soat(x)+" وَ "+onlik+" دَقِيقَةً"+daqiqaKelishik+"\n\n"+soat(x)+" وَ  النِّصْفُ"+daqiqaKelishik;
        }else if(y>30&&y<=40){
            // At y = 40, k = 20, so onlik2 is 2; the alternate "less a third" form is joined with
            // a single line break, not the blank line used elsewhere.
            if(y==40){
                onliknasbda = onliklarNasbda(onlik2);
                daqiqaKelishik = kunVaqti;
                soz+= soat(i)+" إِلَّا "+onliknasbda+" دَقِيقَةً"+daqiqaKelishik+"\n"+soat(i)+" إِلَّا  ثُلْثًا"+daqiqaKelishik;
            }else{
                // Example x = 3, y = 37: the first form is hour 4 less sonBirlikNasbda(3) and
                // onliklarNasbda(2), which is 23 minutes; the second is hour 3 and a half plus
                // sonBirlik(7).
                sonbirliknasbda = sonBirlikNasbda(birlik1);
                onliknasbda = onliklarNasbda(onlik2);
                daqiqaKelishik = kunVaqti;
                soz+= soat(i)+" إِلَّا "+sonbirliknasbda+" وَ "+onliknasbda+" دَقِيقَةً"+daqiqaKelishik + "\n\n"+soat(x)+" وَ  النِّصْفُ وَ "+sonBirlik(birlik)+" دَقَائِقَ"+daqiqaKelishik;
            }
        }else if(y>40&&y<50){
            if(y==45){
                // For 41..49, k runs 19..11, so birlik1 is 9..1 and goes through onlikdagiBirlik;
                // y = 45 gives k = 15 and birlik1 5, and adds the quarter form.
                onlikbirliknasbda = onlikdagiBirlik(birlik1);
                daqiqaKelishik = kunVaqti;
                soz+= soat(i)+" إِلَّا "+onlikbirliknasbda+" عَشَرَةَ  دَقِيقَةً"+daqiqaKelishik+"\n\n"+soat(i)+" إِلَّا  رُبْعًا"+daqiqaKelishik;
            }else {
                onlikbirliknasbda = onlikdagiBirlik(birlik1);
                daqiqaKelishik = kunVaqti;
                soz+= soat(i)+" إِلَّا "+onlikbirliknasbda+" عَشَرَةَ  دَقِيقَةً"+daqiqaKelishik;
            }

        }else if(y>=50&&y<60){
            // 59 and 58 use fixed one- and two-minute forms; 50..57 pass k itself (10..3) to
            // onlikdagiBirlik, which is why that method also covers 10.
            if(y==59){
                daqiqaKelishik = kunVaqti;
                soz += soat(i)+" إِلَّا  دَقِيقَةً"+daqiqaKelishik;
            }else if(y==58){
                daqiqaKelishik = kunVaqti;
                soz += soat(i)+" إِلَّا  دَقِيقَتَينِ"+daqiqaKelishik;
            }else{
                onlikbirliknasbda = onlikdagiBirlik(k);
                daqiqaKelishik = kunVaqti;
                soz+= soat(i)+" إِلَّا "+onlikbirliknasbda+" دَقَائِقَ"+daqiqaKelishik;
            }
        }
        return soz;
    }

    /**
     * Maps tag to the Arabic period phrase, each with a leading space so it can be concatenated
     * directly; an unknown tag gives "".
     */
    public String kunVaqtiniQaytar(){
        String soz="";
        switch(tag){
            case "zuhr":
                soz = " ظُهرًا (نَهَارًا)";
                break;
            case "masa":
                soz = " مَسَاءً";
                break;
            case "qobla_zuhr":
                soz = " قَبْلَ الظُّهْرِ (نَهَارًا)";
                break;
            case "sobah":
                soz = " صَبَاحًا";
                break;
            case "layl":
                soz = " لَيْلًا";
                break;
            case "bada_zuhr":
                soz = " بَعْدَ الظُّهْرِ (نَهَارًا)";
                break;
        }
        return soz;
    }

    /**
     * Draws an hour 1..12 and a minute 0..59 and zero-pads each to two digits, so the result is
     * always five characters; 7 and 5 give "07:05". Check's fixed substrings rely on this.
     */
    public String randomSoat(){
        String soz = "";
        int soat = randomNum(1,12);
        int daqiqa = randomNum(0,59);
        String soat1 = String.valueOf(soat);
        String daqiqa1 = String.valueOf(daqiqa);
        int soat1Uzun = soat1.length();
        int daqiqa1Uzun = daqiqa1.length();
        if(soat1Uzun==1){
            if(daqiqa1Uzun==1){
                soz = "0"+soat+":0"+daqiqa;
            }else{
                soz = "0"+soat+":"+daqiqa;
            }
        }else{
            if(daqiqa1Uzun==1){
                soz = soat+":0"+daqiqa;
            }else{
                soz = soat+":"+daqiqa;
            }
        }
        return soz;
    }

    /**
     * Returns a uniform int in [a, b] inclusive; (1, 2) gives nextInt(2) + 1, which is 1 or 2.
     * nextInt needs b >= a, and a new Random is created on each call.
     */
    public int randomNum(int a,int b){
        return (new Random()).nextInt(b - a + 1) + a;
    }
    /**
     * Covers 1..10; 10 is the ten minutes left at :50. Any other value returns "".
     */
    public String onlikdagiBirlik(int sonbirlik){
        // javobQaytar passes the teen unit 1..9 for minutes 11..19, birlik1 1..9 for 41..49, and k
        // 3..10 for 50..57.
        String birlik="";
        switch(sonbirlik){
            case 1:
                birlik = "إِحْدَ";
                break;
            case 2:
                birlik = "اِثْنَتَا";
                break;
            case 3:
                birlik = "ثَلَاثَ";
                break;
            case 4:
                birlik = "أَرْبَعَ";
                break;
            case 5:
                birlik = "خَمْسَ";
                break;
            case 6:
                birlik = "سِتَّ";
                break;
            case 7:
                birlik = "سَبْعَ";
                break;
            case 8:
                birlik = "ثَمَانِيَ";
                break;
            case 9:
                birlik = "تِسْعَ";
                break;
            case 10:
                birlik = "عَشْرَ";
                break;
        }
        return birlik;
    }
    public String onliklar(int birlik){
        // Tens word for 1..3; javobQaytar passes onlik1 2 or 3 from minutes 20..30, and any other
        // value gives "".
        String onliklar="";
        switch(birlik){
            case 1:
                onliklar = "عَشَرَ";
                break;
            case 2:
                onliklar = "عِشْرُونَ";
                break;
            case 3:
                onliklar = "ثَلَاثُونَ";
                break;

        }
        return onliklar;
    }
    public String onliklarNasbda(int onlik){
        // Accusative tens word for 2 or 3; javobQaytar only reaches 2, because k is 20..29 in the
        // 31..40 branch.
        String onlikNasbda="";
        switch(onlik){

            case 2:
                onlikNasbda = "عِشْرِينَ";
                break;
            case 3:
                onlikNasbda = "ثَلَاثِينَ";
                break;

        }
        return onlikNasbda;
    }
    public String soat(int birlik){
        // Hour phrase for 1..12, used for both x and the next hour i; i wraps 12 to 1, so it stays
        // in range, and any other value gives "".
        String soat="";
        switch(birlik){
            case 1:
                soat = "السَّاعَةُ الْوَاحِدَةُ";
                break;
            case 2:
                soat = "السَّاعَةُ الثَّانِيَةُ";
                break;
            case 3:
                soat = "السَّاعَةُ الثَالِثَةُ";
                break;
            case 4:
                soat = "السَّاعَةُ الرَّابِعَةُ";
                break;
            case 5:
                soat = "السَّاعَةُ الْخَامِسَةُ";
                break;
            case 6:
                soat = "السَّاعَةُ السَّادِسَةُ";
                break;
            case 7:
                soat = "السَّاعَةُ السَّابِعَةُ";
                break;
            case 8:
                soat = "السَّاعَةُ الثَّامِنَةُ";
                break;
            case 9:
                soat = "السَّاعَةُ التَّاسِعَةُ";
                break;
            case 10:
                soat = "السَّاعَةُ الْعَاشِرَةُ";
                break;
            case 11:
                soat = "السَّاعَةُ الْحَادِيَةَ عَشَرَةَ";
                break;
            case 12:
                soat = "السَّاعَةُ الثَّانِيَةَ عَشَرَةَ";
                break;
        }
        return soat;
    }
    public String sonBirlik(int i){
        // Covers 1..10; it is used for y 3..10 and for the unit digit 1..9 in the half-plus form
        // for 31..39.
        String birlik="";
        switch(i){
            case 1:
                birlik = "وَاحِدَةٌ";
                break;
            case 2:
                birlik = "اِثْنَتَانِ";
                break;
            case 3:
                birlik = "ثَلَاثُ";
                break;
            case 4:
                birlik = "أَرْبَعُ";
                break;
            case 5:
                birlik = "خَمْسُ";
                break;
            case 6:
                birlik = "سِتَُ";
                break;
            case 7:
                birlik = "سَبْعُ";
                break;
            case 8:
                birlik = "ثَمَانِي";
                break;
            case 9:
                birlik = "تِسْعُ";
                break;
            case 10:
                birlik = "عَشْرُ";
                break;
        }
        return birlik;
    }
    public String sonBirlikNasbda(int i){
        // Accusative units 1..9 for birlik1 while k is 21..29; y = 40 has its own branch, so 0 is
        // never passed.
        String soz="";
        switch(i){
            case 1:
                soz = "وَاحِدًا";
                break;
            case 2:
                soz = "اِثْنَتَينِ";
                break;
            case 3:
                soz = "ثَلَاثًا";
                break;
            case 4:
                soz = "أَرْبَعًا";
                break;
            case 5:
                soz = "خَمْسًا";
                break;
            case 6:
                soz = "سِتًّا";
                break;
            case 7:
                soz = "سَبْعًا";
                break;
            case 8:
                soz = "ثَمَانِيَ";
                break;
            case 9:
                soz = "تِسْعًا";
                break;
        }
        return soz;
    }
    public String sonYigirmalikdagiBirlik(int birlik){
        // Units 1..9 placed before the tens word for minutes 21..29; 20 has its own branch, so 0
        // is never passed.
        String soz="";
        switch(birlik){
            case 1:
                soz = "وَاحِدَةٌ";
                break;
            case 2:
                soz = "اِثْنَتَانِ";
                break;
            case 3:
                soz = "ثَلَاثٌ";
                break;
            case 4:
                soz = "أَرْبَعٌ";
                break;
            case 5:
                soz = "خَمْسٌ";
                break;
            case 6:
                soz = "سِتٌّ";
                break;
            case 7:
                soz = "سَبْعٌ";
                break;
            case 8:
                soz = "ثَمَانِي";
                break;
            case 9:
                soz = "تِسْعٌ";
                break;
        }
        return soz;
    }
}
