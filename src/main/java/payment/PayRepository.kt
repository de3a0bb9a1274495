/*
 * Exposes payment state under several names. api returns the same lazy as wxApi, and results
 * returns the same UiEvents as toastFlow. loadingFlow and errorFlow are the payState flow itself,
 * so a write through any of them is seen through all. The WeChat API is built under a lock on
 * first access.
 */
package payment

import android.content.Context
import app.paystate.PayIdle
import app.paystate.PayState
import billing.wechat.WeChatStandIn
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.flow.MutableStateFlow
import lazy.LazyMode
import org.koin.java.KoinJavaComponent
import lazy.LazyValue
import util.KotlinIntrinsics

/**
 * Payment and WeChat state shared by the screens: the WeChat API, the one-off screen events
 * (results/toastFlow) and the state of the current payment (payState, also read as loadingFlow and
 * errorFlow).
 */
class PayRepository(context: Context) {
    /**
     * Keeping the application context stops the long-lived lazy from holding an activity; the
     * fallback covers a null application context.
     */
    private val appContext: Context = context.applicationContext ?: context

    /** WeChat is the stand-in of stubs/billing/wechat (sign-in and WeChat Pay are not rebuilt). */
    @JvmField
    val wxApi: LazyValue<IWXAPI> = KotlinIntrinsics.lazy(LazyMode.SYNCHRONIZED) {
        // registerApp runs once, inside the lazy, when the API is first read.
        WeChatStandIn(appContext, WX_APP_ID).also { it.registerApp(WX_APP_ID) }
    }

    val api: LazyValue<IWXAPI> get() = wxApi

    @JvmField
    val toastFlow = UiEvents()

    val results: UiEvents get() = toastFlow

    @JvmField
    val payState = MutableStateFlow<PayState>(PayIdle)

    @JvmField
    val loadingFlow: MutableStateFlow<PayState> = payState

    @JvmField
    val errorFlow: MutableStateFlow<PayState> = payState

    companion object {
        /**
         * The same id both builds the API and registers it.
         */
        const val WX_APP_ID = "wx_app"

        /** The application's one PayRepository: its Koin container's (accountModule), made with the application. */
        @JvmStatic
        fun getInstance(context: Context): PayRepository = KoinJavaComponent.get(PayRepository::class.java)
    }
}
