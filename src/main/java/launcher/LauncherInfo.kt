package launcher

/** Which project and client the app says it is when it asks the server for its extra info. */
class LauncherInfo(@JvmField val projectId: String, @JvmField val appClient: String)
