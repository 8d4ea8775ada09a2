package app.home;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AssetReader {
    /**
     * Every line, including the last, is followed by the platform line separator. Returns null
     * when the asset cannot be opened or read, so callers must handle null.
     */
    public static String readAsset(Context context, String filePath) {
        AssetManager assetManager = context.getAssets();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(filePath)))) {
            StringBuilder out = new StringBuilder();
            String line;
            final String newLine = System.getProperty("line.separator");
            while ((line = reader.readLine()) != null) {
                out.append(line);
                out.append(newLine);
            }
            return out.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
