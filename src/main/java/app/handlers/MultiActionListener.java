/*
 * Serves two adapter item-click roles, chosen by kind, plus an ExoPlayer ListenerSet event
 * callback. The fields first and second hold the objects each role needs. Kind 1 opens the tapped
 * tutorial item in a StubActivity, naming TutorialDetailFragment. Any other kind moves the single
 * selection in a privacy-type list, then refreshes the fragment's privacy adapter and storage
 * info. invoke forwards collected event flags to an AnalyticsListener and treats second as the
 * Player.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.hidden.ui.StubActivity;
import com.welveno.hidden.ui.adapter.PrivacyAdapter;
import com.welveno.hidden.ui.adapter.PrivacyTypeAdapter;
import com.welveno.hidden.ui.help.TutorialDescriptionFragment;
import com.welveno.hidden.ui.help.TutorialDescriptionFragment.TutorialAdapter;
import com.welveno.hidden.ui.help.TutorialDetailFragment;
import com.welveno.hidden.ui.main.PrivacyFragment;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import initializers.BundleInitializer;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.model.PrivacyItem;
import tutorial.TutorialItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class MultiActionListener implements OnItemClickListener, ListenerSet.IterationFinishedEvent {
    /**
     * Only 1 is matched. Every other value takes the privacy-type branch of onItemClick.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch(this.kind) {
            case 1:
                TutorialAdapter tutorialAdapter = (TutorialAdapter) this.first;
                TutorialDescriptionFragment tutorialFragment = (TutorialDescriptionFragment) this.second;
                Intrinsics.checkNotNullParameter(tutorialAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(tutorialFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // i is the adapter position and must index tutorialAdapter's data.
                TutorialItem item = (TutorialItem) tutorialAdapter.getData().get(i);
                Context requireContext = tutorialFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                String name = TutorialDetailFragment.class.getName();
                // The initializer fills the bundle with the tapped item. The intent carries the
                // fragment class name under "clazz" plus that bundle's extras.
                BundleInitializer initializer = new BundleInitializer(item, 9);
                Intent intent = new Intent(requireContext, StubActivity.class);
                intent.putExtra("clazz", name);
                Bundle bundle = new Bundle();
                initializer.invoke(bundle);
                intent.putExtras(bundle);
                requireContext.startActivity(intent);
                return;
            default:
                PrivacyTypeAdapter typeAdapter = (PrivacyTypeAdapter) this.first;
                PrivacyFragment privacyFragment = (PrivacyFragment) this.second;
                Intrinsics.checkNotNullParameter(typeAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(privacyFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                List list = typeAdapter.getData();
                Iterator it = list.iterator();
                // Finds the position of the first selected item, or -1 when none is selected.
                int i3 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i3 = -1;
                        break;
                    } else if (((PrivacyItem) it.next()).selected) {
                        break;
                    } else {
                        i3++;
                    }
                }
                // Tapping the type that is already selected does nothing. With none selected, -1
                // never equals a valid position, so the tap always selects.
                if (i3 != i) {
                    PrivacyItem privacyItem = (PrivacyItem) list.get(i);
                    Iterator it2 = list.iterator();
                    int i4 = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            i4 = -1;
                            break;
                        } else if (((PrivacyItem) it2.next()).selected) {
                            break;
                        } else {
                            i4++;
                        }
                    }
                    // Example: type 2 is selected and type 4 is tapped. Item 2 is cleared and
                    // redrawn, then item 4 is set and redrawn, leaving item 4 as the selected one.
                    if (i4 != -1) {
                        PrivacyItem selectedItem = (PrivacyItem) list.get(i4);
                        selectedItem.selected = false;
                        typeAdapter.notifyItemChanged(i4);
                    }
                    privacyItem.selected = true;
                    typeAdapter.notifyItemChanged(i);
                    // The privacy item list is refreshed only after the type selection has
                    // changed. A missing mAdapter throws after the type list was already updated.
                    PrivacyAdapter privacyAdapter = privacyFragment.mAdapter;
                    if (privacyAdapter != null) {
                        privacyAdapter.setSelectionState(privacyFragment.isAllSelected(), false, -1);
                        privacyFragment.loadStorageInfo();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                return;
        }
    }

    /**
     * The flags are wrapped with an empty SparseArray, so the listener receives the event set
     * without any per-event data.
     */
    public final void invoke(Object obj, FlagSet extras) {
        ((AnalyticsListener) obj).onEvents((Player) this.second, new AnalyticsListener.Events(extras, new android.util.SparseArray<>()));
    }
}
