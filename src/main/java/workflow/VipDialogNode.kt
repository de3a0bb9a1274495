package workflow

import com.welveno.hidden.ui.main.MainActivity

/**
 * The start chain's VIP offer on the main screen: the DialogNode of kind 1, hosted by the
 * activity.
 */
class VipDialogNode(activity: MainActivity) : WorkFlowNode by DialogNode(activity, activity, 1)
