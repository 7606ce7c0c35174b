/*
 * Shows a lesson page from the app's assets in a WebView and offers two buttons that open the
 * practice screens for that lesson. The int extra "son" picks the page, with 1 to 5 for number
 * ranges and 24 for a separate page. The same value decides which check screen and which write
 * screen the buttons start. Button labels follow the language stored under langKey, as in the
 * other screens.
 */
package uz.dawo.arab_tili_son;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {

    WebView ekran;
    String path;
    int son;
    Button bt;
    Button bt2;
    String til;
    SharedPreferences sPref;
    final String LANGUAGE = "langKey";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        sPref = getSharedPreferences("DAWO", MODE_PRIVATE);
        til = sPref.getString(LANGUAGE, "");

        // Same extra that TekshirishActivity reads; this screen passes it on unchanged when it
        // opens that activity.
        son = getIntent().getExtras().getInt("son");

        // Codes 1 to 5 match randomNumber's ranges in TekshirishActivity.
        switch(son){
            case 1:
                path = "file:///android_asset/biron.html";
                break;
            case 2:
                path = "file:///android_asset/onbirontoqqiz.html";
                break;
            case 3:
                path = "file:///android_asset/yigirmatoqsontoqqiz.html";
                break;
            case 4:
                path = "file:///android_asset/yuztoqqizyuztoqsontoqqiz.html";
                break;
            case 5:
                path = "file:///android_asset/mingonming.html";
                break;
            case 24:
                path = "file:///android_asset/soat.html";
                break;
        }

        bt = findViewById(R.id.button12);
        bt2 = findViewById(R.id.button17);

        if(til.equals("ru")){
            bt2.setText("Писать");
            bt.setText("Проверьте");

        }

        if(til.equals("en")){
            bt2.setText("Write");
            bt.setText("Check");

        }

        ekran = findViewById(R.id.webView);
        // JavaScript and file access let the asset pages run scripts and use file URLs. The wide
        // viewport with overview mode fits the page to the screen width, and the built-in zoom
        // controls allow zooming.
        ekran.getSettings().setJavaScriptEnabled(true);
        ekran.getSettings().setAllowFileAccess(true);
        ekran.getSettings().setUseWideViewPort(true);
        ekran.getSettings().setLoadWithOverviewMode(true);
        ekran.getSettings().setBuiltInZoomControls(true);

        ekran.loadUrl(path);

        // Returning true consumes the long press, so it only shows the short notice.
        ekran.setOnLongClickListener(new View.OnLongClickListener(){

            @Override
            public boolean onLongClick(View v) {
                Toast.makeText(getBaseContext(), "Кўчириш мумкин эмас", Toast.LENGTH_SHORT).show();
                return true;
            }

        });
        ekran.setLongClickable(false);

        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 24 opens its own check screen without extras; every other code is passed to
                // TekshirishActivity in a Bundle under "son".
                if(son == 24) {
                    Intent i = new Intent(WebViewActivity.this, SoatTekshirish.class);

                    startActivity(i);


                } else{

                    Intent i = new Intent(WebViewActivity.this, TekshirishActivity.class);
                    Bundle data = new Bundle();
                    data.putInt("son", son);
                    i.putExtras(data);
                    startActivity(i);

                }
            }
        });

        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The write screens get no extras, so only this branch on the code chooses between
                // them.
                if(son == 24) {
                    Intent intent = new Intent(WebViewActivity.this, SoatniOziKiritibTekshirish.class);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(WebViewActivity.this, YozibTekshirish.class);
                    startActivity(intent);
                }
            }
        });
    }
}
