package com.galderio;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Shows the logcat lines of this process in a TextView, coloured by log level.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Main textview, used to show logcat
     */
    public TextView logView;

    /**
     * Console text color
     */
    public int consoleColor;
    /**
     * Color of lines marked as verbose
     */
    public int verboseColor;
    /**
     * Color of lines marked as debug
     */
    public int debugColor;
    /**
     * Color of lines marked as error
     */
    public int errorColor;
    /**
     * Color of lines marked as info
     */
    public int infoColor;
    /**
     * Color of lines marked as warning
     */
    public int warningColor;

    @Override public void onCreate(Bundle savedInstanceState) {
        // Basic initialization
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This must be set before showLogcat, because the runnable runs inside onCreate.
        logView =  findViewById(R.id.logcat);
        // Loading colors
        verboseColor = getResources().getColor(R.color.defaultVerboseColor);
        debugColor = getResources().getColor(R.color.defaultDebugColor);
        errorColor = getResources().getColor(R.color.defaultErrorColor);
        infoColor = getResources().getColor(R.color.defaultInfoColor);
        warningColor = getResources().getColor(R.color.defaultWarningColor);
        consoleColor = getResources().getColor(R.color.defaultConsoleColor);
        showLogcat();
    }

    /**
     * Display logcat in the textview
     */
    public final void showLogcat() {
        // onCreate is already on the main thread, so runOnUiThread runs this right away instead of
        // posting it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any exception leaves logView's text unchanged, since setText runs only after the
                // whole dump has been read.
                try {
                    Process logcatProc;
                    BufferedReader reader;
                    String currentline = null;
                    // Each kept line is HTML-escaped and wrapped in a font tag. The ARGB colour
                    // loses its alpha byte, so 0xFFFF0000 becomes #FF0000.
                    StringBuilder logBuilder;
                    String processid = Integer.toString(android.os.Process.myPid());


                    // Initialize the Logcat process
                    logcatProc = Runtime.getRuntime().exec(
                            new String[] {"logcat", "-d", "-v", "threadtime"});
                    // Initialize the reader with the Process output
                    reader = new BufferedReader(new InputStreamReader(logcatProc.getInputStream()));


                    // Initialize logBuilder, that will contains the content of the log

                    logBuilder = new StringBuilder();
                    // "-d" makes logcat dump its buffer and exit, so readLine reaches null and the
                    // loop ends.
                    while ((currentline = reader.readLine()) != null) {

                        // Let's see if the current line contains the current process id
                        if (currentline.contains(processid)) {
                            // Pick the color from the log level of the line


                            int color = verboseColor;
                            // In threadtime format the level letter stands between spaces. Levels
                            // other than I, E, D or W, such as V or F, keep verboseColor.
                            if (currentline.contains(" I " )) {
                                color = infoColor;
                            } else if (currentline.contains(" E ")) {
                                color = errorColor;
                            } else if (currentline.contains(" D " )) {
                                color = debugColor;
                            } else if (currentline.contains(" W ")) {
                                color = warningColor;
                            }


                            // We add the html tag, with the RGB color, and the current line
                            logBuilder.append("<font color=\"" + ("#" + Integer.toHexString(color).toUpperCase().substring(2)) + "\">" + TextUtils.htmlEncode(currentline) + "</font><br><br>");



                        }

                    }
                    reader.close();
                    logcatProc.destroy();
                    // No more line to read, show it in the logview
                    logView.setText(Html.fromHtml(logBuilder.toString()));
                } catch (Exception e) {
                    // Record the failure

                    FirebaseCrashlytics.getInstance().log("Logcat");

                    FirebaseCrashlytics
                            .getInstance()
                            .recordException(e);
                }

            }
        });
    }
}
