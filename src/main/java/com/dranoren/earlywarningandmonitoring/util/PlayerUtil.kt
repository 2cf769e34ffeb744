/*
 * Plays bundled asset audio through two app-wide ExoPlayer instances that are built when the
 * object is first used. One player plays an asset on demand through playAsset. The other repeats a
 * single asset: loadLooped sets it up, and then resume and pause control it.
 */
package com.dranoren.earlywarningandmonitoring.util

import android.net.Uri
import android.text.TextUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.rainy.utils.Utils

object PlayerUtil : Player.Listener {
    const val TAG = "PlayerUtil"
    var mainPlayer: ExoPlayer = ExoPlayer.Builder(Utils.getApp())
        .build()
    //单曲循环
    private val loopPlayer = ExoPlayer.Builder(Utils.getApp())
        .build()

    /**
     * Name of the asset last loaded into mainPlayer; playAsset compares against it so the same
     * asset is not reloaded.
     */
    var currentAsset: String? = ""

    /**
     * Synchronized keeps the compare-and-replace of currentAsset and the media item as one step
     * when several threads call playAsset.
     */
    @Synchronized
    fun playAsset(name: String) {
        //非循环才需要替换
        if (name != currentAsset) {
            val item = MediaItem.fromUri(Uri.parse("file:///android_asset/$name"))
            mainPlayer.setMediaItem(item)
            mainPlayer.prepare()
            mainPlayer.volume = 1f
            currentAsset = name
        }
        // If the player is already playing, the call returns early, so a repeated request neither
        // restarts nor interrupts the current sound.
        if (mainPlayer.isPlaying) {
            return
        }
        mainPlayer.play()
    }

    fun loadLooped(name: String) {
        // An empty name leaves the previously loaded loop untouched.
        if (!TextUtils.isEmpty(name)) {
            val item = MediaItem.fromUri(Uri.parse("file:///android_asset/$name"))
            loopPlayer.setMediaItem(item)
            // With a single item, REPEAT_MODE_ALL repeats it without end; nothing sounds until
            // resume calls play.
            loopPlayer.repeatMode = Player.REPEAT_MODE_ALL
            loopPlayer.prepare()
            loopPlayer.volume = 1f
        }
    }

    fun resume() {
        if (loopPlayer.isPlaying) {
            return
        }
        // prepare() is called again to bring the player out of the idle state, for example after
        // an error, before play.
        loopPlayer.prepare()
        loopPlayer.play()
    }

    fun pause() {
        if (loopPlayer.isPlaying) {
            loopPlayer.pause()
        }
    }

    fun getLoopPlayer(): ExoPlayer {
        return loopPlayer
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    }
}
