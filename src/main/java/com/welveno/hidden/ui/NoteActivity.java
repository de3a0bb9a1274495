/*
 * Shows the note list. It checks five layout views, binds three of them, and shows an interstitial
 * ad when the launching intent asks for one. It then wires the back and add buttons, attaches a
 * lazily created NoteAdapter to a vertical list and launches a load coroutine. The same load is
 * launched again on every resume.
 */
package com.welveno.hidden.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.welveno.hidden.databinding.ActivityNoteBinding;
import com.welveno.hidden.ui.adapter.NoteAdapter;
import com.tcyn.stealthmode.R;

import app.handlers.NoteLoadLauncher;
import app.handlers.NoteClickHandler;
import app.handlers.ViewModelProviderLambda;
import app.handlers.NoteAdapterInitializer;

import views.ViewUtils;

import runtime.CoroutineUtils;
import util.KotlinIntrinsics;

import lazy.LazyValue;
import lazy.LazyMode;
import lazy.LazyScope;

import app.ad.AdLoader;

public final class NoteActivity extends BaseActivity {

    public ActivityNoteBinding binding;
    public final LazyValue viewModel = KotlinIntrinsics.lazy(LazyMode.NONE, new ViewModelProviderLambda(this, 2));
    /**
     * Created on its first getValue call, which happens in onCreate when the adapter is set on the
     * recycler.
     */
    public final LazyScope adapter = KotlinIntrinsics.lazy(NoteAdapterInitializer.INSTANCE);

    public static final int INITIAL_COUNT;

    static {
        INITIAL_COUNT = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View view = getLayoutInflater()
                .inflate(R.layout.activity_note, null, false);
        int id = com.tcyn.stealthmode.R.id.fl_top;
        // fl_top and view are only checked for presence and are not kept in the binding. A missing
        // one still stops creation with its ID in the message.
        if ((FrameLayout) ViewBindings.findChildViewById(view, com.tcyn.stealthmode.R.id.fl_top) != null) {
            id = com.tcyn.stealthmode.R.id.iv_add;
            ImageView addView = (ImageView) ViewBindings.findChildViewById(view, com.tcyn.stealthmode.R.id.iv_add);
            if (addView != null) {
                id = com.tcyn.stealthmode.R.id.must_back_any;
                ImageView backView = (ImageView) ViewBindings.findChildViewById(view,
                        com.tcyn.stealthmode.R.id.must_back_any);
                if (backView != null) {
                    id = com.tcyn.stealthmode.R.id.recycler_note;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                            com.tcyn.stealthmode.R.id.recycler_note);
                    if (recyclerView != null) {
                        id = com.tcyn.stealthmode.R.id.view;
                        if (ViewBindings.findChildViewById(view, com.tcyn.stealthmode.R.id.view) != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            binding = new ActivityNoteBinding(layout, addView, backView, recyclerView);
                            setContentView(layout);

                            // Off unless the launching intent sets isShowInterstitialAd to true;
                            // 14 and the two nulls are passed straight to AdLoader.
                            if (getIntent().getBooleanExtra("isShowInterstitialAd", false)) {
                                AdLoader.showInterstitial(14, this, null, null);
                            }

                            ViewUtils.onClick(binding.mustBackAny, new NoteClickHandler(this, 0));
                            ViewUtils.onClick(binding.ivAdd, new NoteClickHandler(this, 1));

                            // Built with only a context, LinearLayoutManager lays the notes out in
                            // a vertical list.
                            binding.recyclerNote.setLayoutManager(new LinearLayoutManager(this));
                            binding.recyclerNote.setAdapter((NoteAdapter) adapter.getValue());

                            // Runs in the lifecycle scope, so it is cancelled when the activity is
                            // destroyed.
                            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new NoteLoadLauncher(this, null), 3);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Android also calls onResume right after onCreate on first start, so both launches happen
        // then, and this one repeats on each later return to the foreground.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new NoteLoadLauncher(this, null), 3);
    }
}
