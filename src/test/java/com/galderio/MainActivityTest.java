/*
 * Writes a warning and an error to the log, opens the log viewer through AppStart.openLogViewer,
 * and reads the Spanned text it shows. The test checks that both lines appear with their level
 * letter and tag, and that the first character of each message carries its level's colour from the
 * app's resources.
 */
package com.galderio;

import static org.junit.Assert.assertTrue;

import android.text.Html;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The log viewer shows this process's log lines, each coloured by its level. */
    @Test
    public void showsOwnLogLinesColouredByLevel() {
        // The angle brackets check that the message is shown as written, not read as markup.
        Log.w("LogViewerTest", "disk <almost> full");
        Log.e("LogViewerTest", "upload failed");

        // openLogViewer sets Robolectric's process id to this JVM's id, so the log lines written
        // above count as the app's own.
        MainActivity activity = AppStart.openLogViewer();
        TextView view = activity.findViewById(R.id.logcat);
        Spanned text = (Spanned) view.getText();

        String shown = text.toString();
        assertTrue(shown, shown.contains("W LogViewerTest: disk <almost> full"));
        assertTrue(shown, shown.contains("E LogViewerTest: upload failed"));
        int warning = activity.getResources().getColor(R.color.defaultWarningColor);
        int error = activity.getResources().getColor(R.color.defaultErrorColor);
        // Comparing the colours with == on int values is exact, since both sides are packed ARGB
        // colours.
        assertTrue(colourAt(text, shown.indexOf("disk")) == warning);
        assertTrue(colourAt(text, shown.indexOf("upload failed")) == error);
    }

    /**
     * This returns the first ForegroundColorSpan that covers the one character at index. If no
     * span covers it, spans[0] throws instead of returning a colour.
     */
    private static int colourAt(Spanned text, int index) {
        ForegroundColorSpan[] spans = text.getSpans(index, index + 1, ForegroundColorSpan.class);
        return spans[0].getForegroundColor();
    }
}
