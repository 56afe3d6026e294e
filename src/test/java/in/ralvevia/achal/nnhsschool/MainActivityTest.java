/*
 * Checks that the manifest's launch intent targets MainActivity, and that the launched screen
 * shows shareApp and loads its logo from the folder named by storage.root. The 7x5 PNG written as
 * school.webp is recognised by its width of 7 once Wait.until sees a drawable.
 */
package in.ralvevia.achal.nnhsschool;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The start: the launcher activity of the manifest, with its logo from the storage stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void startsFromManifestAndShowsLogoFromStorage() throws Exception {
        // The property is set before the activity is built, so the logo is read from this test's
        // folder.
        System.setProperty("storage.root", storage.getRoot().getPath());
        // MainActivity's logo URL names the object "school.webp".
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", new File(storage.getRoot(), "school.webp"));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shareApp).getVisibility());
        Wait.until(() -> activity.appLogo.getDrawable() != null);
        // A width of 7 proves that the drawable was decoded from the file written in this test.
        assertEquals(7, ((BitmapDrawable) activity.appLogo.getDrawable()).getBitmap().getWidth());
    }
}
