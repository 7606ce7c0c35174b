/*
 * Screen with five cards, where each tap tints that card's title orange and opens WebViewActivity.
 * The "son" extra sent with it is the card's position: the first card sends 1 and the fifth sends
 * 5. Each card has its own anonymous listener, bound to one TextView and one number. No other
 * state is shared.
 */
package uz.dawo.arab_tili_son;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class SanoqSonActivity extends AppCompatActivity {
    /**
     * Titles matched by index to the cards below, so that tvN belongs to cvN.
     */
    TextView tv1, tv2, tv3, tv4, tv5;
    CardView cv1,cv2,cv3,cv4,cv5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sanoq_son);
        cv1 = findViewById(R.id.mi1);
        cv2 = findViewById(R.id.mi2);
        cv3 = findViewById(R.id.mi3);
        cv4 = findViewById(R.id.mi4);
        cv5 = findViewById(R.id.mi5);
        tv1 = findViewById(R.id.bola1);
        tv2 = findViewById(R.id.bola2);
        tv3 = findViewById(R.id.bola3);
        tv4 = findViewById(R.id.bola4);
        tv5 = findViewById(R.id.bola5);

        // The listeners are set only after every findViewById above, so each captured TextView
        // field is already assigned when a tap arrives.
        cv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The orange mark stays after returning from the web page, since this activity
                // never resets the color.
                tv1.setTextColor(Color.argb(255,239,127,26));
                Intent i = new Intent(SanoqSonActivity.this, WebViewActivity.class);
                Bundle b = new Bundle();
                // The "son" value is what tells WebViewActivity which card was chosen, and
                // MainActivity uses the same key with 24.
                b.putInt("son",1);
                i.putExtras(b);
                startActivity(i);
            }
        });

        // Same pattern as the first card, with its own title and the value 2.
        cv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv2.setTextColor(Color.argb(255,239,127,26));
                Intent i = new Intent(SanoqSonActivity.this, WebViewActivity.class);
                Bundle b = new Bundle();
                b.putInt("son",2);
                i.putExtras(b);
                startActivity(i);
            }
        });

        // Same pattern with the third title and the value 3.
        cv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv3.setTextColor(Color.argb(255,239,127,26));
                Intent i = new Intent(SanoqSonActivity.this, WebViewActivity.class);
                Bundle b = new Bundle();
                b.putInt("son",3);
                i.putExtras(b);
                startActivity(i);
            }
        });

        // Same pattern with the fourth title and the value 4.
        cv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv4.setTextColor(Color.argb(255,239,127,26));
                Intent i = new Intent(SanoqSonActivity.this, WebViewActivity.class);
                Bundle b = new Bundle();
                b.putInt("son",4);
                i.putExtras(b);
                startActivity(i);
            }
        });

        // Last card: it tints the fifth title and sends 5, the highest value this screen passes.
        cv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv5.setTextColor(Color.argb(255,239,127,26));
                Intent i = new Intent(SanoqSonActivity.this, WebViewActivity.class);
                Bundle b = new Bundle();
                b.putInt("son",5);
                i.putExtras(b);
                startActivity(i);
            }
        });
    }
}
