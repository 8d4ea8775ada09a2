/*
 * True when the configured locale's language is "en", which includes regional variants such as
 * en-GB.
 */
package app;

import android.content.Context;

public class LocaleHelper {

    public static boolean isEnglishLocale(Context context) {
        return "en".equals(context.getResources().getConfiguration().locale.getLanguage());
    }
}
