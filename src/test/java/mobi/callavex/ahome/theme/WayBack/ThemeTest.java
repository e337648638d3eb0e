/*
 * Checks from the launcher's side that the compiled R constants match what the theme package
 * serves: each drawable name resolves to its own id and loads, no drawable lies past them, and the
 * app label and main layout load too. The upper bound relies on consecutive ids: with three
 * drawables at 0x7f020000 to 0x7f020002, 0x7f020003 must throw.
 */
package mobi.callavex.ahome.theme.WayBack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    private static final String PACKAGE = "mobi.callavex.ahome.theme.WayBack";

    @Test
    public void launcherLoadsEveryNameInR() throws Exception {
        Context theme = RuntimeEnvironment.getApplication().createPackageContext(PACKAGE, 0);
        Resources res = theme.getResources();
        Field[] drawables = R.drawable.class.getFields();
        for (Field f : drawables) {
            // Using the field name as the message makes a failure name the drawable.
            assertEquals(f.getName(), f.getInt(null), res.getIdentifier(f.getName(), "drawable", PACKAGE));
            assertNotNull(f.getName(), res.getDrawable(f.getInt(null), null));
        }
        // no drawable beyond R's: each added one takes an id past the last
        assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(0x7f020000 + drawables.length));

        PackageManager pm = theme.getPackageManager();
        // The label the package manager reports must equal the app_name string.
        assertEquals(res.getString(R.string.app_name), pm.getApplicationLabel(pm.getApplicationInfo(PACKAGE, 0)).toString());
        assertNotNull(LayoutInflater.from(theme).inflate(R.layout.main, null));
    }
}
