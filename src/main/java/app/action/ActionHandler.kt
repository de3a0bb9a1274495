/*
 * Dispatches a numeric id to one of many small actions on an untyped target. invoke is the entry
 * point: for ids that only cause side effects it calls execute and returns Unit, and the other ids
 * build and return a value. Each branch casts target to the type it expects, so a handler built
 * with a target that does not match its id throws a ClassCastException when it runs. execute
 * finishes screens, shows the first-use dialog, opens the image picker, starts WeChat
 * authorization, and closes a dependency scope.
 */
package app.action

import account.Account
import android.graphics.BitmapFactory
import android.hardware.SensorManager
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.callback.ActionCallback
import app.util.ToastUtils
import com.welveno.android.ad.activity.LocalInsertAdActivity
import com.welveno.hidden.databinding.LayoutEmptyViewBinding
import com.welveno.hidden.ui.AddNoteActivity
import com.welveno.hidden.ui.LoginActivity
import com.welveno.hidden.ui.help.TutorialDescriptionFragment
import com.welveno.hidden.ui.help.TutorialDescriptionFragment.TutorialAdapter as TutorialDescriptionFragmentAdapter
import com.welveno.hidden.ui.main.MainActivity
import com.welveno.hidden.ui.password.PasswordActivity
import com.welveno.hidden.ui.password.SetPasswordActivity
import com.welveno.hidden.ui.xhide.MyAppFragment
import com.welveno.hidden.ui.main.WhideMainFragment as XhideMainFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.tcyn.stealthmode.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import common.ConfirmAction
import common.DialogAction
import app.dialog.Preferences as PreferenceStore
import common.SelectorImageEngine
import common.ValueHolder
import component.ScopeComponent
import connection.SecureConnection
import app.pay.FullScreenDialog
import app.handlers.ActivityNavigator
import app.handlers.MultiActionListener
import image.BitmapSource
import injection.InjectionArgs
import instance.InstanceTable
import logging.DiLogger
import login.LoginLoading
import login.ToastMessage
import app.media.MediaImportCallbacks
import parameter.ParameterList
import permission.PermissionInterceptor
import registry.ScopeTable
import scope.DiScope
import app.splash.LocalSplashAd
import app.main.tasks.OpenPasswordAction
import views.ViewUtils
import widget.WidgetTask
import widget.WidgetView
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/**
 * target is the object each branch acts on and id picks the branch. Both are fixed at
 * construction, so one instance always performs the same action.
 */
class ActionHandler(val target: Any?, val id: Int) : Lambda<Any?>(0), ActionCallback {

    /**
     * Runs the side-effect branches. Its else branch takes every id not listed, and invoke reaches
     * it through id 19, which treats target as a DiScope to close.
     */
    fun execute() {
        when (id) {
            // Closes the local interstitial ad screen.
            1 -> (target as LocalInsertAdActivity).finish()

            // First-use dialog on the main screen.
            3 -> {
                val activity = target as MainActivity
                // The dialog never appears for accounts whose type() is "003". For them the
                // first-use flag stays unchanged, so the dialog can still show later for another
                // account type.
                if ((activity.accountHolder.value as Account).type() != "003") {
                    // The flag defaults to true when unset and is cleared before the dialog is
                    // built. The dialog therefore appears at most once, even when the activity is
                    // finishing and show is skipped.
                    val wasFirst = PreferenceStore.get(true, "KEY_IS_FIRST_USE") as Boolean
                    if (wasFirst) {
                        PreferenceStore.put(false, "KEY_IS_FIRST_USE")
                        val builder = OpenPasswordAction(activity)
                        val dialog = FullScreenDialog(activity)
                        val root = LayoutInflater
                            .from(activity).inflate(R.layout.dialog_first_use, null)
                        val deny = root.findViewById<View>(com.tcyn.stealthmode.R.id.must_close_any)
                        val allow = root.findViewById<View>(com.tcyn.stealthmode.R.id.must_confirm_any)
                        if (deny != null) ViewUtils.onClick(deny, DialogAction(dialog, 7))
                        // The deny button runs DialogAction id 7 on the dialog. The allow button
                        // runs ConfirmAction id 6 with the OpenPasswordAction built above.
                        if (allow != null) ViewUtils.onClick(allow, ConfirmAction(builder, dialog, 6))
                        dialog.setCancelable(true)
                        // The back button can dismiss the dialog, but a tap outside it cannot.
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.setContentView(root)
                        if (!activity.isFinishing) dialog.show()
                    }
                }
            }

            // Image picker for a note.
            4 -> {
                val activity = target as AddNoteActivity
                // Opens the gallery for images only, with a single selection, no camera tile and
                // no previews. The picked item is delivered to MediaImportCallbacks id 0 on the
                // activity.
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(SelectorImageEngine)
                    .isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(1)
                    .setPermissionsInterceptListener(PermissionInterceptor(0))
                    .isDisplayCamera(false)
                    .forResult(MediaImportCallbacks(activity, 0))
            }

            // WeChat login via wxapi.
            6 -> {
                val repo = LoginActivity.getViewModel(target as LoginActivity).payRepository
                val api = repo.api.value as IWXAPI
                // When WeChat is not installed, the user gets a toast saying so and no auth
                // request is sent.
                if (api.isWXAppInstalled) {
                    // LoginLoading is posted before the request is sent, so the screen can show
                    // progress while WeChat handles it.
                    repo.results.post(LoginLoading)
                    val req = SendAuth.Req()
                    // The scope asks for user info, and the state value comes back with the auth
                    // response.
                    req.scope = "snsapi_userinfo"
                    req.state = "menu"
                    (repo.api.value as IWXAPI).sendReq(req)
                } else {
                    repo.results.post(ToastMessage("您尚未安装微信"))
                }
            }

            // Set-password done: finish, then hand over to the companion.
            9 -> {
                val a = target as SetPasswordActivity
                // finish only schedules the close, so the same activity can still serve as the
                // context for the launch on the next line.
                a.finish()
                SetPasswordActivity.launchSetPassword(a)
            }

            // Password flow through the password screen's companion.
            11 -> {
                // requireContext throws if the fragment is detached, so this branch must run while
                // the fragment is attached.
                val context = (target as XhideMainFragment).requireContext()
                ActivityNavigator.openPassword(context, true, 4)
            }
            // Clears the held value, so later reads see null.
            12 -> (target as ValueHolder).value = null

            13 -> {
                // Shows a toast thanking the user for their support on the given activity.
                ToastUtils.show(target as FragmentActivity, "感谢支持")
            }

            14 -> {
                val view = target as WidgetView
                // Posting queues WidgetTask id 3 on the view's message queue, so it runs after the
                // current event or layout pass and not inline.
                view.post(WidgetTask(view, 3))
            }

            // Closes the scope and drops it from the registry.
            else -> {
                // Logs, notifies each component, clears the callbacks, detaches the source, marks
                // the scope closed, and only then removes it from the registry by id.
                val scope = target as DiScope
                val scopeId = scope.id
                (scope.container.logger as DiLogger)
                    .log("|- (-) Scope - id:'$scopeId'")
                val callbacks = scope.callbacks
                // Every callback owner must be a ScopeComponent. Any other owner type stops the
                // close midway, with the scope still registered.
                for (inst in callbacks) {
                    (inst.owner as ScopeComponent).onScopeClosed()
                }
                // Clearing after the loop means a repeated close does not notify the same
                // components again.
                callbacks.clear()
                scope.source = null
                scope.closed = true
                val registry = scope.container.registry as ScopeTable
                val holder = registry.container.instanceRegistry as InstanceTable
                val values = (holder.instances as Map<*, *>).values
                // The filter keeps no instance, so this list stays empty.
                val kept = ArrayList<Any?>()
                for (value in values) {
                }
                val iterator = kept.iterator()
                if (iterator.hasNext()) {
                    common.DialogHelpers.keep(iterator.next())
                    throw NullPointerException()
                }
                // Removal uses the id read at the start. If that id is absent, the map is left
                // unchanged.
                registry.scopes.remove(scopeId)
            }
        }
    }

    /**
     * Any id not listed below, such as 5 or 8, falls to the final branch and returns log text
     * built from the ParameterList.
     */
    override fun invoke(): Any? = when (id) {
        // Always ends in a NullPointerException.
        0 -> {
            val source = target as BitmapSource
            BitmapFactory.Options()
            throw NullPointerException()
        }

        // These ids delegate to execute and return Unit. Id 19 lands in execute's scope-closing
        // branch.
        1, 3, 4, 6, 9,
        11, 12, 13, 14, 19 -> Unit.also { execute() }

        // Sensor service lookup.
        2 -> (target as LocalSplashAd).activity.getSystemService("sensor") as SensorManager

        // Tutorial adapter with its listener.
        7 -> TutorialDescriptionFragmentAdapter(R.layout.item_tutorial_description, null).also { adapter ->
            val fragment = target as TutorialDescriptionFragment
            // The listener is MultiActionListener id 1, and it holds both the adapter and the
            // fragment, so item clicks are handled with access to both.
            adapter.setOnItemClickListener(MultiActionListener(1, adapter, fragment))
        }

        // Empty view for the app list.
        10 -> LayoutEmptyViewBinding.inflate(
            LayoutInflater.from((target as MyAppFragment).requireContext()),
        ).also { it.tvEmpty.setText("暂未添加应用") }

        // Returns a fresh iterator over the target on each call.
        15 -> (target as Iterable<*>).iterator()
        // Returns the target unchanged.
        16 -> target
        // Needs a completed handshake, because a null handshake throws NullPointerException
        // through !!. Each peer certificate is cast to X509Certificate.
        17 -> (target as SecureConnection).handshake!!.peerCertificates.map { it as X509Certificate }
        // Only checks that the target is an InjectionArgs, then returns it as is.
        18 -> target as InjectionArgs

        // Log text for the parameters.
        else -> "| >> parameters ${target as ParameterList} "
    }
}
