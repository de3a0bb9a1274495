package z2

/** The app's region, read through Koin by TutorialDescriptionFragment: the channel code ("003" is the reduced channel). */
interface AppSettings {
    fun region(): String
}
