/*
 * Routes a click to one of two actions chosen by the type number, with first, second and third
 * holding that action's objects. Type 2 takes a LocalRewardActivity and two strings and passes
 * them to KotlinIntrinsics.openJump. Any other type takes a LocalFeedRenderer, an AdRenderCallback
 * and an AdItem and posts a RenderTask built from them.
 */
package app.listener;

import feed.AdItem;
import app.feed.LocalFeedRenderer;
import feed.RenderTask;

import android.view.View;

import com.welveno.android.ad.activity.LocalRewardActivity;

import task.TaskRunner;

import adsdk.AdRenderCallback;

import util.KotlinIntrinsics;

public final class AdClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 2 gives the reward jump, and any other value gives the render
     * task.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public AdClickListener(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            default:
                LocalFeedRenderer localFeedRenderer = (LocalFeedRenderer) first;
                AdRenderCallback adRenderCallback = (AdRenderCallback) second;
                AdItem adItem = (AdItem) third;
                KotlinIntrinsics.checkNotNullParameter(localFeedRenderer, "this$0");
                KotlinIntrinsics.checkNotNullParameter(adRenderCallback, "$renderCallback");
                KotlinIntrinsics.checkNotNullParameter(adItem, "$ad");
                // The RenderTask is built with type 0 and the same renderer, callback and ad, and
                // is handed to TaskRunner.post together with the renderer's activity.
                TaskRunner.post(localFeedRenderer.activity, new RenderTask(0, localFeedRenderer, adRenderCallback, adItem));
                return;
            case 2:
                LocalRewardActivity localRewardActivity = (LocalRewardActivity) first;
                String str = (String) second;
                String str2 = (String) third;
                int ignored = LocalRewardActivity.defaultValue;
                KotlinIntrinsics.checkNotNullParameter(localRewardActivity, "this$0");
                // Null strings are replaced with empty ones, so openJump always receives two
                // non-null strings.
                if (str == null) {
                    str = "";
                }
                if (str2 == null) {
                    str2 = "";
                }
                KotlinIntrinsics.openJump(localRewardActivity, str, str2);
                return;
        }
    }
}
