/*
 * Tests for MainActivity, run under Robolectric, that act as a user would and check what the
 * screen does. Each test first calls launch(), which starts the app through Start and keeps the
 * activity and its text field. The gesture helpers run the main looper after acting, so the
 * activity's posted work is done before the asserts. Speech is simulated through the latest
 * ShadowSpeechRecognizer, and the activities the app starts are read one at a time from the
 * application's shadow. Saved state is checked through MainActivity.SaveCord, MainActivity.adkey
 * and the "mydeteals" preferences.
 */
package com.nortevia.vtr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.SearchManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;

/** Each task of the screen, driven as a user would on the activity that the start launches. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until launch() runs, so every helper below must be called after launch().
     */
    private MainActivity activity;
    private EditText field;

    private void launch() throws Exception {
        activity = (MainActivity) Start.launch();
        field = activity.findViewById(R.id.edittext);
    }

    /**
     * The same file and mode the activity uses. Under key "putcord" it stores the chosen language
     * tag, and under "putint" an int that a dictation press copies into MainActivity.adkey.
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences("mydeteals", Context.MODE_PRIVATE);
    }

    /**
     * Robolectric holds posted messages on the paused main looper until it is idled. Without this,
     * selection callbacks, dialog dismissals and listener work would not yet have run when the
     * test asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends the two halves of a tap, down and then up at (1,1), for the views that the tests drive
     * by touch events rather than by performClick.
     */
    private void touch(int id) {
        View view = activity.findViewById(id);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * setSelection alone does not deliver the item-selected callback. It arrives only once the
     * looper idles.
     */
    private void pick(int row) {
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(row);
        idle();
    }

    /**
     * Fetches the recognizer created last, so calls after a press reach the one that press used.
     */
    private ShadowSpeechRecognizer recognizer() {
        return shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    private static Bundle results(String words) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words, "other")));
        return bundle;
    }

    /**
     * Each call removes one intent from the queue, so two calls in a row return different starts.
     */
    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void launchOpensTheScreenAndAsksForTheMicrophone() throws Exception {
        launch();
        assertEquals("bn", MainActivity.SaveCord);
        // 121 rows means indices 0 to 120. Row 0 is the blank row, and row 120 is the last
        // language.
        assertEquals(121, ((Spinner) activity.findViewById(R.id.spinner)).getCount());
        View banner = ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0);
        // The banner's height is 50 dp turned into pixels with the screen density, the same
        // rounding the AdView stub applies.
        assertEquals(Math.round(50 * app.getResources().getDisplayMetrics().density), banner.getHeight());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressBar1).getVisibility());
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals("Thanks you!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchRestoresTheSavedLanguageAndAsksNothingOnceGranted() throws Exception {
        prefs().edit().putString("putcord", "fr-FR").commit();
        // With the microphone already granted, launch asks nothing and shows no thank-you toast.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        launch();
        assertEquals("fr-FR", MainActivity.SaveCord);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickingALanguageStoresItsTagAndTheSpinnerGoesBackToTheBlankRow() throws Exception {
        launch();
        pick(12);
        assertEquals("de-DE", MainActivity.SaveCord);
        // The spinner is back on row 0, whose selection stored nothing.
        assertEquals(0, ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItemPosition());
        assertEquals("de-DE", prefs().getString("putcord", null));
        // Picking the last row shows that a tag can be a bare language, "zh", as well as a
        // language with a region.
        pick(120);
        assertEquals("zh", MainActivity.SaveCord);
        assertEquals("zh", prefs().getString("putcord", null));
    }

    @Test
    public void dictationInsertsEachResultAtTheCursorInTheChosenLanguage() throws Exception {
        launch();
        touch(R.id.button);
        // Before any pick, the first press dictates in the app's default language, Bangla.
        assertEquals("bn", recognizer().getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        pick(16);
        prefs().edit().putInt("putint", 5).commit();
        field.setText("hi ");
        field.setSelection(3);
        // Worked example: the field holds "hi " with the cursor at 3. The result "there" goes in
        // at the cursor followed by a space, giving "hi there ". The next result "you" lands after
        // it, giving "hi there you ".
        touch(R.id.button);
        ProgressBar bar = activity.findViewById(R.id.progressBar1);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(bar.isIndeterminate());
        Intent intent = recognizer().getLastRecognizerIntent();
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertEquals("en-GB", intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(5, MainActivity.adkey);
        recognizer().triggerOnResults(results("there"));
        // The bar stays visible and indeterminate while listening, and it is hidden again once
        // results arrive.
        assertEquals(View.INVISIBLE, bar.getVisibility());
        touch(R.id.button);
        recognizer().triggerOnResults(results("you"));
        assertEquals("hi there you ", field.getText().toString());
    }

    @Test
    public void theBarMetersSpeechThenSpinsAgain() throws Exception {
        launch();
        touch(R.id.button);
        // The shadow keeps the registered listener in its internal state. The test reads it there
        // so it can call onBeginningOfSpeech directly.
        RecognitionListener listener = ReflectionHelpers.getField(
                ReflectionHelpers.callInstanceMethod(recognizer(), "getState"), "recognitionListener");
        listener.onBeginningOfSpeech();
        // After speech begins, a level of 7.8 turns the bar into a determinate meter with max 11
        // and progress 7. The fraction is dropped.
        recognizer().triggerOnRmsChanged(7.8f);
        ProgressBar bar = activity.findViewById(R.id.progressBar1);
        assertFalse(bar.isIndeterminate());
        assertEquals(11, bar.getMax());
        assertEquals(7, bar.getProgress());
        // When speech ends, the bar goes back to spinning.
        recognizer().triggerOnEndOfSpeech();
        assertTrue(bar.isIndeterminate());
    }

    @Test
    public void networkAndBusyErrorsToastAndOthersAreSilent() throws Exception {
        launch();
        touch(R.id.button);
        int[] codes = {SpeechRecognizer.ERROR_NETWORK, SpeechRecognizer.ERROR_SERVER,
                SpeechRecognizer.ERROR_RECOGNIZER_BUSY, SpeechRecognizer.ERROR_AUDIO};
        // These pair by index with codes. A null entry means that error shows no toast, as for
        // ERROR_AUDIO.
        String[] toasts = {"Please chack your internet ", "Check internet connection", "Busy", null};
        for (int i = 0; i < codes.length; i++) {
            // Resetting first stops a toast from an earlier code being read as this code's result.
            ShadowToast.reset();
            recognizer().triggerOnError(codes[i]);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theKeyboardButtonTogglesTheKeyboard() throws Exception {
        launch();
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The same button shows the soft keyboard and then hides it on the second click.
        click(R.id.iiiiii);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        click(R.id.iiiiii);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    /** Taps the field, puts the cursor at {@code cursor} and clicks {@code button}. */
    private String clickAt(int button, String text, int cursor) {
        // Focus is requested before the cursor is set, so the activity edits the focused field at
        // that cursor.
        field.setText(text);
        field.requestFocus();
        field.setSelection(cursor);
        click(button);
        return field.getText().toString();
    }

    @Test
    public void deleteRemovesTheCharacterBeforeTheCursor() throws Exception {
        launch();
        // With "abc" and the cursor at 2, the character before the cursor is 'b', which leaves
        // "ac".
        assertEquals("ac", clickAt(R.id.cln, "abc", 2));
    }

    @Test
    public void newLineBreaksTheTextAtTheCursor() throws Exception {
        launch();
        // With "ab" and the cursor at 1, the break goes between the letters.
        assertEquals("a\nb", clickAt(R.id.x, "ab", 1));
    }

    @Test
    public void copyPutsTheWholeFieldOnTheClipboard() throws Exception {
        launch();
        field.setText("hello world");
        click(R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The whole field is copied, whatever the selection.
        assertEquals("hello world", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearEmptiesTheField() throws Exception {
        launch();
        field.setText("hello world");
        click(R.id.clearall);
        assertEquals("", field.getText().toString());
    }

    @Test
    public void sendsGoToTheInstalledAppOrElseToItsStorePage() throws Exception {
        launch();
        field.setText("note 1");
        // With activity checking on, an intent that no registered activity resolves cannot be
        // started. So a browser is registered to take the store link.
        shadowOf(app).checkActivities(true);
        PackageManager pm = app.getPackageManager();
        install(pm, new ComponentName("browser", "browser.View"), Intent.ACTION_VIEW, null);
        int[] buttons = {R.id.docs, R.id.gmail, R.id.Skype, R.id.messenger};
        String[] packages = {"com.google.android.apps.docs", "com.google.android.gm", "com.skype.raider", "com.facebook.orca"};
        // Each round first presses the button while its app is missing, which opens the store
        // page. It then registers the app's text/plain SEND activity and presses again, which
        // sends the field straight to that package. Only Messenger also toasts when missing.
        for (int i = 0; i < buttons.length; i++) {
            ShadowToast.reset();
            touch(buttons[i]);
            Intent store = started();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=" + packages[i], store.getDataString());
            assertEquals(buttons[i] == R.id.messenger ? "please install official Facebook message" : null,
                    ShadowToast.getTextOfLatestToast());

            install(pm, new ComponentName(packages[i], packages[i] + ".Send"), Intent.ACTION_SEND, "text/plain");
            touch(buttons[i]);
            Intent send = started();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(packages[i], send.getPackage());
            assertEquals("text/plain", send.getType());
            assertEquals("note 1", send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    /**
     * Registers an activity with one intent filter. A null type makes a VIEW filter for https
     * links, standing for the browser. Otherwise it makes a filter for that action and MIME type.
     * The DEFAULT category is needed because implicit startActivity intents only match filters
     * that declare it.
     */
    private static void install(PackageManager pm, ComponentName activity, String action, String type)
            throws Exception {
        shadowOf(pm).addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (type == null) {
            filter.addDataScheme("https");
        } else {
            filter.addDataType(type);
        }
        shadowOf(pm).addIntentFilterForActivity(activity, filter);
    }

    @Test
    public void webSearchAsksForTheWholeField() throws Exception {
        launch();
        field.setText("cat & dog");
        touch(R.id.google23);
        Intent search = started();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        // The query is the raw text, with no URL encoding.
        assertEquals("cat & dog", search.getStringExtra(SearchManager.QUERY));
    }

    @Test
    public void youtubeSearchOpensTheResultsOfTheEncodedText() throws Exception {
        launch();
        field.setText("cat & dog");
        touch(R.id.youtube);
        // Here the text is percent-encoded: spaces become %20 rather than '+', and '&' becomes
        // %26.
        assertEquals("https://www.youtube.com/results?search_query=cat%20%26%20dog", started().getDataString());
    }

    @Test
    public void shareOffersTheTextThroughTheChooser() throws Exception {
        launch();
        field.setText("hello world");
        touch(R.id.allshar);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual SEND intent, which carries the field's text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("hello world", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theMicrophoneAnswerIsThankedRefusedOrIgnored() throws Exception {
        launch();
        String[] microphone = {Manifest.permission.RECORD_AUDIO};
        ShadowToast.reset();
        // An answer under request code 2 is ignored: no toast and no dialog.
        activity.onRequestPermissionsResult(2, microphone, new int[] {PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Under code 1, a refusal only toasts.
        activity.onRequestPermissionsResult(1, microphone, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission DENIED", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Under code 1, a grant toasts and opens a notice that its neutral button dismisses.
        activity.onRequestPermissionsResult(1, microphone, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("Thanks You!", ShadowToast.getTextOfLatestToast());
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        notice.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(notice.isShowing());
    }

    @Test
    public void backGoesHomeFinishesAndEndsTheProcess() throws Exception {
        launch();
        // System.exit would stop the JVM running the tests. This manager turns it into a
        // SecurityException that carries the status. checkPermission is left empty so every other
        // check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onBackPressed();
            fail("the process was not ended");
        } catch (SecurityException expected) {
            // The status must be 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The manager is removed in finally so that later tests run without it, whatever the
            // outcome.
            System.setSecurityManager(null);
        }
        // The home intent and finishing are checked afterwards, so onBackPressed must do both
        // before it calls exit.
        Intent home = started();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }
}
