package tutorial

/** One tutorial card of TutorialDescriptionFragment: its detail page [type] (0-2), [icon] and [title]. */
data class TutorialItem(val type: Int, val icon: Int, val title: String)
