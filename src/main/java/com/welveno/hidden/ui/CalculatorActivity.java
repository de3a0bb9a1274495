/*
 * Shows the calculator layout and wires it up. Each key gets a listener built from this activity
 * and the key's index, and appendInput is the public way to add text to the display. A watcher on
 * the display receives fromMain, this activity and the password extra, which is null when the
 * intent carries none.
 */
package com.welveno.hidden.ui;

import android.os.Bundle;

import com.welveno.hidden.databinding.ActivityCalculatorBinding;

import app.handlers.CalculatorButtonClickListener;
import app.handlers.CalculatorTextWatcher;

/**
 * The calculator disguise: a working calculator whose display, once it reads the saved password,
 * unlocks the app (CalculatorTextWatcher). Extras: "password" (the one just set, when a settings
 * screen shows the disguise) and "fromMain" (started at app start, unlocking opens the main screen).
 */
public final class CalculatorActivity extends BaseActivity {
    public ActivityCalculatorBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        boolean fromMain = getIntent().getBooleanExtra("fromMain", false);
        binding.display.addTextChangedListener(
                new CalculatorTextWatcher(fromMain, this, getIntent().getStringExtra("password")));
        // Listeners get only this activity and the index i, so the order of binding.keys is what
        // tells the keys apart.
        for (int i = 0; i < binding.keys.length; i++) {
            binding.keys[i].setOnClickListener(new CalculatorButtonClickListener(this, i));
        }
    }

    /** Adds one key's symbol at the end of the display. */
    public final void appendInput(String symbol) {
        // append keeps the current text, so each call changes the display and notifies its text
        // watcher.
        binding.display.append(symbol);
    }
}
