/*
 * Opens the theme through a package context, as a launcher would, so every lookup uses that
 * package's resources. Each name is resolved to an id first and only then loaded, so a missing
 * name is reported and skipped instead of failing the run.
 */
package mobi.callavex.ahome.theme.WayBack;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the launcher's part, which is another app: opens the theme by its package name, prints its
 * label and loads each drawable named in the system property names (comma-separated).
 * Named so that the README's test command does not run it; see the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {
    private static final String PACKAGE = "mobi.callavex.ahome.theme.WayBack";

    @Test
    public void loadTheme() throws Exception {
        // Flags 0 asks for a plain context; if the package is not installed this throws
        // NameNotFoundException, which ends the run.
        Context theme = RuntimeEnvironment.getApplication().createPackageContext(PACKAGE, 0);
        PackageManager pm = theme.getPackageManager();
        System.out.println("theme: " + pm.getApplicationLabel(pm.getApplicationInfo(PACKAGE, 0)));
        Resources res = theme.getResources();
        // With no property, the default empty string splits into one empty name. The check below
        // skips it, as it skips empty pieces such as the middle of "a,,b".
        for (String name : System.getProperty("names", "").split(",")) {
            if (name.isEmpty()) continue;
            int id = res.getIdentifier(name, "drawable", PACKAGE);
            // getIdentifier returns 0 for an unknown name, so 0 means the theme lacks it.
            if (id == 0) {
                System.out.println(name + ": the theme has no such drawable");
                continue;
            }
            Drawable d = res.getDrawable(id, null);
            System.out.println(name + ": 0x" + Integer.toHexString(id) + ", "
                    + d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight());
        }
    }
}
