package ixtabex;

import com.spirit.releaseinfo.ReleaseInfo;

import java.util.Date;

/**
 * Every value is held in a static field and returned unchanged by its overriding getter, so all
 * instances report the same release information.
 */
public class AppReleaseInfo extends ReleaseInfo
{
    // Build date property
    private static Date buildDate = new Date(1523564338045L);
    @Override
    public Date getBuildDate() { return buildDate; }

    // Project property
    private static String project = "IxtaBex";
    @Override
    public String getProject() { return project; }

    // Build time stamp property
    private static String buildTimeStamp = "20180412-2218";
    @Override
    public String getBuildTimeStamp() { return buildTimeStamp; }

    // Copyright property
    private static String copyright = "Example Vendor GmbH.";
    @Override
    public String getCopyright() { return copyright; }

    // Mail property
    private static String mail = "office@vendor.example";
    @Override
    public String getMail() { return mail; }

    // Version property
    private static String version = "TS-3.3.0-SNAPSHOT";
    @Override
    public String getVersion() { return version; }

    // Build revision property
    private static String buildRevision = "0";
    @Override
    public String getBuildRevision() { return buildRevision; }

    // Company property
    private static String company = "Example Vendor GmbH.";
    @Override
    public String getCompany() { return company; }

    // Build host property
    private static String buildHost = "jenkins 10.10.8.68";
    @Override
    public String getBuildHost() { return buildHost; }

    // Build number property
    private static String buildNumber = "501";
    @Override
    public String getBuildNumber() { return buildNumber; }

    // Home page property
    private static String home = "http://www.vendor.example";
    @Override
    public String getHome() { return home; }


    /**
     * Only an exact, case-sensitive "-t" as the first argument selects the text output; any other
     * first argument, or none, opens the info view. The length check keeps an empty argument array
     * from being indexed. Later arguments are ignored.
     */
    public static void main(String[] args) throws Exception
    {
        // If first argument is -t
        if (args.length != 0 && args[0].equals("-t"))
        {
            // Create info viewer
            JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
            // And show it
            view.showText();
        }
        else
        {
            // Create info viewer
            JReleaseInfoViewer view = new JReleaseInfoViewer(AppReleaseInfo.class);
            // And show it
            view.showInfo();
        }
    }

}
