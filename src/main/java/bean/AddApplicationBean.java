package bean;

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

    /** The group letter of an app name: its first letter A-Z, else "#". */
    public static String letterOf(String name) {
        String trimmed = name == null ? "" : name.trim();
        char first = trimmed.isEmpty() ? '#' : Character.toUpperCase(trimmed.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
