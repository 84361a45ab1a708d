/*
 * Checks that AppReleaseInfo.main prints the values for "-t" and otherwise opens a window with
 * them. Also checks that AppReleaseInfo can be read as a ReleaseInfo. Each run swaps System.out,
 * then drains the event queue so scheduled window work finishes first.
 */
package ixtabex;

import static org.junit.Assert.*;

import com.spirit.releaseinfo.ReleaseInfo;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.swing.*;
import org.junit.Test;

public class AppReleaseInfoTest
{
    /**
     * Each value must appear in both the printed text and the window's text.
     */
    private static final String[] VALUES = {"IxtaBex", "TS-3.3.0-SNAPSHOT", "501", "jenkins 10.10.8.68", "http://www.vendor.example"};

    // Runs main, waits for the event thread and returns what was printed
    private static String run(String... args) throws Exception
    {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        AppReleaseInfo.main(args);
        // Waiting on an empty task makes any window work that main queued with invokeLater finish
        // first.
        SwingUtilities.invokeAndWait(() -> {});
        // Restores the real stream so later output is not captured.
        System.setOut(old);
        return out.toString();
    }

    private static JFrame shownWindow()
    {
        // Returns the first showing frame, or null when none is showing.
        for (Frame frame : Frame.getFrames())
            if (frame.isShowing())
                return (JFrame) frame;
        return null;
    }

    private static void assertValues(String text)
    {
        for (String value : VALUES)
            assertTrue(value, text.contains(value));
    }

    @Test
    public void textOptionPrintsEveryValue() throws Exception
    {
        assertValues(run("-t", "more"));
        // Text mode must leave no window showing.
        assertNull(shownWindow());
    }

    @Test
    public void anyOtherFirstArgumentOpensWindow() throws Exception
    {
        // An empty array, an uppercase "-T" and an empty string all count as a non-text option.
        for (String[] args : new String[][] {{}, {"-T"}, {""}})
        {
            assertEquals("", run(args));
            JFrame frame = shownWindow();
            // Disposed before asserting, so the next iteration finds no earlier window still
            // showing.
            frame.dispose();
            assertEquals("IxtaBex TS-3.3.0-SNAPSHOT", frame.getTitle());
            assertValues(((JTextArea) frame.getContentPane().getComponent(0)).getText());
        }
    }

    @Test
    public void callerReadsThroughReleaseInfo()
    {
        ReleaseInfo info = new AppReleaseInfo();
        assertEquals("TS-3.3.0-SNAPSHOT", info.getVersion());
        // getTime gives milliseconds since the epoch.
        assertEquals(1523564338045L, info.getBuildDate().getTime());
    }
}
