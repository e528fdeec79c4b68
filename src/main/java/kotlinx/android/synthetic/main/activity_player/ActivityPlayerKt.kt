// Stand-in for the kotlin-android-extensions plugin, which the Maven build lacks: the accessors it would
// generate for the views of R.layout.activity_player that PlayerActivity uses.
package kotlinx.android.synthetic.main.activity_player

import android.app.Activity
import android.view.SurfaceView
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.pelvenor.maxserie.R

/**
 * Each property runs findViewById on every read, with no caching, so hot code repeats the lookup.
 * The !! throws NullPointerException when the id is not in the activity's current content view,
 * for example before setContentView.
 */
val Activity.player_root get() = findViewById<FrameLayout>(R.id.player_root)!!
/**
 * The type argument becomes a cast where the value is used. If the layout holds a different view
 * class under this id, reading the property throws ClassCastException.
 */
val Activity.player_exoContainer get() = findViewById<AspectRatioFrameLayout>(R.id.player_exoContainer)!!
val Activity.player_surface get() = findViewById<SurfaceView>(R.id.player_surface)!!
val Activity.player_webViewContainer get() = findViewById<FrameLayout>(R.id.player_webViewContainer)!!
val Activity.player_webView get() = findViewById<WebView>(R.id.player_webView)!!
/**
 * Typed as a plain View, so callers get only View members such as visibility.
 */
val Activity.player_overlay get() = findViewById<View>(R.id.player_overlay)!!
val Activity.player_controls get() = findViewById<RelativeLayout>(R.id.player_controls)!!
val Activity.player_menu get() = findViewById<ImageButton>(R.id.player_menu)!!
val Activity.player_tvShow get() = findViewById<TextView>(R.id.player_tvShow)!!
val Activity.player_episode get() = findViewById<TextView>(R.id.player_episode)!!
val Activity.player_playbackControls get() = findViewById<LinearLayout>(R.id.player_playbackControls)!!
val Activity.player_prev get() = findViewById<ImageButton>(R.id.player_prev)!!
val Activity.player_togglePlay get() = findViewById<ImageButton>(R.id.player_togglePlay)!!
val Activity.player_next get() = findViewById<ImageButton>(R.id.player_next)!!
val Activity.player_seekTime get() = findViewById<TextView>(R.id.player_seekTime)!!
val Activity.player_footer get() = findViewById<LinearLayout>(R.id.player_footer)!!
val Activity.player_currentTime get() = findViewById<TextView>(R.id.player_currentTime)!!
val Activity.player_seekbar get() = findViewById<SeekBar>(R.id.player_seekbar)!!
val Activity.player_endTime get() = findViewById<TextView>(R.id.player_endTime)!!
val Activity.player_loading get() = findViewById<ProgressBar>(R.id.player_loading)!!
