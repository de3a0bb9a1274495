/*
 * A singleton factory; each invoke builds a fresh adapter, never a shared one.
 */
package handlers

import com.welveno.hidden.ui.adapter.IssueAdapter

/** Builds TutorialIssueActivity's issue list adapter. */
object IssueAdapterFactory : () -> IssueAdapter {
    override fun invoke(): IssueAdapter = IssueAdapter()
}
