/*
 * Wraps one list of add-application items as a row; the constructor stores the caller's list
 * reference, so later changes to that list show through the final field.
 */
package bean;

import java.util.ArrayList;

/**
 * The hot-apps row of the add-application screen; category holds its apps.
 */
public final class HotApplicationBean {
    public final ArrayList<? extends AddApplicationItem> category;

    public HotApplicationBean(ArrayList<? extends AddApplicationItem> category) {
        this.category = category;
    }
}
