/*
 * Exercises the reader side through Robolectric: sharing the app, opening notices online or
 * offline, the store links, the list overview with per-list counts, a list's notices with
 * download, PDF viewing and image zoom, full-screen viewing, and a notification that opens its
 * list. setUp points storage.root at a temporary folder, and the tests put files there with png
 * and pdf before the app loads or downloads them. notice writes one record for a list, always
 * stamped with TIME, and row waits until a RecyclerView row is bound before returning it.
 */
package in.ralvevia.achal.nnhsschool;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class BrowseNoticesTest {
    /**
     * Used both as the extra on the list intent and as the saved preference for the tapped list;
     * the tests compare both with the same string.
     */
    static final String ITEM = "com.example.app.HomeActivity.ITEM";
    /**
     * The fixed time on every record, so the date text of a row can be checked against it.
     */
    static final long TIME = 1600000000000L;

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Before
    public void setUp() {
        System.setProperty("storage.root", storage.getRoot().getPath());
    }

    /**
     * Writes a real 4x3 PNG, creating parent folders first, and returns the file so calls can be
     * chained.
     */
    static File png(File f) throws Exception {
        f.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /**
     * Writes only a PDF header, which is enough for the byte comparison after download.
     */
    static File pdf(File f) throws Exception {
        f.getParentFile().mkdirs();
        return Files.write(f.toPath(), "%PDF-1.4".getBytes()).toFile();
    }

    static void notice(String list, String name, String description) {
        c.d.b.d.i.b().a("All_Image_Uploads_Database").c(list).c()
                .a(new ImageUploadInfo(name, description, "gs://app.appspot.com/" + name, list, "0", TIME));
    }

    /**
     * Clicks the first view whose text contains the string resource; if none matches, get(0)
     * throws IndexOutOfBoundsException.
     */
    static void tap(Activity a, int text) {
        ArrayList<View> views = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(views, a.getString(text), View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    /**
     * The adapter fills rows after asynchronous loads, so this waits until the row at position is
     * bound before returning its view.
     */
    static View row(RecyclerView list, int position) {
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns and consumes the next started intent, or null if none was started.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static DisplayImagesActivity display(Intent intent) {
        return Robolectric.buildActivity(DisplayImagesActivity.class, intent).setup().get();
    }

    /**
     * The share click comes only after the logo has loaded; the chooser must wrap an ACTION_SEND
     * whose stream points at a non-empty .png file.
     */
    @Test
    public void shareAppSendsLogoAsPng() throws Exception {
        // PNG bytes are written under the .webp name that the logo is loaded from.
        png(new File(storage.getRoot(), "school.webp"));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> a.appLogo.getDrawable() != null);
        a.shareAppLayout.performClick();
        Intent chooser = next(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=in.ralvevia.achal.nnhsschool"));
        File shared = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(shared.getName().endsWith(".png"));
        assertTrue(shared.length() > 0);
    }

    @Test
    public void readSignsInAndOpensHomeOrOfflineNotice() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the read tap must open NoInternetConnection, and a() on
        // FirebaseAuth stays null.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(a, R.string.read_notices);
        assertEquals(NoInternetConnection.class.getName(), next(a).getComponent().getClassName());
        assertNull(FirebaseAuth.getInstance().a());
        // Restoring the saved network info makes the next tap go online: HomeActivity opens,
        // MainActivity finishes, and a() turns non-null asynchronously.
        shadowOf(cm).setActiveNetworkInfo(online);
        tap(a, R.string.read_notices);
        assertEquals(HomeActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        Wait.until(() -> FirebaseAuth.getInstance().a() != null);
        Activity offline = Robolectric.buildActivity(NoInternetConnection.class).setup().get();
        ArrayList<View> notice = new ArrayList<>();
        offline.getWindow().getDecorView().findViewsWithText(notice, offline.getString(R.string.no_internet), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, notice.size());
    }

    @Test
    public void storeLinksOpenOrToastProblem() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(a, R.string.more_apps);
        Intent more = next(a);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/collection/"));
        tap(a, R.string.rate_app);
        assertEquals(a.getString(R.string.app_link), next(a).getDataString());
        // checkActivities(true) makes startActivity throw for intents that no activity resolves,
        // so both links must then fall back to the problem toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(a, R.string.rate_app);
        assertEquals(a.getString(R.string.problem), ShadowToast.getTextOfLatestToast());
        // The reset clears the earlier toast, so the last check passes only if more_apps showed
        // the toast again.
        ShadowToast.reset();
        tap(a, R.string.more_apps);
        assertEquals(a.getString(R.string.problem), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeCountsNoticesPerListAndTapOpensList() {
        // Two lists exist but only Exams gets notices, giving counts of 2 and 0.
        c.d.b.d.i.b().a("listKey").c().a(new AddList("1", "Exams"));
        c.d.b.d.i.b().a("listKey").c().a(new AddList("2", "Sports"));
        notice("Exams", "h1.png", "Timetable");
        notice("Exams", "h1.pdf", "Rules");
        HomeActivity h = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Wait.until(() -> h.types.size() == 2);
        View exams = row(h.recyclerView, 0), sports = row(h.recyclerView, 1);
        assertEquals("Exams 2", text(exams, R.id.listName) + " " + text(exams, R.id.listNumber));
        assertEquals("Sports 0", text(sports, R.id.listName) + " " + text(sports, R.id.listNumber));
        // Tapping a row saves its name under ITEM and starts DisplayImagesActivity with the same
        // name as an extra.
        sports.performClick();
        assertEquals("Sports", PreferenceManager.getDefaultSharedPreferences(h).getString(ITEM, null));
        Intent open = next(h);
        assertEquals(DisplayImagesActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Sports", open.getStringExtra(ITEM));
    }

    @Test
    public void listShowsNoticesAndDownloadsThem() throws Exception {
        // Files in the storage root are the source that the download copies into
        // DisplayImagesActivity.storagePath.
        png(new File(storage.getRoot(), "d1.png"));
        pdf(new File(storage.getRoot(), "d1.pdf"));
        notice("Exams", "d1.png", "Timetable");
        notice("Exams", "d1.pdf", "Rules");
        DisplayImagesActivity d = display(new Intent().putExtra(ITEM, "Exams"));
        View image = row(d.recyclerView, 0), doc = row(d.recyclerView, 1);
        assertFalse(d.progressDialog.isShowing());
        assertEquals("Timetable", text(image, R.id.ImageNameTextView));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy kk:mm:ss").format(new Date(TIME)), text(image, R.id.datetime));
        assertEquals("Rules", text(doc, R.id.ImageNameTextView));
        ImageView preview = image.findViewById(R.id.imageView);
        // The image preview stays empty until that notice is downloaded.
        assertNull(preview.getDrawable());

        image.findViewById(R.id.downloadbutton).performClick();
        // The latest dialog is the download's progress dialog; it must show while the copy runs
        // and close once the preview is set.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Wait.until(() -> preview.getDrawable() != null);
        assertFalse(progress.isShowing());
        assertEquals(View.GONE, image.findViewById(R.id.downloadbutton).getVisibility());
        assertTrue(new File(DisplayImagesActivity.storagePath, "d1.png").isFile());

        doc.findViewById(R.id.downloadbutton).performClick();
        // The PDF row's preview has a drawable right after the click, before its download
        // completes; the toast marks completion.
        assertNotNull(((ImageView) doc.findViewById(R.id.imageView)).getDrawable());
        Wait.until(() -> "File Downloaded".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("%PDF-1.4", new String(Files.readAllBytes(new File(DisplayImagesActivity.storagePath, "d1.pdf").toPath())));
    }

    @Test
    public void openingPdfViewsItAndImageZoomsAndShares() throws Exception {
        notice("Exams", "o1.pdf", "Rules");
        notice("Exams", "o1.png", "Map");
        // Files go straight into storagePath, so opening uses local copies without any download.
        pdf(new File(DisplayImagesActivity.storagePath, "o1.pdf"));
        File image = png(new File(DisplayImagesActivity.storagePath, "o1.png"));
        DisplayImagesActivity d = display(new Intent().putExtra(ITEM, "Exams"));
        // Row 0 is the PDF, in the order the notices were added: tapping it views the file as
        // application/pdf, while the image row opens ZoomAndShareActivity with its name.
        row(d.recyclerView, 0).performClick();
        Intent view = next(d);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue(view.getDataString().endsWith("/o1.pdf"));

        row(d.recyclerView, 1).performClick();
        Intent zoom = next(d);
        assertEquals("o1.png", zoom.getStringExtra("image_name"));
        ZoomAndShareActivity z = Robolectric.buildActivity(ZoomAndShareActivity.class, zoom).setup().get();
        Wait.until(() -> z.bitmap != null);
        assertNotNull(((ImageView) z.findViewById(R.id.photo_view)).getDrawable());
        tap(z, R.string.share_image);
        Intent send = next(z).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream must be the local file in storagePath itself.
        assertEquals(Uri.fromFile(image), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void fullScreenShowsImageAndHidesProgress() throws Exception {
        // A file URI is passed directly as the intent data, and the progress bar becoming GONE
        // marks the image as loaded.
        File f = png(storage.newFile("full.png"));
        FullScreenActivity a = Robolectric.buildActivity(FullScreenActivity.class,
                new Intent().setData(Uri.fromFile(f))).setup().get();
        Wait.until(() -> a.progressBar.getVisibility() == View.GONE);
        assertNotNull(((ImageView) a.findViewById(R.id.imageView)).getDrawable());
    }

    @Test
    public void notificationTapOpensThatList() {
        notice("Sports", "n1.png", "Match day");
        MyFirebaseMessagingService s = Robolectric.setupService(MyFirebaseMessagingService.class);
        Map<String, String> data = new HashMap<>();
        data.put("title", "New notice");
        data.put("body", "Match day");
        data.put("list", "Sports");
        s.a(new c.d.b.i.c_2(data, null));
        // The notification is looked up by tag myapp and id 0.
        Notification n = shadowOf((NotificationManager) s.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification("myapp", 0);
        assertEquals("New notice", n.extras.getString(Notification.EXTRA_TITLE));
        DisplayImagesActivity d = display(shadowOf(n.contentIntent).getSavedIntent());
        assertEquals("Match day", text(row(d.recyclerView, 0), R.id.ImageNameTextView));
        assertEquals(1, d.adapter.getItemCount());
    }
}
