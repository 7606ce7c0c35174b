/*
 * Home screen that shows two cards, relabels them from a stored language code, and opens either a
 * list screen or a web page screen. On creation it reads the code saved in the "DAWO" preferences
 * under LANGUAGE and sets English or Russian titles for "en" or "ru". For any other value it keeps
 * the layout's text. Card taps go through onClick. The options menu either clears the stored code
 * and hands over to TilTanlash, or opens the privacy policy page in an external viewer.
 */
package uz.dawo.arab_tili_son;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    TextView tv1, tv2;
    CardView cv1, cv2;
    /**
     * Preference key for the language code, written empty by the mail menu item and read in
     * onCreate.
     */
    final String LANGUAGE = "langKey";
    SharedPreferences sPref;
    String til;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        cv1 = findViewById(R.id.mi1);
        cv2 = findViewById(R.id.mi2);
        tv1 = findViewById(R.id.oila1);
        tv2 = findViewById(R.id.oila2);

        cv1.setOnClickListener(MainActivity.this);
        cv2.setOnClickListener(MainActivity.this);

        sPref = getSharedPreferences("DAWO", MODE_PRIVATE);
        // An absent key yields "", which matches neither branch below, so the layout's default
        // titles stay.
        til = sPref.getString(LANGUAGE, "");
        if (til.equals("en")) {
            tv1.setText("Cardinal number");
            tv2.setText("Time (clock)");
        }

        if (til.equals("ru")) {
            tv1.setText("Число");
            tv2.setText("Время");
        }


    }



    @Override
    public void onClick(View v) {
        // Both cards share this listener, registered in onCreate, so the card is told apart by its
        // view id.
        switch (v.getId()) {
            case R.id.mi1:
                // The title turns orange as a visited mark, and nothing in this class resets it
                // while the view lives.
                tv1.setTextColor(Color.argb(255,239,127,26));
                startActivity(new Intent(MainActivity.this,SanoqSonActivity.class));
                break;
            case R.id.mi2:
                tv2.setTextColor(Color.argb(255,239,127,26));
                Intent i = new Intent(MainActivity.this, WebViewActivity.class);
                Bundle b = new Bundle();
                // The same "son" key that SanoqSonActivity fills with 1 to 5 is set to 24 here.
                b.putInt("son",24);
                i.putExtras(b);
                startActivity(i);
                break;

            default:
                break;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.mail:
                sPref = getSharedPreferences("DAWO",MODE_PRIVATE);
                SharedPreferences.Editor ed = sPref.edit();
                // The empty value is stored rather than the key being removed, and onCreate treats
                // both the same way, as "".
                ed.putString(LANGUAGE,"");
                ed.apply();
                startActivity(new Intent(MainActivity.this,TilTanlash.class));
                // Finishing drops this screen, so Back from TilTanlash does not return to titles
                // in the old language.
                finish();
                return true;
            case R.id.privacypolicy:
                // startActivity throws if no installed app handles the view intent, so the error
                // is caught and printed instead of crashing.
                try {
                    Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("http://sitename.example/270-privacy-policy-son-va-soat.html"));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Unmatched items and the privacy policy case, which breaks out of the switch, both go to
        // the parent's options-menu handler.
        return super.onOptionsItemSelected(item);
    }
}
