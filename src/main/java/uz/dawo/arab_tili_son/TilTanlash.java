/*
 * Shows a first-run language picker with three cards and stores the chosen code ("uz", "ru" or
 * "en") under langKey in the "DAWO" preferences, where the other screens read it to set their
 * button texts. onCreate wires the cards and then calls loadText, which goes straight to
 * MainActivity and finishes this screen when a language is already stored. Tapping a card saves
 * its code, opens MainActivity and finishes, and onDestroy's saveText writes til only when nothing
 * is stored yet.
 */
package uz.dawo.arab_tili_son;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class TilTanlash extends AppCompatActivity implements View.OnClickListener {

    CardView cv1;
    CardView cv2;
    CardView cv3;

    TextView tv1;
    TextView tv2;
    TextView tv3;
    /**
     * Code of the tapped card, which stays null unless onClick has run.
     */
    String til;

    SharedPreferences sPref;

    final String LANGUAGE = "langKey";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_til_tanlash);

        cv1 = findViewById(R.id.mi1);
        cv2 = findViewById(R.id.mi2);
        cv3 = findViewById(R.id.mi3);

        tv1 = findViewById(R.id.farzand1);
        tv2 = findViewById(R.id.farzand2);
        tv3 = findViewById(R.id.farzand3);

        // All three cards share this activity's onClick, which tells them apart by view id.
        cv1.setOnClickListener(this);
        cv2.setOnClickListener(this);
        cv3.setOnClickListener(this);

        // Must come after the wiring above, because it sets sPref, which onClick depends on, and
        // it may finish this activity.
        loadText();

    }
    /**
     * Writes til only when no language is stored, so it never overwrites a saved choice.
     */
    void saveText() {
        sPref = getSharedPreferences("DAWO", MODE_PRIVATE);
        String savedText = sPref.getString(LANGUAGE, "");
        SharedPreferences.Editor ed = sPref.edit();
        if(savedText.equals("")) {
            ed.putString(LANGUAGE, til);
            ed.apply();
        }
    }

    @Override
    public void onClick(View v) {
        // sPref is already set by loadText() in onCreate, which is what makes edit() work here.
        SharedPreferences.Editor ed = sPref.edit();
        Intent intent  = null;

        switch (v.getId()) {
            case R.id.mi1:
                // Marks the tapped card's label in the highlight color before leaving; the three
                // cases differ only in the view and the code they use.
                tv1.setTextColor(Color.argb(255, 239, 127, 26));
                intent = new Intent(this, MainActivity.class);
                til = "uz";
                sPref = getSharedPreferences("DAWO", MODE_PRIVATE);
                // apply updates the in-memory preferences at once and writes to disk later, so
                // MainActivity can already read the new code.
                ed.putString(LANGUAGE, til);
                ed.apply();
                startActivity(intent);
                finish();

                break;
            case R.id.mi2:
                tv2.setTextColor(Color.argb(255, 239, 127, 26));
                intent = new Intent(this, MainActivity.class);
                til = "ru";
                sPref = getSharedPreferences("DAWO", MODE_PRIVATE);
                ed.putString(LANGUAGE, til);
                ed.apply();
                startActivity(intent);
                finish();
                break;
            case R.id.mi3:
                tv3.setTextColor(Color.argb(255, 239, 127, 26));
                intent = new Intent(this, MainActivity.class);
                til = "en";
                sPref = getSharedPreferences("DAWO", MODE_PRIVATE);
                ed.putString(LANGUAGE, til);
                ed.apply();
                startActivity(intent);
                finish();
                break;
        }
    }
    void loadText() {
        sPref = getSharedPreferences("DAWO", MODE_PRIVATE);
        String savedText = sPref.getString(LANGUAGE, "");
        // A stored code means the choice was made before, so the picker is skipped.
        if(!savedText.equals("")){

            startActivity(new Intent(TilTanlash.this, MainActivity.class));
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveText();
    }
}
