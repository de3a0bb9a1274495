package models

/** One common question of TutorialIssueActivity: its [title], its answer [desc], and whether the answer shows. */
class IssueItem @JvmOverloads constructor(
    @JvmField val title: String,
    @JvmField val desc: String,
    @JvmField var expanded: Boolean? = null,
)
