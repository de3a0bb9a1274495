/*
 * Shows the password the user just chose, in red, above a three-column grid of six selectable
 * icons, with the first icon preselected. onCreate inflates the layout and looks up each required
 * child view in turn, then builds the binding and reads the "password" extra. It routes icon
 * clicks and the OK button to callback objects given this activity and numeric codes. When the
 * activity is destroyed while LoginPrefs reports not logged in, the stored password is passed to
 * ActivityNavigator.
 */
package com.welveno.hidden.ui.password;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import callbacks.SharedCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.welveno.hidden.databinding.ActivitySetIconBinding;
import com.welveno.hidden.ui.BaseActivity;
import com.welveno.hidden.ui.adapter.IconAdapter;
import com.tcyn.stealthmode.R;

import actions.ClickAction;

import app.handlers.ActivityNavigator;

import model.IconItem;

import app.dialog.LoginPrefs;

import views.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置图标界面
 */
public final class SetIconActivity extends BaseActivity {
    /**
     * Assigned only after all three required views are found in onCreate, so it is null until
     * then.
     */
    public ActivitySetIconBinding binding;
    public final IconAdapter iconAdapter = new IconAdapter();
    /**
     * Holds the "password" extra, or the empty string when it is absent; onDestroy reads it, so it
     * is never null there.
     */
    public String password = "";

    /**
     * Index into the six-item list built in onCreate, so 0 selects the ic_app_logo_1 entry; any
     * value outside 0–5 makes items.get throw.
     */
    public static final int defaultIconIndex = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater()
                .inflate(R.layout.activity_set_icon, null, false);
        // missingId always names the view currently being looked up, so on failure the exception
        // names the first absent view in the order content text, OK button, recycler.
        int missingId = com.tcyn.stealthmode.R.id.must_content_tv;
        TextView contentTv = ViewBindings.findChildViewById(view, com.tcyn.stealthmode.R.id.must_content_tv);
        if (contentTv != null) {
            missingId = com.tcyn.stealthmode.R.id.must_ok_any;
            ShapeTextView okButton = ViewBindings.findChildViewById(view, com.tcyn.stealthmode.R.id.must_ok_any);
            if (okButton != null) {
                missingId = com.tcyn.stealthmode.R.id.must_recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view,
                        com.tcyn.stealthmode.R.id.must_recycler_view);
                if (recyclerView != null) {
                    // The cast requires the layout's root element to be a LinearLayout, otherwise
                    // a ClassCastException is thrown here.
                    LinearLayout root = (LinearLayout) view;
                    binding = new ActivitySetIconBinding(root, contentTv, okButton, recyclerView);
                    setContentView(root);
                    // getStringExtra returns null when no extra was passed; replacing it with ""
                    // leaves an empty red span in the message and keeps the password field
                    // non-null.
                    String pwd = getIntent().getStringExtra("password");
                    if (pwd==null){
                        pwd = "";
                    }
                    this.password = pwd;
                    // The password sits inside a font tag, so Html.fromHtml renders it in that red
                    // color between the fixed prompt and warning text.
                    binding.mustContentTv.setText(Html.fromHtml("您设置的密码是：<font color='#FF1937'>" + password + "</font>，请一定要牢记！"));
                    // With 3 spans per row, the six icons lay out as two full rows.
                    binding.mustRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    binding.mustRecyclerView.setAdapter(iconAdapter);
                    iconAdapter.setOnItemClickListener(new SharedCallback(this, 8));
                    ViewUtils.setClickListener(binding.mustOkAny, new ClickAction(this, 14));
                    // Each item pairs a drawable with a string key; list order fixes grid position
                    // and the meaning of defaultIconIndex.
                    List<IconItem> items = new ArrayList<>();
                    items.add(new IconItem(com.tcyn.stealthmode.R.drawable.ic_app_logo_1, "com.welveno.hidden.icon_1"));
                    items.add(new IconItem(com.tcyn.stealthmode.R.drawable.ic_app_logo_2, "com.welveno.hidden.icon_2"));
                    items.add(new IconItem(com.tcyn.stealthmode.R.drawable.ic_app_logo_3, "com.welveno.hidden.icon_3"));
                    items.add(new IconItem(com.tcyn.stealthmode.R.drawable.ic_app_logo_4, "com.welveno.hidden.icon_4"));
                    items.add(new IconItem(com.tcyn.stealthmode.R.drawable.ic_app_logo_5, "com.welveno.hidden.icon_5"));
                    items.add(new IconItem(com.tcyn.stealthmode.R.drawable.ic_app_logo_6, "com.welveno.hidden.icon_6"));
                    iconAdapter.setItems(items);
                    IconItem iconItem = items.get(defaultIconIndex);
                    // selectedItem is assigned directly, so notifyDataSetChanged is needed for the
                    // visible cells to rebind and show the preselected icon.
                    iconAdapter.selectedItem = iconItem;
                    iconAdapter.notifyDataSetChanged();
                    // Returning here skips the exception below, which runs only when a lookup
                    // failed.
                    return;
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form for the error
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs every time this instance is destroyed, whatever the cause; the launch happens only
        // while LoginPrefs reports not logged in.
        if (!LoginPrefs.isLoggedIn()){
            // Open the calculator with the password just set
            ActivityNavigator.launch(this, this.password, false, 4);
        }
    }
}
