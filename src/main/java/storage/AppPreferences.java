/*
 * Wraps one SharedPreferences file. The three content lists are stored as Gson JSON strings under
 * fixed keys and come back through read, while the current index and the saved time are plain
 * strings. Writes use apply, so the in-memory values change at once and the disk write follows in
 * the background.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import model.CardItem;
import model.InfoItem;
import model.Link;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Keeps the fetched content as JSON in one preferences file, with the index of the card shown and
 * the time it was chosen.
 */
public class AppPreferences {
    private static final String LINKS = "links";
    private static final String INFO_ITEMS = "infoItems";
    private static final String CARD_ITEMS = "cardItems";
    private static final String CURRENT_INDEX = "currentIndex";
    private static final String SAVED_TIME = "savedTime";
    /**
     * That is 86,400,000 ms; the L on the last factor makes the product a long.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public AppPreferences(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public List<Link> getLinks() {
        // The TypeToken keeps the element type that erasure drops; without it Gson would build
        // generic maps instead of Link objects.
        return read(LINKS, new TypeToken<List<Link>>() {}.getType());
    }

    public void saveLinks(List<Link> links) {
        prefs.edit().putString(LINKS, gson.toJson(links)).apply();
    }

    public List<InfoItem> getInfoItems() {
        return read(INFO_ITEMS, new TypeToken<List<InfoItem>>() {}.getType());
    }

    public void saveInfoItems(List<InfoItem> infoItems) {
        prefs.edit().putString(INFO_ITEMS, gson.toJson(infoItems)).apply();
    }

    public List<CardItem> getCardItems() {
        return read(CARD_ITEMS, new TypeToken<List<CardItem>>() {}.getType());
    }

    public void saveCardItems(List<CardItem> cardItems) {
        prefs.edit().putString(CARD_ITEMS, gson.toJson(cardItems)).apply();
    }

    public String getCurrentIndex() {
        return prefs.getString(CURRENT_INDEX, null);
    }

    public void saveCurrentIndex(String index) {
        prefs.edit().putString(CURRENT_INDEX, index).apply();
    }

    public String getSavedTime() {
        return prefs.getString(SAVED_TIME, null);
    }

    public void saveTime(String millis) {
        prefs.edit().putString(SAVED_TIME, millis).apply();
    }

    /** True once a day has passed since the saved time. */
    public boolean isTimeElapsed() {
        // saveTime must have run first, because a missing time is null and parseLong throws on it.
        // Example: a saved value of 1000 and a current time of 86,401,000 differ by 86,400,000,
        // exactly one day, so the result is true.
        return System.currentTimeMillis() - Long.parseLong(getSavedTime()) >= ONE_DAY;
    }

    /**
     * Drops the fetched content. The current index and saved time stay, because the card fetch
     * that follows a refresh reads the index.
     */
    public void clear() {
        prefs.edit().remove(LINKS).remove(INFO_ITEMS).remove(CARD_ITEMS).apply();
    }

    private <T> T read(String key, Type type) {
        String json = prefs.getString(key, null);
        // Null means the key was never saved or was removed by clear, and callers must check for
        // it.
        return json == null ? null : gson.fromJson(json, type);
    }
}
