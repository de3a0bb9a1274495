/*
 * Binds the calculator screen's display and its nineteen keys, collecting the keys into one array
 * in the same order as KEY_IDS. bind checks the display first, then each key in turn, and throws
 * on the first missing view, naming that view.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tcyn.stealthmode.R;

public final class ActivityCalculatorBinding implements ViewBinding {
    /** The key ids in the order of CalculatorButtonClickListener's button indexes. */
    private static final int[] KEY_IDS = {
            R.id.calc_clear, R.id.calc_6, R.id.calc_minus, R.id.calc_1, R.id.calc_2, R.id.calc_3,
            R.id.calc_plus, R.id.calc_0, R.id.calc_dot, R.id.calc_equals, R.id.calc_delete,
            R.id.calc_percent, R.id.calc_divide, R.id.calc_7, R.id.calc_8, R.id.calc_9,
            R.id.calc_multiply, R.id.calc_4, R.id.calc_5};

    public final LinearLayout root;
    public final TextView display;
    /**
     * keys[i] is the view for KEY_IDS[i]: keys[1] is the 6 key and keys[7] the 0 key, so
     * reordering KEY_IDS changes the index each key has.
     */
    public final TextView[] keys;

    /**
     * The constructor is private, so instances come only from inflate or bind, which never leave
     * an entry null.
     */
    private ActivityCalculatorBinding(LinearLayout root, TextView display, TextView[] keys) {
        this.root = root;
        this.display = display;
        this.keys = keys;
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }

    public static ActivityCalculatorBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and left unattached; the caller attaches the root, for example
        // through setContentView.
        return bind(inflater.inflate(R.layout.activity_calculator, null, false));
    }

    public static ActivityCalculatorBinding bind(View rootView) {
        // id starts at the display, so the final throw names the display when it is missing.
        int id = R.id.display;
        TextView display = ViewBindings.findChildViewById(rootView, id);
        if (display != null) {
            TextView[] keys = new TextView[KEY_IDS.length];
            for (int i = 0; i < KEY_IDS.length; i++) {
                // id is updated before each lookup, so the throw names the exact key that failed.
                id = KEY_IDS[i];
                keys[i] = ViewBindings.findChildViewById(rootView, id);
                if (keys[i] == null) {
                    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
                }
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityCalculatorBinding((LinearLayout) rootView, display, keys);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
