package com.welveno.hidden.ui;

import androidx.fragment.app.Fragment;

/**
 * A base Fragment class that loads its data only once per view
 * when the fragment is resumed.
 */
public abstract class BaseFragment extends Fragment {
    // Flag to ensure loadData is called only once per view
    public boolean dataLoaded;

    /**
     * Final so no subclass can skip the reset below. A view recreated from the back stack then
     * gets loadData again on its next visible resume.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Reset the flag when the fragment's view is destroyed,
        // so data will be reloaded if the view is recreated.
        dataLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Load data only the first time the fragment becomes visible.
        if (!dataLoaded && !isHidden()) {
            // A fragment resumed while hidden does not load here. The flag stays false, so a later
            // visible resume loads.
            loadData();
            dataLoaded = true;
        }
    }

    /**
     * Subclasses must implement this method to load their data.
     * This method will be called once when the fragment becomes visible.
     */
    public abstract void loadData();
}
