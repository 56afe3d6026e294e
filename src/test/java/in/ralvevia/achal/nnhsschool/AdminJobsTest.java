/*
 * Drives the admin side of the app through Robolectric: the input menu, adding a named list,
 * uploading a picked image or PDF along with its push request, refusing bad uploads, and the admin
 * gallery's download, open and remove actions. Before every test, setUp points storage.root at a
 * fresh temporary folder, registers Docs under the authority docs and renders a 6x4 PNG into png.
 * Helpers read a stored value through a callback (read), build an upload screen that has list
 * Class 5 (uploadScreen) and feed a chosen document back to the screen (pick). Work posted to the
 * main looper is settled with idle, and work finished off it with Wait.until.
 */
package in.ralvevia.achal.nnhsschool;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.gallery.ImageAdapter;

import c.d.b.d.g_2;
import c.d.b.d.i;

import com.google.firebase.auth.FirebaseAuth;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Admin jobs: lists, uploads and their notification, a list's gallery. */
@RunWith(RobolectricTestRunner.class)
public class AdminJobsTest {
    /**
     * TemporaryFolder gives each test its own root and deletes it afterwards, so files stored by
     * one test never appear in another.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Path of the Class 5 upload records: the upload and gallery tests read and write items under
     * it, and uploadErrors checks that its parent stays empty.
     */
    static final String DB = "All_Image_Uploads_Database/Class 5";
    /**
     * Root folder handed to the app through storage.root; uploadErrors replaces it with a plain
     * file so that storing fails.
     */
    File storage;
    /**
     * Bytes of a 6x4 PNG built in setUp; the zoom check later expects a bitmap width of 6 from
     * them.
     */
    byte[] png;

    /** Picked documents content://docs/NAME: name and type (contents: see pick). */
    public static class Docs extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            c.addRow(new Object[] {u.getLastPathSegment()});
            return c;
        }
        /**
         * The type depends on the suffix alone: a path ending in .pdf is application/pdf, and
         * every other name, photo.png included, is image/png.
         */
        public String getType(Uri u) { return u.getPath().endsWith(".pdf") ? "application/pdf" : "image/png"; }
        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        storage = tmp.newFolder("storage");
        System.setProperty("storage.root", storage.getPath());
        Robolectric.setupContentProvider(Docs.class, "docs");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO encodes a blank 6x4 RGB image as a real PNG, so the app can decode it into a
        // bitmap.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", out);
        png = out.toByteArray();
    }

    /**
     * Runs every task queued on the paused main looper, so posted callbacks finish before the next
     * assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives the class name of the next activity started, or null when none was started; each call
     * consumes one entry, so two clicks need two calls.
     */
    static String next(Activity a) {
        Intent n = shadowOf(a).getNextStartedActivity();
        return n == null ? null : n.getComponent().getClassName();
    }

    /**
     * The first a overload of the callback copies s.a.b.getValue() into out[0] and the second
     * ignores its argument; idle then drains the main looper so the callback has run before out[0]
     * is returned, and null comes back if it never ran.
     */
    static Object read(String path) {
        Object[] out = new Object[1];
        i.b().a(path).a(new c.d.b.d.r() {
            public void a(c.d.b.d.c_2 s) { out[0] = s.a.b.getValue(); }
            public void a(c.d.b.d.d_2 e) { }
        });
        idle();
        return out[0];
    }

    /** Signed in, list "Class 5": the upload screen. */
    static UploadImageActivity uploadScreen() {
        FirebaseAuth.getInstance().b();
        g_2 ref = i.b().a("listKey").c();
        // The list entry is written before the activity is built, so the spinner can offer Class 5
        // from the start, as uploadsImageAndPdfAndNotifies asserts.
        ref.a(new AddList(ref.b(), "Class 5"));
        UploadImageActivity a = Robolectric.setupActivity(UploadImageActivity.class);
        // Lets the activity's queued callbacks finish before the screen is handed to the test.
        idle();
        return a;
    }

    static void pick(UploadImageActivity a, String name, byte[] bytes) {
        Uri uri = Uri.parse("content://docs/" + name);
        // The supplier builds a fresh stream on each read, so the activity may open the URI more
        // than once.
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        a.chooseImageButton.performClick();
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, r.intent.getAction());
        assertArrayEquals(new String[] {"image/*", "application/pdf"}, r.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Each click must start the named activity, and next consumes one started intent per click.
     */
    @Test
    public void inputScreenOpensAddListAndUpload() {
        InputActivity a = Robolectric.setupActivity(InputActivity.class);
        a.findViewById(R.id.addListButton).performClick();
        assertEquals(AddListActivity.class.getName(), next(a));
        a.findViewById(R.id.uploadImageButton).performClick();
        assertEquals(UploadImageActivity.class.getName(), next(a));
    }

    /**
     * Blank and whitespace-only names must both set the error and write nothing; the padded name
     * is then stored trimmed as one entry whose id equals its key, after which the field is
     * cleared and the input menu is started.
     */
    @Test
    public void addListRefusesBlankAndStoresName() {
        AddListActivity a = Robolectric.setupActivity(AddListActivity.class);
        for (String blank : new String[] {"", "   "}) {
            a.editText.setText(blank);
            a.findViewById(R.id.addButton).performClick();
            assertEquals(a.getString(R.string.input_error_name), a.editText.getError().toString());
        }
        // Checked only after both blank attempts, so neither attempt may have created listKey.
        assertNull(read("listKey"));
        a.editText.setText(" Class 5 ");
        a.findViewById(R.id.addButton).performClick();
        Map<?, ?> lists = (Map<?, ?>) read("listKey");
        // With exactly one entry present, the first iterator entry is the stored list.
        Map.Entry<?, ?> e = lists.entrySet().iterator().next();
        assertEquals(1, lists.size());
        assertEquals(e.getKey(), ((Map<?, ?>) e.getValue()).get("id"));
        assertEquals("Class 5", ((Map<?, ?>) e.getValue()).get("name"));
        assertEquals("Item Added", ShadowToast.getTextOfLatestToast());
        assertEquals("", a.editText.getText().toString());
        assertEquals(InputActivity.class.getName(), next(a));
    }

    /**
     * For a PNG and then a PDF, the test picks, describes, uploads and waits for the push request,
     * then checks the toast, the progress dialog, the record, the stored file and the request.
     */
    @Test
    public void uploadsImageAndPdfAndNotifies() throws Exception {
        // The server thread appends while the test thread polls, so the list must be thread-safe.
        List<String> posts = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free port, which is read back through getAddress to
        // build fcm.endpoint.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/fcm/send", x -> {
            // Each entry is the Authorization header, a space and then the body, so a request sent
            // with key k1 starts with "key=k1 ".
            posts.add(x.getRequestHeaders().getFirst("Authorization") + " " + new String(x.getRequestBody().readAllBytes()));
            // A content length of 2 matches the two-byte {} body written next, and close ends the
            // exchange.
            x.sendResponseHeaders(200, 2);
            x.getResponseBody().write("{}".getBytes());
            x.close();
        });
        server.start();
        System.setProperty("fcm.endpoint", "http://127.0.0.1:" + server.getAddress().getPort() + "/fcm/send");
        System.setProperty("fcm.key", "k1");
        // The finally block stops the server and clears both properties even when an assertion
        // fails, so later tests see no endpoint.
        try {
            UploadImageActivity a = uploadScreen();
            assertEquals("Class 5", a.spinnerList.getSelectedItem());
            // Each case pairs the picked name with the extension the stored name must end in: the
            // PNG is stored as .jpg, and the PDF keeps .pdf.
            String[][] cases = {{"photo.png", ".jpg"}, {"notice.pdf", ".pdf"}};
            byte[][] bytes = {png, "%PDF-1.4\n%%EOF\n".getBytes()};
            for (int k = 0; k < 2; k++) {
                pick(a, cases[k][0], bytes[k]);
                assertEquals(cases[k][0], a.imageNameText.getText().toString());
                if (k == 0) assertNotNull(((BitmapDrawable) a.imageView.getDrawable()).getBitmap());
                a.imageDescriptionEditText.setText("Notice " + k);
                a.uploadButton.performClick();
                // n is the number of uploads so far, copied into an effectively final local so the
                // lambda can use it.
                int n = k + 1;
                // The push request is the step being awaited, and everything after it is asserted
                // once posts reaches n.
                Wait.until(() -> posts.size() == n);
                assertEquals("Image Uploaded Successfully", ShadowToast.getTextOfLatestToast());
                assertFalse(a.progressDialog.isShowing());
                assertEquals("Uploaded 100%...", shadowOf(a.progressDialog).getMessage().toString());
                // Cast to TreeMap so that lastEntry gives the record expected to be the newest;
                // size n shows that each upload added exactly one record.
                TreeMap<?, ?> list = (TreeMap<?, ?>) read(DB);
                Map<?, ?> info = (Map<?, ?>) list.lastEntry().getValue();
                assertEquals(n, list.size());
                // Stored names must be IMG_, digits, RVA and then the case's extension, e.g.
                // IMG_123RVA.jpg for the PNG.
                assertTrue(((String) info.get("imageName")).matches("IMG_\\d+RVA\\" + cases[k][1]));
                assertEquals("Notice " + k, info.get("imageDescription"));
                assertEquals("Class 5", info.get("spinnerList"));
                assertTrue(info.get("createdTimestamp") instanceof Long);
                File stored = c.d.b.j.d_2.a().a((String) info.get("imageURL")).file;
                // The stored file must sit in an All_Image_Uploads folder with the case's
                // extension, and for the image its name must also equal the record's imageName.
                assertTrue(stored.isFile() && stored.getPath().matches(".*/All_Image_Uploads/[^/]+\\" + cases[k][1]));
                if (k == 0) assertEquals(info.get("imageName"), stored.getName());
                assertTrue(posts.get(k).startsWith("key=k1 ") && posts.get(k).contains("\"list\":\"Class 5\""));
            }
        } finally {
            server.stop(0);
            System.clearProperty("fcm.endpoint");
            System.clearProperty("fcm.key");
        }
    }

    /**
     * With nothing picked, upload must only show a toast; after a pick, storing is made to fail,
     * and no record may appear.
     */
    @Test
    public void uploadErrors() throws Exception {
        UploadImageActivity a = uploadScreen();
        a.uploadButton.performClick();
        assertEquals("Please Select Image or Add Image Name", ShadowToast.getTextOfLatestToast());
        pick(a, "photo.png", png);
        // Storage fails: its folder is now a file.
        assertTrue(storage.delete() && storage.createNewFile());
        a.uploadButton.performClick();
        // idle lets the failure callback run before its toast and the dialog state are checked.
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("An unknown error occurred"));
        assertFalse(a.progressDialog.isShowing());
        // Null here shows that no record was written when storing failed.
        assertNull(read("All_Image_Uploads_Database"));
    }

    /**
     * Built without the setup that uploadScreen does, the screen starts MainActivity and finishes
     * itself at once.
     */
    @Test
    public void uploadWithoutUserGoesToMain() {
        UploadImageActivity a = Robolectric.setupActivity(UploadImageActivity.class);
        assertEquals(MainActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    /**
     * Seeds one image record, one PDF record and the image file, then opens the gallery from the
     * upload screen and checks the rows, the download, zoom, PDF opening, and a cancelled and then
     * a confirmed removal.
     */
    @Test
    public void adminGalleryDownloadsOpensAndRemoves() throws Exception {
        UploadImageActivity u = uploadScreen();
        // The file lies under the storage root at the object path All_Image_Uploads/IMG_1RVA.jpg
        // named in url, so the confirmed removal can be seen to delete it.
        File photo = new File(storage, "All_Image_Uploads/IMG_1RVA.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), png);
        String url = "https://firebasestorage.googleapis.com/v0/b/app.appspot.com/o/All_Image_Uploads%2FIMG_1RVA.jpg?alt=media&token=t";
        g_2 list = i.b().a(DB);
        long t = 1700000000000L;
        // Both records share the fixed time t, so the row's date text can be compared with the
        // same value formatted here.
        list.c().a(new ImageUploadInfo("IMG_1RVA.jpg", "Sports day", url, "Class 5", "new", t));
        list.c().a(new ImageUploadInfo("IMG_2RVA.pdf", "Fees", url.replace("1RVA.jpg", "2RVA.pdf"), "Class 5", "new", t));
        u.displayImagesButton.performClick();
        // The gallery is built from the intent that the display button started, so it gets exactly
        // the extras the upload screen passes.
        DisplayImagesAdminActivity g = Robolectric.buildActivity(DisplayImagesAdminActivity.class, shadowOf(u).getNextStartedActivity()).setup().get();
        idle();
        assertFalse(g.progressDialog.isShowing());
        assertEquals(2, g.adapter.getItemCount());
        View row = g.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sports day", ((TextView) row.findViewById(R.id.ImageNameTextView)).getText().toString());
        // Admin rows show a two-digit year, while DisplayImagesActivity rows use dd/MM/yyyy.
        assertEquals(new SimpleDateFormat("dd/MM/yy kk:mm:ss").format(new Date(t)),
                ((TextView) row.findViewById(R.id.datetime)).getText().toString());

        ImageView thumb = row.findViewById(R.id.imageView);
        row.findViewById(R.id.downloadbutton).performClick();
        // The thumbnail is set only once the download has finished, so waiting on it covers the
        // asynchronous work.
        Wait.until(() -> thumb.getDrawable() != null);
        assertTrue(ShadowToast.showedToast("File Downloaded"));
        // The downloaded copy lands under ImageAdapter.IMAGE_DIRECTORY with its object name.
        assertTrue(new File(ImageAdapter.IMAGE_DIRECTORY + "IMG_1RVA.jpg").isFile());
        thumb.performClick();
        Intent zoom = shadowOf(g).getNextStartedActivity();
        assertEquals(ZoomAndShareActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals("IMG_1RVA.jpg", zoom.getStringExtra("image_name"));
        ZoomAndShareActivity z = Robolectric.buildActivity(ZoomAndShareActivity.class, zoom).setup().get();
        Wait.until(() -> z.bitmap != null);
        assertEquals(6, z.bitmap.getWidth());
        // Tapping the PDF row's preview starts a viewer with a file URI under IMAGE_DIRECTORY
        // instead of the zoom screen.
        g.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView).performClick();
        Intent pdf = shadowOf(g).getNextStartedActivity();
        assertEquals("application/pdf", pdf.getType());
        assertEquals(Uri.fromFile(new File(ImageAdapter.IMAGE_DIRECTORY + "IMG_2RVA.pdf")), pdf.getData());

        // Remove is visible on admin rows: the negative button must leave both records and the
        // file in place, while the positive one deletes the record, the stored file and the row.
        View remove = row.findViewById(R.id.ib_remove);
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(2, ((Map<?, ?>) read(DB)).size());
        assertTrue(photo.isFile());
        remove.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, ((Map<?, ?>) read(DB)).size());
        assertTrue(ShadowToast.showedToast("deleted successfully") && ShadowToast.showedToast("Image deleted successfully"));
        assertFalse(photo.exists());
        assertEquals(1, g.adapter.getItemCount());
    }
}
