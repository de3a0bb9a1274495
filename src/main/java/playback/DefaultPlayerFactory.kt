/*
 * Each createPlayer call returns a new AndroidMediaPlayer for the given context; no player is
 * reused.
 */
package playback

import android.content.Context
import xyz.doikki.videoplayer.player.AndroidMediaPlayer
import xyz.doikki.videoplayer.player.PlayerFactory

/** The ad pages' video player: the system MediaPlayer through DKPlayer ([kind] is the caller's slot). */
class DefaultPlayerFactory(private val kind: Int) : PlayerFactory<AndroidMediaPlayer>() {
    override fun createPlayer(context: Context): AndroidMediaPlayer = AndroidMediaPlayer(context)
}
