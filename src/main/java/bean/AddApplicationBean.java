/*
 * Groups installed apps under a first letter, computing that letter from the app name with an ICU
 * transliterator where one is available.
 */
package bean;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.ArrayList;

/**
 * One letter group of the add-application screen: the letter and the installed apps under it.
 */
public final class AddApplicationBean {
    public final String letter;
    public final ArrayList<AddApplicationItem> category = new ArrayList<>();

    public AddApplicationBean(String letter) {
        this.letter = letter;
    }

    public String getTitle() {
        return letter;
    }

    /**
     * Created on first need and then shared; the synchronized method guards it.
     */
    private static Transliterator hanLatin;

    /**
     * The group letter of an app name: its first letter A-Z (a Chinese character by its pinyin),
     * else "#".
     */
    public static synchronized String letterOf(String name) {
        String first = name == null ? "" : name.trim();
        if (first.isEmpty()) {
            return "#";
        }
        // Takes one code point, so a character outside the BMP stays whole.
        first = first.substring(0, Character.charCount(first.codePointAt(0)));
        // android.icu.text.Transliterator exists from API 29; below that, a Chinese name falls to
        // "#".
        if (Build.VERSION.SDK_INT >= 29
                && Character.UnicodeScript.of(first.codePointAt(0)) == Character.UnicodeScript.HAN) {
            if (hanLatin == null) {
                hanLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            first = hanLatin.transliterate(first);
        }
        // Only plain A-Z passes: "apple" gives "A", while "7zip" or an accented first letter gives
        // "#".
        char letter = first.isEmpty() ? '#' : Character.toUpperCase(first.charAt(0));
        return letter >= 'A' && letter <= 'Z' ? String.valueOf(letter) : "#";
    }
}
