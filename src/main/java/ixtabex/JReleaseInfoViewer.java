/*
 * Builds a text report from a release information subclass by reflection and either prints it or
 * shows it in a read-only Swing window. The constructor creates the instance, text() turns its
 * public getters into sorted lines, and both display methods reuse that text.
 */
package ixtabex;

import com.spirit.releaseinfo.ReleaseInfo;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.TreeSet;
import javax.swing.*;

/**
 * Shows every property of a release information class, one line each by name, as text or in a window.
 */
public class JReleaseInfoViewer
{
    private final ReleaseInfo info;

    public JReleaseInfoViewer(Class<? extends ReleaseInfo> infoClass) throws Exception
    {
        // Needs an accessible no-argument constructor; otherwise reflection throws out of this
        // constructor.
        info = infoClass.getDeclaredConstructor().newInstance();
    }

    private String text() throws Exception
    {
        // A TreeSet sorts the lines alphabetically by property name.
        Set<String> lines = new TreeSet<>();
        // getMethods includes inherited public methods, which is why getClass is excluded below.
        for (Method method : info.getClass().getMethods())
        {
            String name = method.getName();
            // For example, getVersion becomes the line "version: " followed by its returned value.
            if (name.startsWith("get") && method.getParameterCount() == 0 && !name.equals("getClass"))
                lines.add(Character.toLowerCase(name.charAt(3)) + name.substring(4) + ": " + method.invoke(info));
        }
        return String.join("\n", lines);
    }

    public void showText() throws Exception
    {
        System.out.println(text());
    }

    public void showInfo() throws Exception
    {
        // Built on the calling thread so reflection failures reach the caller instead of the event
        // thread.
        String text = text();
        // The frame is created on the Swing event thread.
        SwingUtilities.invokeLater(() ->
        {
            JFrame frame = new JFrame(info.getProject() + " " + info.getVersion());
            JTextArea area = new JTextArea(text);
            area.setEditable(false);
            frame.add(area);
            frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            frame.pack();
            frame.setVisible(true);
        });
    }
}
