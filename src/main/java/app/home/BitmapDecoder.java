package app.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class BitmapDecoder {

    /**
     * Closes the stream after decoding. Out-of-memory errors propagate; an IOException is
     * swallowed and the decoded bitmap, or null, is returned.
     */
    public static Bitmap decodeStream(InputStream inputStream) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
        } catch (OutOfMemoryError e) {
            throw e;
        } catch (IOException e) {
            e.toString();
        }
        return bitmap;
    }
}
