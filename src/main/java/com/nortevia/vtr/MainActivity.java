/*
 * Runs a single dictation screen. A spinner of language rows picks a recognition tag, which is
 * stored in private preferences and copied into the static SaveCord; a press on the speak button
 * starts the platform speech recognizer with that tag. Recognized text goes in at the cursor of
 * one shared text field. Other buttons edit that text, copy it, clear it, or hand it to other apps
 * through send, search and view intents. A progress bar follows each recognition from the press,
 * through audio levels, to a result or error. onCreate wires all of this and asks for microphone
 * permission; onDestroy releases the click-sound player and the recognizer.
 */
package com.nortevia.vtr;

import android.Manifest;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;

/**
 * The chosen language lives in three places that must agree: the cord field, the "putcord" entry
 * of the "mydeteals" preferences, and the static SaveCord that the speak button reads on each
 * press. The spinner listener updates all three in that order through shar and getdatae.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Request code sent with the microphone permission request; onRequestPermissionsResult only
     * acts on answers that carry this same value back.
     */
    private static final int REQUEST_RECORD_AUDIO =1 ;

    ArrayAdapter<String> adapter;
    String coma;

    /**
     * Labels for the language spinner. A row's index is the position the selection switch matches,
     * so row 0 is the blank entry and each later row has a case with its own number. Inserting or
     * reordering a row shifts every later position, and the case numbers would have to move with
     * it.
     */
    String names[]={"","Afrikaans (Suid-Afrika)","አማርኛ (ኢትዮጵያ)","Հայ (Հայաստան)","Azərbaycan (Azərbaycan)","Bahasa Indonesia (Indonesia)",
            "Bahasa Melayu (Malaysia)","বাংলা (বাংলাদেশ)","বাংলা (ভারত)\t","Català (Espanya)","Čeština (Česká republika)",
            "Dansk (Danmark)","Deutsch (Deutschland)","English (Australia)","English (Canada)","English (Ghana)","English (Great Britain)",
            "English (India)","English (Ireland)","English (Kenya)","English (New Zealand)","English (Nigeria)","English (Philippines)",
            "English (Singapore)","English (South Africa)","English (Tanzania)","English (United States)","Español (Argentina)",
            "Español (Bolivia)","Español (Chile)","Español (Colombia)","Español (Costa Rica)","Español (Ecuador)","spañol (El Salvador)",
            "Español (España)","Español (Estados Unidos)","Español (Guatemala)","Español (Honduras)","Español (México)","Español (Nicaragua)",
            "Español (Panamá)","Español (Paraguay)","Español (Perú)","Español (Puerto Rico)","Español (República Dominicana)","Español (Uruguay)",
            "Español (Venezuela)","Euskara (Espainia)","Filipino (Pilipinas)","Français (Canada)","Français (France)","Galego (España)",
            "ქართული (საქართველო)","ગુજરાતી (ભારત)","Hrvatski (Hrvatska)","IsiZulu (Ningizimu Afrika)","Íslenska (Ísland)","Italiano (Italia)",
            "Jawa (Indonesia)","ಕನ್ನಡ (ಭಾರತ)","\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a (\u1780\u1798\u17d2\u1796\u17bb\u1787\u17b6)","ລາວ (ລາວ)","Latviešu (latviešu)","Lietuvių (Lietuva)","Magyar (Magyarország)",
            "മലയാളം (ഇന്ത്യ)","मराठी (भारत)","Nederlands (Nederland)","नेपाली (नेपाल)","Norsk bokmål (Norge)","Polski (Polska)",
            "Português (Brasil)","Português (Portugal)","Română (România)","\u0dc3\u0dd2\u0d82\u0dc4\u0dbd (\u0dc1\u0dca\u0dbb\u0dd3 \u0dbd\u0d82\u0d9a\u0dcf\u0dc0)","Slovenčina (Slovensko)","Slovenščina (Slovenija)",
            "Urang (Indonesia)","Swahili (Tanzania)","Swahili (Kenya)","Suomi (Suomi)","Svenska (Sverige)","தமிழ் (இந்தியா)",
            "தமிழ் (சிங்கப்பூர்)","தமிழ் (இலங்கை)","தமிழ் (மலேசியா)","తెలుగు (భారతదేశం)","Tiếng Việt (Việt Nam)","Türkçe (Türkiye)",
            "اردو (پاکستان)","اردو (بھارت)","Ελληνικά (Ελλάδα)","Български (България)","Русский (Россия)","Српски (Србија)","Українська (Україна)",
            "עברית (ישראל)","العربية (إسرائيل)","العربية (الأردن)","العربية (الإمارات)","العربية (البحرين)","العربية (الجزائر)",
            "العربية (السعودية)","العربية (العراق)","العربية (الكويت)","العربية (المغرب)","العربية (تونس)","العربية (عُمان)",
            "العربية (فلسطين)","العربية (قطر)","العربية (لبنان)","العربية (مصر)","فارسی (ایران)","हिन्दी (भारत)",
            "ไทย (ประเทศไทย)","한국어 (대한민국)","國語 (台灣)","廣東話 (香港)","日本語（日本）","普通話 (香港)","普通话 (中国大陆)",};

    /**
     * Tag of the latest pick. shar writes it to preferences for every non-blank row; the blank row
     * sets it too but never saves it.
     */
    private String cord="";
    private String Tcord="";
    private String cauntylist="";
    private ProgressBar progressBar;
    Spinner sp;

    /**
     * Tag that onCreate falls back to when no language has ever been saved, so a first run
     * dictates with it.
     */
    private String BANGLA_CORD="bn";


    private TextView CauntyView;
    public static String SaveCantyView;
    /**
     * The tag the speak button puts into the recognizer intent. It is static, so the touch
     * listener reads it through the class name. onCreate and getdatae are the only places shown
     * that set it.
     */
    public static String SaveCord;
    public static String TSaveCord;
    /**
     * The dictation field, reached from every listener. Recognition results, the delete and enter
     * keys, copy, clear and every share path all work on this one view and its cursor.
     */
    public static EditText editor;
    String sdessage="";
    Handler handler=new Handler();
    /**
     * Both channels of the click sound play at 0.01 on the 0 to 1 volume scale, that is 1% of full
     * level. The values are applied once, on the player in onCreate.
     */
    private float leftVolume = 0.01f;
    private float rightVolume = 0.01f;
    public static int adcordcount;
    /**
     * Filled from the "putint" preference, or 1 when that key is missing, each time the speak
     * button goes down.
     */
    public static int adkey;
    private AdView adView;
    /**
     * Short click sound that most buttons start on use; created in onCreate and released in
     * onDestroy.
     */
    private MediaPlayer mp;
    /**
     * Platform recognizer created once in onCreate. The listener is attached before any
     * startListening call can happen, and onDestroy destroys it.
     */
    private SpeechRecognizer mSpeechRecognizer;


    /**
     * Builds the whole screen in one pass. It restores the language, sets up the banner, spinner,
     * click sound and recognizer, binds every button, and last asks for microphone permission.
     * Every listener uses fields set here, so nothing is used before this method has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before every findViewById call below, because each lookup searches this
        // layout.
        setContentView(R.layout.activity_main);


        SharedPreferences sharedPreferences= getSharedPreferences("mydeteals",MODE_PRIVATE);
        // Restores the last chosen language before any spinner interaction, so dictation uses it
        // straight away. On a first run no tag exists, and SaveCord holds BANGLA_CORD, so the first
        // press of the speak button dictates in Bangla until a language is picked.
        SaveCord=sharedPreferences.getString("putcord",BANGLA_CORD);




        // The ad SDK is started first, before the banner view below is built and asked to load.
        AudienceNetworkAds.initialize(this);

        // A banner of fixed 50dp height. It only shows once it has been added to the container and
        // loadAd has been called.
        adView = new AdView(this,      "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);


        // Request an ad
        adView.loadAd();





        sp=findViewById(R.id.spinner);
        // select_dialog_item is a platform row layout, so each label appears as a plain text row.
        // The adapter shows names by index, which keeps the spinner position equal to the array
        // index.
        adapter=new ArrayAdapter<String>(this, android.R.layout.select_dialog_item,names);
        sp.setAdapter(adapter);

        // Each pick is stored straight away inside this listener, so the language survives a
        // restart with no separate save step.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Putting the spinner back on the blank entry means that picking the same language
                // twice still counts as a change and reaches the switch. The switch below still
                // works on position, the row the user actually picked.
                sp.setSelection(0);


                // Every non-zero position sets a label and a language-region tag, then shar writes
                // the tag and getdatae reads it back into SaveCord. The order matters, because
                // getdatae only sees what shar has already committed. Example: position 26 sets
                // cord to "en-US", the "putcord" entry becomes "en-US", SaveCord becomes "en-US",
                // and the next press of the speak button dictates US English.
                switch (position){

                    // The blank row only sets cord and calls neither shar nor getdatae, so the
                    // saved tag and SaveCord keep the language picked before.
                    case 0:
                        cord="Red";
                        break;
                    // Cases are matched by number, not by their place in this switch, so their
                    // order here has no effect. Each number must match the row of names that shows
                    // the language.
                    case 1:
                        cauntylist="Afrikaans (Suid-Afrika)";
                        cord="af-ZA";
                        shar();
                        getdatae();
                        break;
                    case 2:
                        cauntylist="አማርኛ (ኢትዮጵያ)";
                        cord="am-ET";
                        shar();
                        getdatae();
                        break;
                    case 3:
                        cauntylist="Հայ (Հայաստան";
                        cord="hy-AM";
                        shar();
                        getdatae();
                        break;
                    case 4:
                        cauntylist="Azərbaycan (Azərbaycan)";
                        cord="az-AZ";
                        shar();
                        getdatae();
                        break;
                    case 5:
                        cauntylist="Bahasa Indonesia (Indonesia";
                        cord="id-ID";
                        shar();
                        getdatae();
                        break;
                    case 6:
                        cauntylist="Bahasa Melayu (Malaysia)";
                        cord="ms-MY";
                        shar();
                        getdatae();
                        break;

                    case 7:
                        cauntylist="বাংলা (বাংলাদেশ)";
                        cord="bn-BD";
                        shar();
                        getdatae();
                        break;
                    case 8:
                        cauntylist="বাংলা (ভারত)";
                        cord="bn-IN";
                        shar();
                        getdatae();
                        break;
                    case 9:
                        cauntylist="Català (Espanya)";
                        cord="ca-ES";
                        shar();
                        getdatae();
                        break;
                    case 10:
                        cauntylist="Čeština (Česká republika)";
                        cord="cs-CZ";
                        shar();
                        getdatae();
                        break;
                    case 11:
                        cauntylist="Dansk (Danmark)";
                        cord="da-DK";
                        shar();
                        getdatae();
                        break;
                    case 12:
                        cauntylist="Deutsch (Deutschland)";
                        cord="de-DE";
                        shar();
                        getdatae();
                        break;
                    // This row's tag names only the language and has no region part; the
                    // recognizer receives it exactly as written.
                    case 120:
                        cauntylist="普通话 (中国大陆)";
                        cord="zh";
                        shar();
                        getdatae();
                        break;
                    case 100:
                        cauntylist="العربية (البحرين)";
                        cord="ar-BH";
                        shar();
                        getdatae();
                        break;
                    case 98:
                        cauntylist="العربية (الأردن)";
                        cord="ar-JO";
                        shar();
                        getdatae();
                        break;
                    case 99:
                        cauntylist="العربية (الإمارات)";
                        cord="ar-AE";
                        shar();
                        getdatae();
                        break;
                    case 97:
                        cauntylist="العربية (إسرائيل)";
                        cord="ar-IL";
                        shar();
                        getdatae();
                        break;
                    case 13:
                        cauntylist="English (Australia)";
                        cord="en-AU";
                        shar();
                        getdatae();
                        break;
                    case 14:
                        cauntylist="English (Canada)";
                        cord="en-CA";
                        shar();
                        getdatae();
                        break;
                    case 15:
                        cauntylist="English (Ghana)";
                        cord="en-GH";
                        shar();
                        getdatae();
                        break;
                    case 16:
                        cauntylist="English (Great Britain)";
                        cord="en-GB";
                        shar();
                        getdatae();
                        break;
                    case 17:
                        cauntylist="English (India)";
                        cord="en-IN";
                        shar();
                        getdatae();
                        break;
                    case 18:
                        cauntylist="English (Ireland)";
                        cord="en-IE";
                        shar();
                        getdatae();
                        break;
                    case 19:
                        cauntylist="English (Kenya)";
                        cord="en-KE";
                        shar();
                        getdatae();
                        break;
                    case 20:
                        cauntylist="English (New Zealand)";
                        cord="en-NZ";
                        shar();
                        getdatae();
                        break;
                    case 21:
                        cauntylist="English (Nigeria)";
                        cord="en-NG";
                        shar();
                        getdatae();
                        break;
                    case 23:
                        cauntylist="English (Singapore)";
                        cord="en-SG";
                        shar();
                        getdatae();
                        break;
                    case 25:
                        cauntylist="English (Tanzania)";
                        cord="en-TZ";
                        shar();
                        getdatae();
                        break;
                    case 27:
                        cauntylist="Español (Argentina)";
                        cord="es-AR";
                        shar();
                        getdatae();
                        break;
                    case 29:
                        cauntylist="Español (Chile)";
                        cord="es-CL";
                        shar();
                        getdatae();
                        break;
                    case 30:
                        cauntylist="Español (Colombia)";
                        cord="es-CO";
                        shar();
                        getdatae();
                        break;
                    case 118:
                        cauntylist="日本語（日本）";
                        cord="ja-JP";
                        shar();
                        getdatae();
                        break;
                    case 111:
                        cauntylist="العربية (مصر)";
                        cord="ar-EG";
                        shar();
                        getdatae();
                        break;
                    case 110:
                        cauntylist="العربية (لبنان)";
                        cord="ar-LB";
                        shar();
                        getdatae();
                        break;
                    case 38:
                        cauntylist="Español (México)";
                        cord="es-MX";
                        shar();
                        getdatae();
                        break;
                    case 45:
                        cauntylist="Español (Uruguay)";
                        cord="es-UY";
                        shar();
                        getdatae();
                        break;
                    case 46:
                        cauntylist="Español (Venezuela)";
                        cord="es-VE";
                        shar();
                        getdatae();
                        break;
                    case 47:
                        cauntylist="Euskara (Espainia)";
                        cord="eu-ES";
                        shar();
                        getdatae();
                        break;
                    // The language part here has three letters, not two; like every tag, it is
                    // passed to the recognizer as the whole string.
                    case 48:
                        cauntylist="Filipino (Pilipinas)";
                        cord="fil-PH";
                        shar();
                        getdatae();
                        break;
                    case 49:
                        cauntylist="Français (Canada)";
                        cord="fr-CA";
                        shar();
                        getdatae();
                        break;
                    case 50:
                        cauntylist="Français (France)";
                        cord="fr-FR";
                        shar();
                        getdatae();
                        break;
                    case 51:
                        cauntylist="Galego (España)";
                        cord="gl-ES";
                        shar();
                        getdatae();
                        break;
                    case 52:
                        cauntylist="ქართული (საქართველო)";
                        cord="ka-GE";
                        shar();
                        getdatae();
                        break;
                    case 53:
                        cauntylist="ગુજરાતી (ભારત)";
                        cord="gu-IN";
                        shar();
                        getdatae();
                        break;
                    case 54:
                        cauntylist="Hrvatski (Hrvatska)";
                        cord="hr-HR";
                        shar();
                        getdatae();
                        break;
                    case 55:
                        cauntylist="IsiZulu (Ningizimu Afrika)";
                        cord="zu-ZA";
                        shar();
                        getdatae();
                        break;
                    case 56:
                        cauntylist="Íslenska (Ísland)";
                        cord="is-IS";
                        shar();
                        getdatae();
                        break;
                    case 57:
                        cauntylist="Italiano (Italia)";
                        cord="it-IT";
                        shar();
                        getdatae();
                        break;
                    case 58:
                        cauntylist="Jawa (Indonesia)";
                        cord="jv-ID";
                        shar();
                        getdatae();
                        break;
                    case 59:
                        cauntylist="ಕನ್ನಡ (ಭಾರತ)";
                        cord="kn-IN";
                        shar();
                        getdatae();
                        break;
                    case 60:
                        cauntylist="\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a (\u1780\u1798\u17d2\u1796\u17bb\u1787\u17b6)";
                        cord="km-KH";
                        shar();
                        getdatae();
                        break;
                    case 86:
                        cauntylist="తెలుగు (భారతదేశం)";
                        cord="te-IN";
                        shar();
                        getdatae();
                        break;
                    case 89:
                        cauntylist="اردو (پاکستان)";
                        cord="ur-PK";
                        shar();
                        getdatae();
                        break;
                    case 90:
                        cauntylist="اردو (بھارت)";
                        cord="ur-IN";
                        shar();
                        getdatae();
                        break;
                    case 91:
                        cauntylist="Ελληνικά (Ελλάδα)";
                        cord="el-GR";
                        shar();
                        getdatae();
                        break;
                    case 92:
                        cauntylist="Български (България)";
                        cord="bg-BG";
                        shar();
                        getdatae();
                        break;
                    case 93:
                        cauntylist="Русский (Россия)";
                        cord="ru-RU";
                        shar();
                        getdatae();
                        break;
                    case 94:
                        cauntylist="Српски (Србија)";
                        cord="sr-RS";
                        shar();
                        getdatae();
                        break;
                    case 95:
                        cauntylist="Українська (Україна)";
                        cord="uk-UA";
                        shar();
                        getdatae();
                        break;

                    case 96:
                        cauntylist="עברית (ישראל)";
                        cord="he-IL";
                        shar();
                        getdatae();
                        break;
                    case 61:
                        cauntylist="ລາວ (ລາວ)";
                        cord="lo-LA";
                        shar();
                        getdatae();
                        break;
                    case 62:
                        cauntylist="Latviešu (latviešu)";
                        cord="lv-LV";
                        shar();
                        getdatae();
                        break;
                    case 63:
                        cauntylist="Lietuvių (Lietuva)";
                        cord="lt-LT";
                        shar();
                        getdatae();
                        break;
                    case 64:
                        cauntylist="Magyar (Magyarország)";
                        cord="hu-HU";
                        shar();
                        getdatae();
                        break;
                    case 65:
                        cauntylist="മലയാളം (ഇന്ത്യ)";
                        cord="ml-IN";
                        shar();
                        getdatae();
                        break;
                    case 66:
                        cauntylist="मराठी (भारत)";
                        cord="mr-IN";
                        shar();
                        getdatae();
                        break;
                    case 67:
                        cauntylist="Nederlands (Nederland)";
                        cord="nl-NL";
                        shar();
                        getdatae();
                        break;
                    case 68:
                        cauntylist="नेपाली (नेपाल)";
                        cord="ne-NP";
                        shar();
                        getdatae();
                        break;
                    case 69:
                        cauntylist="Norsk bokmål (Norge)";
                        cord="nb-NO";
                        shar();
                        getdatae();
                        break;
                    case 70:
                        cauntylist="Polski (Polska)";
                        cord="pl-PL";
                        shar();
                        getdatae();
                        break;
                    case 71:
                        cauntylist="Português (Brasil)";
                        cord="pt-BR";
                        shar();
                        getdatae();
                        break;
                    case 72:
                        cauntylist="Português (Portugal)";
                        cord="pt-PT";
                        shar();
                        getdatae();
                        break;
                    case 73:
                        cauntylist="Română (România)";
                        cord="ro-RO";
                        shar();
                        getdatae();
                        break;
                    case 74:
                        cauntylist="\u0dc3\u0dd2\u0d82\u0dc4\u0dbd (\u0dc1\u0dca\u0dbb\u0dd3 \u0dbd\u0d82\u0d9a\u0dcf\u0dc0)";
                        cord="si-LK";
                        shar();
                        getdatae();
                        break;
                    case 75:
                        cauntylist="Slovenčina (Slovensko)";
                        cord="sk-SK";
                        shar();
                        getdatae();
                        break;
                    case 76:
                        cauntylist="Slovenščina (Slovenija)";
                        cord="sl-SI";
                        shar();
                        getdatae();
                        break;

                    case 77:
                        cauntylist="Urang (Indonesia)";
                        cord="su-ID";
                        shar();
                        getdatae();
                        break;

                    case 78:
                        cauntylist="Swahili (Tanzania)";
                        cord="sw-TZ";
                        shar();
                        getdatae();
                        break;

                    case 79:
                        cauntylist="Swahili (Kenya)";
                        cord="sw-KE";
                        shar();
                        getdatae();
                        break;

                    case 80:
                        cauntylist="Suomi (Suomi)";
                        cord="fi-FI";
                        shar();
                        getdatae();
                        break;

                    case 81:
                        cauntylist="Svenska (Sverige";
                        cord="sv-SE";
                        shar();
                        getdatae();
                        break;
                    case 82:
                        cauntylist="தமிழ் (இந்தியா)";
                        cord="ta-IN";
                        shar();
                        getdatae();
                        break;
                    case 83:
                        cauntylist="தமிழ் (சிங்கப்பூர்)";
                        cord="ta-SG";
                        shar();
                        getdatae();
                        break;

                    case 84:
                        cauntylist="தமிழ் (இலங்கை)";
                        cord="ta-LK";
                        shar();
                        getdatae();
                        break;
                    case 85:
                        cauntylist="தமிழ் (மலேசியா)";
                        cord="ta-MY";
                        shar();
                        getdatae();
                        break;
                    case 87:
                        cauntylist="Tiếng Việt (Việt Nam)";
                        cord="vi-VN";
                        shar();
                        getdatae();
                        break;
                    case 88:
                        cauntylist="Türkçe (Türkiye)";
                        cord="tr-TR";
                        shar();
                        getdatae();
                        break;

                    case 35:
                        cauntylist="Español (Estados Unidos)";
                        cord="es-US";
                        shar();
                        getdatae();
                        break;
                    case 34:
                        cauntylist="Español (España)";
                        cord="es-ES";
                        shar();
                        getdatae();
                        break;
                    case 33:
                        cauntylist="Español (El Salvador)";
                        cord="es-SV";
                        shar();
                        getdatae();
                        break;
                    case 28:
                        cauntylist="Español (Bolivia)";
                        cord="es-BO";
                        shar();
                        getdatae();
                        break;

                    case 112:
                        cauntylist="فارسی (ایران)";
                        cord="fa-IR";
                        shar();
                        getdatae();
                        break;
                    case 113:
                        cauntylist="हिन्दी (भारत)";
                        cord="hi-IN";
                        shar();
                        getdatae();
                        break;
                    case 114:
                        cauntylist="ไทย (ประเทศไทย)";
                        cord="th-TH";
                        shar();
                        getdatae();
                        break;
                    case 31:
                        cauntylist="Español (Costa Rica)";
                        cord="es-CR";
                        shar();
                        getdatae();
                        break;
                    case 115:
                        cauntylist="한국어 (대한민국)";
                        cord="ko-KR";
                        shar();
                        getdatae();
                        break;
                    case 119:
                        cauntylist="普通話 (香港)";
                        cord="zh-HK";
                        shar();
                        getdatae();
                        break;
                    // This tag has three parts, language, script and region, and still goes
                    // through shar and getdatae as one string.
                    case 117:
                        cauntylist="廣東話 (香港)";
                        cord="yue-Hant-HK";
                        shar();
                        getdatae();
                        break;
                    case 32:
                        cauntylist="Español (Ecuador)";
                        cord="es-EC";
                        shar();
                        getdatae();
                        break;
                    case 116:
                        cauntylist="國語 (台灣)";
                        cord="zh-TW";
                        shar();
                        getdatae();
                        break;
                    case 22:
                        cauntylist="English (Philippines)";
                        cord="en-PH";
                        shar();
                        getdatae();
                        break;
                    case 24:
                        cauntylist="English (South Africa)";
                        cord="en-ZA";
                        shar();
                        getdatae();
                        break;





                    case 26:
                        cauntylist="English (United States)";
                        cord="en-US";
                        shar();
                        getdatae();
                        break;


                    case 37:
                        cauntylist="Español (Honduras)";
                        cord="es-HN";
                        shar();
                        getdatae();
                        break;
                    case 39:
                        cauntylist="Español (Nicaragua)";
                        cord="es-NI";
                        shar();
                        getdatae();
                        break;
                    case 40:
                        cauntylist="Español (Panamá)";
                        cord="es-PA";
                        shar();
                        getdatae();
                        break;
                    case 41:
                        cauntylist="Español (Paraguay)";
                        cord="es-PY";
                        shar();
                        getdatae();
                        break;
                    case 42:
                        cauntylist="Español (Perú)";
                        cord="es-PE";
                        shar();
                        getdatae();
                        break;
                    case 43:
                        cauntylist="Español (Puerto Rico)";
                        cord="es-PR";
                        shar();
                        getdatae();
                        break;
                    case 44:
                        cauntylist="Español (República Dominicana)";
                        cord="es-DO";
                        shar();
                        getdatae();
                        break;


                    case 101:
                        cauntylist="العربية (الجزائر)";
                        cord="ar-DZ";
                        shar();
                        getdatae();
                        break;
                    case 102:
                        cauntylist="العربية (السعودية)";
                        cord="ar-SA";
                        shar();
                        getdatae();
                        break;
                    case 103:
                        cauntylist="العربية (العراق)";
                        cord="ar-IQ";
                        shar();
                        getdatae();
                        break;
                    case 104:
                        cauntylist="العربية (الكويت)";
                        cord="ar-KW";
                        shar();
                        getdatae();
                        break;
                    case 105:
                        cauntylist="العربية (المغرب)";
                        cord="ar-MA";
                        shar();
                        getdatae();
                        break;
                    case 106:
                        cauntylist="العربية (تونس)";
                        cord="ar-TN";
                        shar();
                        getdatae();
                        break;
                    case 107:
                        cauntylist="العربية (عُمان)";
                        cord="ar-OM";
                        shar();
                        getdatae();
                        break;
                    case 108:
                        cauntylist="العربية (فلسطين)";
                        cord="ar-PS";
                        shar();
                        getdatae();
                        break;
                    case 109:
                        cauntylist="العربية (قطر)";
                        cord="ar-QA";
                        shar();
                        getdatae();
                        break;
                    case 36:
                        cauntylist="Español (Guatemala)";
                        cord="es-GT";
                        shar();
                        getdatae();
                        break;


                }

            }

            // Left empty so that losing the selection never changes the saved language or
            // SaveCord.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });




        // MediaPlayer.create returns a player that is already prepared, so each button handler can
        // call start() on it directly.
        mp = MediaPlayer.create(this, R.raw.sound);


        // Applies the 1% levels from leftVolume and rightVolume to this player, which every button
        // shares.
        mp.setVolume(leftVolume, rightVolume);



        progressBar = findViewById(R.id.progressBar1);
        // Kept hidden until the speak button goes down; onResults and onError hide it again when a
        // recognition ends.
        progressBar.setVisibility(View.INVISIBLE);

        // One recognizer for the life of the activity; each press of the speak button reuses it.
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);




        // Built once and reused for every press; only the language extra is replaced, in the speak
        // button handler.
        final Intent mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        // The free-form model asks for open dictation rather than short search-style phrases.
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);



        // Moves the progress bar through one recognition: spinning after the press, a level meter
        // once speech starts, spinning again while the audio is processed, then hidden on a result
        // or error.
        RecognitionListener recognitionListener= new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle bundle) {

            }

            @Override
            public void onBeginningOfSpeech() {

                // Switches the bar from the spinning state set on press to a level meter running
                // from 0 to 11, which onRmsChanged then fills.
                progressBar.setIndeterminate(false);
                progressBar.setMax(11);



            }

            @Override
            public void onRmsChanged(float rmsdB) {

                // The level is cut to an int, so 7.6 dB shows as 7 of 11. The bar keeps its
                // progress between 0 and its maximum, so negative levels show empty and anything
                // above 11 shows full.
                progressBar.setProgress((int)rmsdB);

            }

            @Override
            public void onBufferReceived(byte[] bytes) {

            }

            @Override
            public void onEndOfSpeech() {

                // The bar goes back to indeterminate while the recognizer works on the captured
                // audio, until onResults or onError hides it.
                progressBar.setIndeterminate(true);



            }

            @Override
            public void onError(int error) {
                // Any error ends the recognition, so the bar is hidden as in onResults. Only these
                // three codes produce a message; any other error code is silent.
                progressBar.setVisibility(View.INVISIBLE);
                if (error==SpeechRecognizer.ERROR_NETWORK){
                    Toast.makeText(MainActivity.this, "Please chack your internet ", Toast.LENGTH_LONG).show();
                }
                if (error==SpeechRecognizer.ERROR_SERVER){
                    Toast.makeText(MainActivity.this, "Check internet connection", Toast.LENGTH_LONG).show();
                }
                if (error==SpeechRecognizer.ERROR_RECOGNIZER_BUSY){
                    Toast.makeText(MainActivity.this, "Busy", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onResults(Bundle bundle) {

                // Candidates come back best first, and only the first one is used below; the rest
                // are dropped.
                ArrayList<String> matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);



                // A missing list skips the insert, but the space below is still added.
                if (matches != null) {

                    // The text goes in at the cursor rather than at the end, so the user can place
                    // the cursor and dictate into the middle of existing text. The space added
                    // after it keeps the next dictation from running into this one.
                    editor.getText().insert(editor.getSelectionStart(), matches.get(0));

                }

                // Added even when no candidates came back, so an empty result still leaves one
                // space at the cursor.
                editor.getText().insert(editor.getSelectionStart(), " ");

                // Setting the bar back to determinate before hiding it leaves it in a plain state;
                // the speak handler sets indeterminate again on the next press.
                progressBar.setIndeterminate(false);
                progressBar.setVisibility(View.INVISIBLE);


            }

            @Override
            public void onPartialResults(Bundle bundle) {

            }

            @Override
            public void onEvent(int i, Bundle bundle) {

            }
        };
        // Attached once, before the speak button can call startListening, so every callback above
        // reaches this activity.
        mSpeechRecognizer.setRecognitionListener(recognitionListener);

        editor = findViewById(R.id.edittext);
        // Tapping the field only moves the cursor and never brings up the soft keyboard; the
        // keyboard button below is the way to show it.
        editor.setShowSoftInputOnFocus(false);

        // Shows or hides the soft keyboard by hand, because the field itself no longer opens it.
        final Button keyboard = findViewById(R.id.iiiiii);
        keyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mp.start();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Each press flips the soft keyboard between shown and hidden. SHOW_FORCED keeps
                // it open until it is closed explicitly, not just when focus moves.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);

            }



        });

        // Deletes one step at the cursor, like a backspace key.
        final Button delete = findViewById(R.id.cln);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A key-down delete is sent through an input connection on the field. It removes
                // the character before the cursor, or the selected text when there is a selection.
                new BaseInputConnection(editor, true).sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                mp.start();

            }
        });

        // Inserts a line break at the cursor and also stops any recognition in progress.
        final Button newLine = findViewById(R.id.x);
        newLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enter is sent by the same route as delete, so the break goes in at the cursor.
                new BaseInputConnection(editor, true).sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                mp.start();
                // Cancelling drops the result of a recognition that is still running, so dictated
                // words cannot land after the new line.
                mSpeechRecognizer.cancel();
            }
        });

        // Puts the whole text of the field on the clipboard and confirms it with a toast.
        final Button copy = findViewById(R.id.copy);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager =
                        (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies all of the text, not only the selection.
                clipboardManager.setText(editor.getText().toString());
                Toast.makeText(MainActivity.this, "Copy to clipboard", Toast.LENGTH_SHORT).show();
                mp.start();
            }
        });

        // Empties the field in one step.
        final Button clearall = findViewById(R.id.clearall);
        clearall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Replaces the whole text with an empty string; the cursor ends up at the start.
                editor.setText("");


                mp.start();
            }
        });

        // Push-to-talk button; recognition starts the moment the finger goes down.
        final Button speak = findViewById(R.id.button);
        // A touch listener is used instead of a click listener, so listening begins on the down
        // event rather than on release.
        speak.setOnTouchListener(new View.OnTouchListener(){


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        progressBar.setVisibility(View.VISIBLE);
                        // The bar spins until onBeginningOfSpeech turns it into the level meter.
                        progressBar.setIndeterminate(true);

                        // The language is set from SaveCord on every press, so a spinner pick made
                        // after onCreate applies to the next press without rebuilding the intent.
                        // putExtra replaces the earlier value under the same key, so only the
                        // latest tag is sent.
                        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, MainActivity.SaveCord);



                        // Listening runs until the recognizer decides speech has ended; releasing
                        // the button does not stop it.
                        mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
                        SharedPreferences preferences= getSharedPreferences("mydeteals", MODE_PRIVATE);
                         // Reads the "putint" preference again on every press, so a value written
                         // elsewhere is picked up without a restart.
                         MainActivity.adkey=preferences.getInt("putint",1);


                        //Code for the down event
                        v.animate().alpha(0.3f).setDuration(10).start();
                        break;
                    case MotionEvent.ACTION_UP:

                        //Code for the up event

                        v.animate().alpha(1f).setDuration(1000).start();
                        // The one-second fade back to full opacity only runs on release, so the
                        // button stays dimmed while it is held.
                        break;
                }

                // Returning false lets the button's own touch handling run too. A button takes the
                // down event, so the matching up event still reaches this listener and restores
                // full opacity.
                return false;
            }
        } );

        // Sends the text to one app fixed by package name; dimming on press and fading back on
        // release give the feedback, with no click sound.
        final Button docs = findViewById(R.id.docs);
        docs.setOnTouchListener(new View.OnTouchListener(){


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        // Zero duration makes the dimming instant, while the release fades back
                        // over one second.
                        v.animate().alpha(0.3f).setDuration(0).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, editor.getText().toString());

                        // setPackage limits the send to that one app, so no chooser appears. If
                        // the app is not installed, startActivity throws ActivityNotFoundException
                        // and the catch opens the app's store page instead.
                        sendIntent.setPackage("com.google.android.apps.docs");
                        try {
                            startActivity(sendIntent);
                        }

                        catch (ActivityNotFoundException e){

                            Intent browseStoreToApp = new Intent(Intent.ACTION_VIEW);
                            browseStoreToApp.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.docs"));
                            startActivity(browseStoreToApp);

                        }
                        // Full opacity comes back whether the send went through or the store page
                        // was opened.
                        v.animate().alpha(1f).setDuration(1000).start();
                        break;
                }

                return false;
            }

        } );

        // Passes the whole text to the platform web search action as the query.
        final Button google = findViewById(R.id.google23);
        google.setOnTouchListener(new View.OnTouchListener(){


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        v.animate().alpha(0.3f).setDuration(0).start();
                        break;
                    case MotionEvent.ACTION_UP:

                        v.animate().alpha(1f).setDuration(1000).start();
                        String data=editor.getText().toString();
                        Intent web = new Intent(Intent.ACTION_WEB_SEARCH);
                        // SearchManager.QUERY is the extra that web search handlers read the
                        // search terms from.
                        web.putExtra(SearchManager.QUERY, data);
                        startActivity(web);
                        break;
                }

                return false;
            }
        } );


        // Opens a search results page for the text, in a browser or an app that handles that link.
        final Button youtube = findViewById(R.id.youtube);
        youtube.setOnTouchListener(new View.OnTouchListener(){


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        v.animate().alpha(0.3f).setDuration(0).start();
                        break;
                    case MotionEvent.ACTION_UP:


                        String data= editor.getText().toString();
                        Intent intent=new Intent(Intent.ACTION_VIEW);
                        // Uri.encode escapes spaces and reserved characters, so "cat video"
                        // becomes "cat%20video" and an & in the text cannot start a new query
                        // parameter.
                        intent.setData(Uri.parse("https://www.youtube.com/results?search_query="+Uri.encode(data)));
                        startActivity(intent);
                        //Code for the up event
                        v.animate().alpha(1f).setDuration(1000).start();
                        break;
                    // Any other action, such as a cancelled touch, fades the button back so it
                    // does not stay dimmed.
                    default:
                        v.animate().alpha(1f).setDuration(1000).start();
                        break;
                }

                return false;
            }
        } );

        // The same package-bound send as the docs button, aimed at another app, with the same
        // fallback to its store page.
        final Button gmail = findViewById(R.id.gmail);
        gmail.setOnTouchListener(new View.OnTouchListener(){


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().alpha(0.3f).setDuration(0).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, editor.getText().toString());
                        sendIntent.setPackage("com.google.android.gm");
                        try {
                            startActivity(sendIntent);
                        }

                        catch (ActivityNotFoundException e){

                            Intent browseStoreToApp = new Intent(Intent.ACTION_VIEW);
                            browseStoreToApp.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gm"));
                            startActivity(browseStoreToApp);

                        }
                        //Code for the up event
                        v.animate().alpha(1f).setDuration(1000).start();
                        break;
                    // As with the video search button, a cancelled touch also restores full
                    // opacity here.
                    default:
                        v.animate().alpha(1f).setDuration(1000).start();
                        break;
                }

                return false;
            }
        } );

        // The same package-bound send pattern again, with its own package name and store page.
        final Button skype = findViewById(R.id.Skype);
        skype.setOnTouchListener(new View.OnTouchListener(){


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().alpha(0.3f).setDuration(0).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, editor.getText().toString());

                        sendIntent.setPackage("com.skype.raider");
                        try {
                            startActivity(sendIntent);
                        }

                        catch (ActivityNotFoundException e){

                            Intent browseStoreToApp = new Intent(Intent.ACTION_VIEW);
                            browseStoreToApp.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.skype.raider"));
                            startActivity(browseStoreToApp);

                        }
                        //Code for the up event
                        v.animate().alpha(1f).setDuration(1000).start();
                        break;
                    default:
                        v.animate().alpha(1f).setDuration(1000).start();
                        break;
                }

                return false;
            }
        } );

        // The same package-bound send pattern; only this button also shows a message before its
        // store page opens.
        final Button messenger = findViewById(R.id.messenger);
        messenger.setOnTouchListener(new View.OnTouchListener(){


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().alpha(0.3f).setDuration(0).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, editor.getText().toString());

                        sendIntent.setPackage("com.facebook.orca");
                        try {
                            startActivity(sendIntent);
                        }

                        catch (ActivityNotFoundException e){
                            // The message is shown just before the store page opens, so it appears
                            // only when the app is missing.
                            Toast.makeText(MainActivity.this, "please install official Facebook message", Toast.LENGTH_LONG).show();
                            Intent browseStoreToApp = new Intent(Intent.ACTION_VIEW);
                            browseStoreToApp.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.orca"));
                            startActivity(browseStoreToApp);

                        }
                        //Code for the up event
                        v.animate().alpha(1f).setDuration(1000).start();
                        break;
                    default:
                        v.animate().alpha(1f).setDuration(1000).start();
                        break;
                }

                return false;
            }
        } );

        // Unlike the package-bound buttons, this one lets the user pick any app that accepts plain
        // text.
        final Button share = findViewById(R.id.allshar);
        share.setOnTouchListener(new View.OnTouchListener(){


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().alpha(0.3f).setDuration(0).start();
                        break;
                    case MotionEvent.ACTION_UP:

                        v.animate().alpha(1f).setDuration(1000).start();

                        Intent shareIntent =new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");

                        shareIntent.putExtra(Intent.EXTRA_TEXT,editor.getText().toString());
                        // createChooser shows the picker with this title every time, even if a
                        // default app for plain text was chosen before.
                        startActivity(Intent.createChooser(shareIntent, "Send Text message  to your friend"));
                        break;
                }

                return false;
            }
        } );


        // Speech recognition needs microphone access. The request is made on each creation of the
        // activity while the permission is missing. The answer arrives in
        // onRequestPermissionsResult under REQUEST_RECORD_AUDIO.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            // This toast appears as soon as the request is made, before the user has answered it.
            Toast.makeText(this, "Thanks you!", Toast.LENGTH_SHORT).show();

        }


    }

    /**
     * Reloads SaveCord from the stored tag. It is called right after shar, so SaveCord ends up
     * equal to the new cord. The "Data not Found" fallback only applies if the key has never been
     * written.
     */
    private void getdatae() {
        SharedPreferences sharedPreferences= getSharedPreferences("mydeteals",MODE_PRIVATE);
        SaveCord=sharedPreferences.getString("putcord","Data not Found");

    }




    /**
     * Saves cord under "putcord", the same key onCreate reads at start, so the last pick survives
     * a restart. Example: picking the row that sets "de-DE" makes the next launch dictate in that
     * language before any spinner use.
     */
    private void shar() {

        SharedPreferences sharedPreferences= getSharedPreferences("mydeteals", MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putString("putcord",cord);
        // commit writes to storage before it returns, which getdatae depends on when it reads the
        // key right afterwards. Its success flag is not checked.
        editor.commit();


    }


    /** A recreated or finished screen gives back its player and its recognizer's connection. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
        mSpeechRecognizer.destroy();
    }

    /**
     * Replaces the default back behavior. It starts the home screen, finishes this activity, then
     * ends the whole process with System.exit(0), so the next launch starts fresh from onCreate.
     */
    @Override
    public void onBackPressed() {

        Intent home = new Intent(Intent.ACTION_MAIN);
        // CATEGORY_HOME with ACTION_MAIN resolves to the launcher, so the user lands on the home
        // screen rather than a previous app.
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
        finish();
        System.exit(0);
    }



    /**
     * Only answers that carry REQUEST_RECORD_AUDIO are handled; any other request code is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {


        if (requestCode == REQUEST_RECORD_AUDIO) {

            // An empty grantResults array means the request was interrupted, and it is treated
            // like a denial. Index 0 is the microphone, since it was the only permission
            // requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {



                Toast.makeText(this, "Thanks You!", Toast.LENGTH_SHORT).show();


                // After a grant, a dialog with one button tells the user to update the speech app
                // if Bangla is not supported. This matters because BANGLA_CORD is the tag used
                // until a language is picked.
                AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
                alertDialog.setMessage("If this phone does not support Bangla, then you need to update Google App");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();



            } else {

                // A denial only shows this toast; no new request is made until the activity is
                // created again.
                Toast.makeText(this, "Permission DENIED", Toast.LENGTH_SHORT).show();

            }

        }
    }




}
