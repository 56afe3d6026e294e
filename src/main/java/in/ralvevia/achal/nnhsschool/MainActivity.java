package in.ralvevia.achal.nnhsschool;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.b.a.c.b.r;
import c.b.a.j;

import com.google.firebase.auth.FirebaseAuth;

import app.gallery.ImageLoadedListener;
import app.gallery.AnonymousSignInListener;

import me.leolin.shortcutbadger.ShortcutBadger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends AppCompatActivity {
    public FirebaseAuth auth;
    public LinearLayout shareAppLayout;
    public ImageView appLogo;
    public Intent shareIntent;
    public int badgeCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature and flags are set before super.onCreate and setContentView, because
        // window features must be requested before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ProgressBar progressBar = findViewById(R.id.progressbar);
        appLogo=findViewById(R.id.app_logo);
        shareAppLayout=findViewById(R.id.shareApp);
        // The badge is always set to 1 on each creation. It is not an accumulated count.
        badgeCount =1;

        ShortcutBadger.applyCount(getApplicationContext(), badgeCount);
        j requestBuilder = c.b.a.b_2.a(this)
                .d();
        requestBuilder.F = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/school.webp?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        requestBuilder.L=true;
        ((j) requestBuilder
                .a(r.a)).a(new ImageLoadedListener(this));
        // An empty VM policy is installed so that the file:// URI of the shared image is allowed
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // The policy was already built and installed on the previous line, so this call does not
        // change the active policy.
        builder.detectFileUriExposure();
         auth = FirebaseAuth.getInstance();
    }

    /**
     * Takes a View so it can serve as a click handler. A null NetworkInfo means there is no active
     * network and is treated as offline. A connection that is still connecting counts as online.
     */
    public void read(View view) {
        ConnectivityManager connMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
         boolean isConnected = ((networkInfo != null) && (networkInfo.isConnectedOrConnecting()));
        if (isConnected) {
            // HomeActivity is started immediately after attaching the listener, without waiting
            // for the listener to run.
            auth = FirebaseAuth.getInstance();
            if (auth.a() == null)
                auth.b()
                        .a(new AnonymousSignInListener(this));
            startActivity(new Intent(MainActivity.this, HomeActivity.class));
            // finish removes this screen, so Back from HomeActivity does not return here. The
            // offline path keeps it, so the user can come back and try again.
            finish();
        } else {
            startActivity(new Intent(MainActivity.this, NoInternetConnection.class));
        }
    }

    public static void shareImage(MainActivity activity, Bitmap bitmap) {
        activity.shareBitmap(bitmap);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * If no installed app can handle the store link, ActivityNotFoundException is caught and a
     * short toast is shown instead of crashing.
     */
    public void moreApp (View view){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/collection/cluster?clp=igM_ChkKEzYyOTM3ODc3Njc0MjIyMzA4MzAQCBgDEiAKGmluLm5hc2thci5hY2hhbC5ubmhzc2Nob29sEAEYAxgB:S:ANO1ljKUvRc&gsr=CkKKAz8KGQoTNjI5Mzc4Nzc2NzQyMjIzMDgzMBAIGAMSIAoaaW4ubmFza2FyLmFjaGFsLm5uaHNzY2hvb2wQARgDGAE%3D:S:ANO1ljKTMKo")));
        } catch (ActivityNotFoundException err) {
            Toast.makeText(getApplicationContext(), getString(R.string.problem), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Follows the same pattern as moreApp, but the link comes from the app_link string resource.
     */
    public void rateApp (View view){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_link))));
        } catch (ActivityNotFoundException err) {
            Toast.makeText(getApplicationContext(), getString(R.string.problem), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * The file lives in the app-specific external pictures directory. The millisecond timestamp in
     * the name keeps repeated shares from overwriting each other.
     */
    public final void shareBitmap(Bitmap bitmap){
        File file= new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "share_image_" + System.currentTimeMillis() + ".png");
        Uri uri;
        try {
            FileOutputStream out= new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG,90,out);
            try {
                out.close();
            }catch (IOException e){
                e.printStackTrace();
            }
            uri=Uri.fromFile(file);
        } catch (FileNotFoundException e){
            e.printStackTrace();
            // If the file cannot be opened, the chooser is still shown with a null stream, so only
            // the text is shared.
            uri=null;
        }

        shareIntent=new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "*Maplewood Academy, download Maplewood Academy App*" +
                " https://play.google.com/store/apps/details?id=" + this.getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
        shareIntent.setType("image/*");
        // Read permission is granted on the URI so the receiving app can open the image.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent,"Share Opportunity"));
    }
}
