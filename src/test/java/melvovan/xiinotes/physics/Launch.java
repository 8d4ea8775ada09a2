/*
 * Resolves the launcher activity through the package manager, builds it with that same intent, and
 * waits for the Glide-loaded card image so the capture is complete. The window's decor view is
 * then drawn into an ARGB_8888 bitmap and written as a lossless PNG.
 */
package melvovan.xiinotes.physics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its host would, not a test of anything: serves stubs/api on 127.0.0.1:8088,
 * starts the application and the manifest's launcher activity, and saves target/screenshot.png.
 * Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        ApiServer.start(8088);
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // so this depends on one being declared.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        // The card's image arrives last, through Glide.
        ImageView cardImage = activity.findViewById(R.id.ivAdImage);
        // Capturing before this point would leave the card image blank.
        ApiServer.idleUntil(() -> cardImage.getDrawable() != null);
        View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so the decor must already have been
        // laid out by setup().
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshot.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG ignores the quality value; 100 is passed only to satisfy the signature.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println(context.getClass().getSimpleName() + " started " + activity.getClass().getSimpleName()
                + "; screenshot: " + out.getAbsolutePath());
    }
}
