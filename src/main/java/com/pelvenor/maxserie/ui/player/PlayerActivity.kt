/*
 * Plays one episode of a show full screen and manages the overlay controls, menu and dialogs
 * around it. Each video plays either in an embedded media player or in a web page, depending on
 * where it is hosted. A view model supplies data through two observed streams. The episode result
 * fills the titles and picks the starting audio index, and each emitted video goes to playVideo,
 * which releases any previous controller and builds a new one behind the PlaybackController
 * interface. Progress is saved through the view model on stop, on back, on episode switches and at
 * the end of playback. A position kept in the instance state takes priority over the server
 * bookmark.
 */
package com.pelvenor.maxserie.ui.player

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AlertDialog
import android.support.v7.widget.PopupMenu
import android.view.GestureDetector
import android.view.MenuItem
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.Toast
import io.reactivex.Observable
import com.pelvenor.maxserie.R
import com.pelvenor.maxserie.api.EpisodeQuery
import com.pelvenor.maxserie.api.Resource
import com.pelvenor.maxserie.api.UserPrefs
import com.pelvenor.maxserie.api.fragment.EpisodeWithDetails
import com.pelvenor.maxserie.support.fadeIn
import com.pelvenor.maxserie.support.fadeOut
import com.pelvenor.maxserie.support.formatDuration
import com.pelvenor.maxserie.support.hide
import com.pelvenor.maxserie.support.makeInvisible
import com.pelvenor.maxserie.support.setEnabledAnimated
import com.pelvenor.maxserie.support.setImageResourceId
import com.pelvenor.maxserie.support.show
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_player.*
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

private const val EXTRA_EPISODE_ID = "com.pelvenor.maxserie.ui.player.episode_id"
/**
 * Key for the playback position in milliseconds kept in the saved instance state; onCreate reads
 * it back with -1 meaning none.
 */
private const val SAVED_POSITION_EXTRA = "com.pelvenor.maxserie.ui.player.saved_position"
/**
 * Milliseconds the controls stay visible after showControlsTemporarily before they fade out again.
 */
private const val HIDE_CONTROLS_DELAY = 2000L

class PlayerActivity : DaggerAppCompatActivity() {

  @Inject lateinit var prefs: UserPrefs
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var viewModel: PlayerViewModel
  private lateinit var interstitial: InterstitialAd

  /**
   * Controller for the current video; null until the first video arrives, and playVideo releases
   * the old one before replacing it.
   */
  private var player: PlaybackController? = null
  /**
   * Whether an episode view has been reported for the current video; both controllers set it so a
   * video is counted once, and playVideo resets it.
   */
  private var viewTracked = false
  /**
   * True while the user drags the seek bar; the buffering handler reads it so the spinner and play
   * button stay untouched during a drag.
   */
  private var seeking = false
  /**
   * Restored position in milliseconds, or -1 for none; playVideo only uses a value above zero, and
   * a successful episode load clears it.
   */
  private var savedPosition = -1L
  /**
   * Posts the delayed hiding of the controls; each show or hide clears pending callbacks first, so
   * only the latest timer runs.
   */
  private val hideHandler = Handler()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_player)

    if (Build.VERSION.SDK_INT >= LOLLIPOP) {
      window.statusBarColor = Color.BLACK
    }

    // Starts immersive with both system bars hidden; the layout flags keep content laid out behind
    // the bars, so showing or hiding them does not resize the video.
    window.decorView.systemUiVisibility = (SYSTEM_UI_FLAG_LAYOUT_STABLE or
        SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        SYSTEM_UI_FLAG_FULLSCREEN)

    // When the user brings the system bars back, the fullscreen flag clears, so the controls show
    // too and everything hides again after the delay.
    window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
      val visible = visibility and SYSTEM_UI_FLAG_FULLSCREEN == 0
      if (visible) {
        showControlsTemporarily()
      }
    }

    // The episode result drives titles, buttons and error dialogs, while the current-episode
    // stream hands each chosen video to playVideo; both follow this activity's lifecycle.
    viewModel = ViewModelProviders.of(this, viewModelFactory)[PlayerViewModel::class.java]
    viewModel.episodeResult.observe(this, Observer {
      showEpisodeState(it)
    })
    viewModel.currentEpisodeLiveData.observe(this, Observer {
      playVideo(it)
    })

    val episodeId = intent.getStringExtra(EXTRA_EPISODE_ID)
    viewModel.loadEpisode(episodeId)

    // The ad is loaded up front and shown after an episode loads; opening it pauses playback, and
    // closing it resumes and loads the next ad so a later episode can show one.
    interstitial = InterstitialAd(this)
    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
    interstitial.loadAd(AdRequest.Builder().build())
    interstitial.setAdListener(object: AdListener() {
      override fun onAdClosed() {
        player?.play()
        interstitial.loadAd(AdRequest.Builder().build())
      }

      override fun onAdOpened() {
        player?.pause()
      }
    })

    // Stays -1 when there is no saved state or nothing was stored, as happens for web videos.
    savedPosition = savedInstanceState?.getLong(SAVED_POSITION_EXTRA, -1L) ?: -1L

    val gestureDetector = GestureDetector(this, TapGestureListener())
    val gestureTouchListener = GestureTouchListener(gestureDetector)
    player_root.setOnTouchListener(gestureTouchListener)

    val menu = PopupMenu(this, player_menu)
    menu.inflate(R.menu.player)
    menu.setOnMenuItemClickListener(object: PopupMenu.OnMenuItemClickListener {
      override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
          R.id.action_audio -> showLanguageDialog()
          // Flips the stored auto play preference and mirrors it in the check mark; the
          // end-of-playback handler reads it.
          R.id.action_auto_play -> {
            val autoPlay = !prefs.isAutoPlay
            prefs.isAutoPlay = autoPlay
            item.isChecked = autoPlay
          }
          R.id.action_report -> showReportDialog()
        }
        return true
      }
    })
    player_menu.setOnClickListener(MenuClickListener(menu))

    // Both episode buttons start disabled and are enabled only when the loaded episode has a
    // previous or next id.
    player_prev.setEnabledAnimated(false)
    player_prev.setOnClickListener {
      // Saved as not complete before switching, so the bookmark keeps the position reached in this
      // episode.
      saveProgress(false)
      viewModel.loadPreviousEpisode()
    }

    player_next.setEnabledAnimated(false)
    player_next.setOnClickListener {
      saveProgress(false)
      viewModel.loadNextEpisode()
    }

    player_togglePlay.setOnClickListener {
      val player = this.player
      // Does nothing before a video exists and for web videos, whose controller is never ready.
      if (player == null || !player.isReady) return@setOnClickListener

      if (player.isPlaying) {
        player.pause()
      } else {
        player.play()
      }
    }

    player_seekbar.isEnabled = false
    player_seekbar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
      // Whether playback was running when the drag began, so it resumes after the seek only in
      // that case.
      private var playing = false
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // With no controller, null == false is false, so the label still updates; only a
        // controller that is not ready returns here.
        if (player?.isReady == false) return
        player_currentTime.text = formatDuration(progress)
        if (seeking) {
          player_seekTime.text = formatDuration(progress)
        }
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {
        if (player?.isReady == false) return
        playing = player?.isPlaying ?: false
        seeking = true

        // Pauses during the drag and swaps the playback controls for a large time label that
        // follows the thumb.
        player?.pause()
        player_playbackControls.hide()
        player_seekTime.show()
        player_seekTime.text = formatDuration(seekBar.progress)
      }

      override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (player?.isReady == false) return
        seeking = false
        player_currentTime.text = formatDuration(seekBar.progress)
        player_seekTime.hide()
        player_playbackControls.show()

        // Progress is in milliseconds because the max comes from the player duration, so it goes
        // straight to the seek.
        player?.seekTo(seekBar.progress.toLong())

        if (playing) {
          player?.play()
        }
      }
    })
  }

  override fun onDestroy() {
    super.onDestroy()
    // Releases the media player or blanks the web page.
    player?.release()
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // Saved as not complete, so leaving early keeps the position for resuming.
    saveProgress(false)
  }

  override fun onStop() {
    super.onStop()
    saveProgress(false)
    // For the media player, pausing also shows the controls and stops the progress ticker.
    player?.pause()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    val player = this.player
    // Only a ready controller has a real position; for web videos nothing is stored, so a restart
    // uses the bookmark or the start.
    if (player != null && player.isReady) {
      saveProgress(false)
      outState.putLong(SAVED_POSITION_EXTRA, player.position)
    }
  }

  private fun showEpisodeState(state: Resource<out EpisodeQuery.Data>?) {
    if (state == null) return

    // LOADING hides the play button behind the spinner; ERROR, or OK with missing data or no
    // videos, ends in a dialog that finishes the activity.
    when (state.status) {
      Resource.Status.LOADING -> {
        player_loading.show()
        player_togglePlay.makeInvisible()
      }
      Resource.Status.ERROR -> {
        player_loading.hide()
        showErrorDialog(R.string.player_error)
      }
      Resource.Status.OK -> {
        player_loading.hide()

        // The episode sits behind several nullable layers, and any missing one counts as not
        // found.
        val episode = state.value?.episode()?.fragments()?.episodeWithDetails()
        if (episode == null) {
          showErrorDialog(R.string.episode_not_found)
          return
        }

        if (episode.videos().isEmpty()) {
          showErrorDialog(R.string.episode_no_videos)
          return
        }

        player_tvShow.text = episode.tvShow().name()
        // When the episode has no name, one is built from its number.
        player_episode.text = resources.getString(R.string.episode_number_name,
            episode.season(), episode.number(), episode.name() ?: "Episódio ${episode.number()}")

        player_prev.setEnabledAnimated(episode.previousEpisodeId() != null)
        player_next.setEnabledAnimated(episode.nextEpisodeId() != null)

        // Prefer portuguese audio if the user wants so, otherwise any other language
        val preferredPosition = episode.videos().indexOfFirst {
          (it.language() == "br" || it.language() == "pt") == prefs.isPreferPortugueseAudio
        }
        // Example: with languages [pt, en], preferring Portuguese gives 0 and not preferring gives
        // 1; with no match, index 0 is used. Codes such as pt-hd do not count as Portuguese here.
        viewModel.episodeIndex.value = if (preferredPosition != -1) preferredPosition else 0
        savedPosition = -1L // the restored position is the loaded episode's only

        // Shown only if an ad finished loading; otherwise nothing interrupts playback.
        if (interstitial.isLoaded) {
          interstitial.show()
        }
      }
    }
  }

  private fun playVideo(video: EpisodeWithDetails.Video?) {
    if (video == null) return

    // Tears down the previous controller and resets per-video state, showing the overlay until the
    // new controller sets up its views.
    if (player != null) {
      player!!.release()
      seeking = false
      viewTracked = false
      player_togglePlay.makeInvisible()
      player_exoContainer.hide()
      player_webViewContainer.hide()
      player_overlay.show()
    }

    val url = video.url()
    val uri = Uri.parse(url)
    val subtitlesUri = video.subtitlesUrl()?.let { Uri.parse(it) }

    // Videos from these hosts are played inside a web view
    val host = uri.host
    // A video uses the web view when its host contains any of these names, or for the special host
    // and path pair below; matching is by substring.
    val webSites = listOf("www.fembed.com", "videopress.com", "solidfiles.com", "sendit.cloud",
        "justupload.io", "seriesflixapp.net", "videos.seriesflixapp.net")
    val usesWebView = (host.contains("www.blogger.com") && uri.path.contains("video.g")) ||
        webSites.any { host.contains(it) }

    // Constructing a controller already loads the media or page and sets which container is
    // visible.
    val player = if (usesWebView) WebPlaybackController(video.url()) else ExoPlaybackController(uri, subtitlesUri)
    this.player = player

    // A restored position wins; otherwise an unfinished bookmark is resumed, and a complete
    // bookmark or none starts from zero. Both seeks do nothing for web videos.
    if (savedPosition > 0) {
      player.seekTo(savedPosition)
    } else {
      val episode = viewModel.getCurrentEpisode()
      val bookmark = episode?.bookmark()

      if (bookmark != null && !bookmark.complete()) {
        player.seekTo(bookmark.position())
      }
    }

    // For the media player this also starts the progress ticker; the web page plays on its own.
    player.play()
  }

  private fun showErrorDialog(messageRes: Int) {
    // Not cancelable, so only OK closes it, and closing finishes the activity.
    AlertDialog.Builder(this)
        .setTitle(R.string.something_went_wrong)
        .setMessage(messageRes)
        .setPositiveButton(android.R.string.ok, null)
        .setCancelable(false)
        .setOnDismissListener(DialogInterface.OnDismissListener {
          finish()
        })
        .show()
  }

  @SuppressLint("InflateParams")
  private fun showReportDialog() {
    // Reports need a login token; without one a toast explains and nothing else happens.
    if (prefs.authToken.isEmpty()) {
      Toast.makeText(this@PlayerActivity, R.string.facebook_login_required, Toast.LENGTH_LONG).show()
      return
    }

    val wasPlaying = player?.isPlaying ?: false
    player?.pause()

    val layout = layoutInflater.inflate(R.layout.dialog_report, null)
    val otherReason = layout.findViewById<EditText>(R.id.report_otherReason)!!
    val reasonSpinner = layout.findViewById<Spinner>(R.id.report_reason)!!

    // Index of the chosen reason, starting at the first; it is handed to the spinner listener
    // along with the reasons and the text field.
    val selection = AtomicReference<Int?>(0)
    val reasons = resources.getStringArray(R.array.report_reasons)

    reasonSpinner.adapter = ArrayAdapter.createFromResource(this, R.array.report_reasons, android.R.layout.simple_spinner_dropdown_item)
    reasonSpinner.onItemSelectedListener = ReportReasonSelectListener(selection, reasons, otherReason)

    AlertDialog.Builder(this)
        .setTitle(R.string.report_problem)
        .setView(layout)
        .setPositiveButton(android.R.string.ok) { _: DialogInterface?, _: Int ->
          val reason = if (selection.get() != reasons.size - 1) reasons[selection.get()!!] else otherReason.text.toString()
          viewModel.reportEpisode(reason)
        }
        .setNegativeButton(android.R.string.cancel, null)
        .setCancelable(false)
        .setOnDismissListener(DialogInterface.OnDismissListener {
          // Resumes only if the video was playing when the dialog opened, whichever button closed
          // it.
          if (wasPlaying) {
            player?.play()
          }
        })
        .show()
  }

  /**
   * Sends position and completion flag to the view model; skipped when logged out, with no
   * controller, or when not ready, so web videos never save progress.
   */
  private fun saveProgress(complete: Boolean) {
    // Do not try to report watching progress if not logged in
    if (prefs.authToken.isEmpty()) return

    val player = player ?: return

    if (!player.isReady) return

    viewModel.updateBookmark(player.position, complete)
  }

  private fun showLanguageDialog() {
    // Returns quietly until an episode is loaded.
    val episode = viewModel.getCurrentEpisode() ?: return

    // Options hold one label per video in the same order, so a chosen index maps directly to
    // episodeIndex; the dialog opens on the current choice.
    val selectedIndex = viewModel.episodeIndex.value ?: 0
    val options = episode.videos().map { languageLabel(it.language()) }.toTypedArray()

    val wasPlaying = player?.isPlaying ?: false
    player?.pause()
    // -1 means nothing was picked, so OK then keeps the current audio.
    val selection = AtomicReference<Int?>(-1)

    AlertDialog.Builder(this)
        .setTitle(R.string.language)
        .setSingleChoiceItems(options, selectedIndex, LanguageSelectListener(selection))
        .setPositiveButton(android.R.string.ok) { _: DialogInterface?, _: Int ->
          if (selection.get() != -1) {
            viewModel.episodeIndex.value = selection.get()
          }
        }
        .setNegativeButton(android.R.string.cancel, null)
        .setOnCancelListener(DialogInterface.OnCancelListener {
          // Resumes playback if it was running before the dialog.
          if (wasPlaying) {
            player?.play()
          }
        })
        .setOnDismissListener(DialogInterface.OnDismissListener {
          if (wasPlaying) {
            player?.play()
          }
        })
        .show()
  }

  /**
   * Drops the hide flags so the system bars return while the stable fullscreen layout stays;
   * cancels any pending auto hide so the controls stay up.
   */
  private fun showControls() {
    window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE or
        SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    hideHandler.removeCallbacksAndMessages(null)
    player_controls.fadeIn()
  }

  /**
   * Used for taps and system bar swipes; a show at t=0 hides at t=2000 ms unless another show or
   * hide comes first.
   */
  private fun showControlsTemporarily() {
    showControls()

    hideHandler.removeCallbacksAndMessages(null)
    hideHandler.postDelayed({ hideControls() }, HIDE_CONTROLS_DELAY)
  }

  /**
   * Restores full immersion; also runs when playback starts or becomes ready while playing, and on
   * a tap while the controls are visible.
   */
  private fun hideControls() {
    window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE or
        SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        SYSTEM_UI_FLAG_FULLSCREEN
    hideHandler.removeCallbacksAndMessages(null)
    player_controls.fadeOut()
  }

  /**
   * Maps video language codes to the audio dialog labels; an unknown code such as es appears as
   * (es), and case matters except for the listed upper-case HD forms.
   */
  private fun languageLabel(language: String): String {
    return when (language) {
      "pt", "br" -> "Português"
      "en", "gb" -> "Inglês"
      "pt-hd", "PT-HD", "br-hd", "BR-HD" -> "HD Português"
      "en-hd", "EN-HD", "gb-hd", "GB-HD" -> "HD Inglês"
      else -> "($language)"
    }
  }

  /**
   * Common surface of both players; isReady false means no position, seeking or toggling is
   * available, and callers check it before saving progress.
   */
  private interface PlaybackController {

    val isReady: Boolean
    val isPlaying: Boolean
    val position: Long

    fun play()
    fun pause()
    fun seekTo(position: Long)
    fun release()
  }

  /**
   * Plays a progressive HTTP stream with optional SubRip subtitles, refreshes the seek bar every
   * 500 ms while playing, and reports a view after enough watched time.
   */
  private inner class ExoPlaybackController constructor(videoUri: Uri, subtitlesUri: Uri?)
      : PlaybackController {

    private val player = SimpleExoPlayer.Builder(this@PlayerActivity).setTrackSelector(
        DefaultTrackSelector(AdaptiveTrackSelection.Factory())).build()
    /**
     * Always ready, even while buffering, so positions and saves go through from construction on.
     */
    override val isReady: Boolean = true

    private var progressDisposable: Disposable? = null
    /**
     * Grows only on ticks where playWhenReady is set, so paused time does not count toward a view.
     */
    private var watchedMillis = 0L

    init {
      // Playback is requested at once, but the seek bar and play button wait for STATE_READY.
      player.setVideoSurfaceView(player_surface)
      player.prepare(buildMediaSource(videoUri, subtitlesUri))
      player.playWhenReady = true
      player.addAnalyticsListener(object: AnalyticsListener {
        override fun onVideoSizeChanged(eventTime: EventTime, width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
          // Keeps the container matching the video shape; 1280 by 720 gives about 1.78.
          player_exoContainer.setAspectRatio(width.toFloat() / height.toFloat())
        }
        override fun onVideoEnabled(eventTime: EventTime, videoEnabledCounters: DecoderCounters) = Unit
        override fun onVideoInputFormatChanged(eventTime: EventTime, format: Format) = Unit
        override fun onVideoDecoderInitialized(eventTime: EventTime, decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) = Unit
        override fun onRenderedFirstFrame(eventTime: EventTime, output: Any, renderTimeMs: Long) = Unit
        override fun onDroppedVideoFrames(eventTime: EventTime, totalDroppedFrames: Int, elapsedMs: Long) {
          Timber.w("dropped %d frames, %d milliseconds in total", totalDroppedFrames, elapsedMs)
        }
        override fun onVideoDisabled(eventTime: EventTime, videoDisabledCounters: DecoderCounters) = Unit
      })
      player.addListener(object: Player.EventListener {
        override fun onPlayerError(error: ExoPlaybackException) {
          Timber.e(error, "error while playing video")
          AlertDialog.Builder(this@PlayerActivity)
              .setTitle(R.string.something_went_wrong)
              .setMessage(R.string.player_error)
              .setPositiveButton(android.R.string.ok, null)
              .show()
          // Unlike the episode error dialog, this one leaves the activity open with the play
          // button disabled.
          player_togglePlay.setEnabledAnimated(false)
          player_loading.hide()
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
          when (playbackState) {
            Player.STATE_BUFFERING -> {
              if (!seeking) {
                player_loading.show()
                player_togglePlay.makeInvisible()
              }
            }
            Player.STATE_ENDED -> {
              // Marks the bookmark complete before any next episode loads, so a later visit starts
              // from zero.
              saveProgress(true)
              if (prefs.isAutoPlay) {
                viewModel.loadNextEpisode()
              } else {
                // Without auto play the button becomes replay; play() seeks to zero when the state
                // is ended.
                player_togglePlay.setImageResourceId(R.drawable.ic_replay)
                showControls()
              }
            }
            Player.STATE_READY -> {
              player_loading.hide()
              player_togglePlay.show()
              player_overlay.hide()

              player_seekbar.isEnabled = true

              // Duration in milliseconds, 0 if unknown, in the same unit as the seek bar; max and
              // end label change only when it differs, e.g. 2,520,000 for a 42-minute video.
              val duration = player.duration.validPosition()
              if (duration.toInt() != player_seekbar.max) {
                player_seekbar.max = duration.toInt()
                player_endTime.text = duration.formatDuration()
              }

              // Ready while paused shows the play icon and leaves the controls visible.
              if (playWhenReady) {
                player_togglePlay.setImageResourceId(R.drawable.ic_pause)
                hideControls()
              } else {
                player_togglePlay.setImageResourceId(R.drawable.ic_play)
              }
            }
          }
        }
      })

      player_footer.show()
      player_togglePlay.makeInvisible()
      player_webViewContainer.hide()
      player_exoContainer.show()
      player_overlay.hide()
    }

    override val isPlaying: Boolean
      get() = player.playWhenReady && player.playbackState != Player.STATE_ENDED

    override val position: Long
      get() = player.currentPosition

    override fun play() {
      if (player.playbackState == Player.STATE_ENDED) player.seekTo(0)
      player.playWhenReady = true
      hideControls()
      startProgressTicker()
    }

    override fun pause() {
      player.playWhenReady = false
      showControls()
      stopProgressTicker()
    }

    override fun seekTo(position: Long) {
      player.seekTo(position)
    }

    /**
     * Stops the ticker first so it cannot read the released player, then clears the seek bar and
     * time labels for the next video.
     */
    override fun release() {
      stopProgressTicker()
      player.stop()
      player.release()

      player_seekbar.isEnabled = false
      player_seekbar.progress = 0
      player_seekbar.secondaryProgress = 0
      player_seekbar.max = 0
      player_currentTime.text = resources.getString(R.string.empty_time)
      player_endTime.text = resources.getString(R.string.empty_time)
    }

    private fun buildMediaSource(videoUri: Uri, subtitlesUri: Uri?): MediaSource {
      val agent = Util.getUserAgent(this@PlayerActivity, "MaxSeries")
      // Five-second connect and read timeouts; the last flag allows redirects between http and
      // https.
      val dataSourceFactory = DefaultHttpDataSourceFactory(agent, null, 5000, 5000, true)
      val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(videoUri)

      // Without subtitles the video source is used alone; otherwise the SubRip file loads as one
      // sample and is merged so both play together.
      if (subtitlesUri == null) return videoSource

      val subtitle = Format.createTextSampleFormat(null, "application/x-subrip", C.SELECTION_FLAG_AUTOSELECT, null)
      val subtitleSource = SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(subtitlesUri, subtitle, C.TIME_UNSET)

      return MergingMediaSource(videoSource, subtitleSource)
    }

    // ExoPlayer reports unknown times as C.TIME_UNSET
    private fun Long.validPosition(): Long {
      return if (this == C.TIME_UNSET) 0L else this
    }

    /**
     * Disposes any earlier subscription, so calling play() twice still leaves one ticker.
     */
    private fun startProgressTicker() {
      progressDisposable?.dispose()
      progressDisposable = Observable.interval(500L, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(Consumer<Long> {
            // An idle player has no valid position, so that tick is skipped.
            if (player.playbackState == Player.STATE_IDLE) return@Consumer

            val position = player.currentPosition.validPosition()
            val buffered = player.bufferedPosition.validPosition()

            player_seekbar.progress = position.toInt()
            player_seekbar.secondaryProgress = buffered.toInt()
            player_currentTime.text = position.formatDuration()

            if (player.playWhenReady) {
              watchedMillis += 500
            }

            // Reports once per video: each playing tick adds 500, so the 31st such tick (15,500
            // ms) is the first above 15,000.
            if (!viewTracked && watchedMillis > 15000) {
              Timber.d("elapsed %d milliseconds, tracking episode view", 15000L)
              viewTracked = true
              viewModel.trackEpisodeView()
            }
          })
    }

    private fun stopProgressTicker() {
      progressDisposable?.dispose()
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  private inner class WebPlaybackController constructor(url: String)
      : PlaybackController {

    /**
     * The page is opaque to the app: never ready or playing, with position 0, so saves, toggles
     * and seeks are all skipped.
     */
    override val isReady: Boolean = false
    override val isPlaying: Boolean = false
    override val position: Long = 0L

    init {
      player_webView.settings.javaScriptEnabled = true
      // Lets the page start its media without a tap.
      player_webView.settings.mediaPlaybackRequiresUserGesture = false

      player_webView.webViewClient = object: WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
          player_loading.show()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
          player_loading.hide()
          // Every finished page load reports a view, since there is no watch time to count here.
          viewTracked = true
          viewModel.trackEpisodeView()
        }
      }
      player_webView.loadUrl(url)

      // Hides the footer with the seek bar, as there is no position to show.
      player_footer.hide()
      player_togglePlay.makeInvisible()
      player_exoContainer.hide()
      player_webViewContainer.show()
      player_overlay.hide()
    }

    override fun play() = Unit
    override fun seekTo(position: Long) = Unit
    override fun pause() = Unit
    override fun release() {
      player_webView.stopLoading()
      // Loading a blank page stops any media the page was playing.
      player_webView.loadUrl("about:blank")
    }
  }

  private inner class TapGestureListener : GestureDetector.SimpleOnGestureListener() {
    /**
     * Visible controls hide at once; hidden ones show for the auto-hide delay.
     */
    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
      if (player_controls.visibility == View.VISIBLE) {
        hideControls()
      } else {
        showControlsTemporarily()
      }
      return true
    }
  }

  companion object {
    /**
     * Entry point for opening the player; the episode id becomes the extra that onCreate reads.
     */
    fun start(context: Context, episodeId: String) {
      val intent = Intent(context, PlayerActivity::class.java)
      intent.putExtra(EXTRA_EPISODE_ID, episodeId)
      context.startActivity(intent)
    }
  }
}
