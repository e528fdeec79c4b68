/*
 * Shows one TV show's details and its episodes per season; start opens it with a show id and a
 * shared poster transition. onCreate wires the views, then gets DetailsViewModel and observes two
 * LiveData results. renderTvShow fills the header, like button and season spinner, and picking a
 * season asks the view model for that season's episodes, which renderEpisodes hands to the
 * adapter. Like, unlike and episode-action mutations pass their outcomes to ResultMutationFunction
 * and ErrorMutationFunction; all their subscriptions sit in one CompositeDisposable that is
 * cleared in onDestroy.
 */
package com.pelvenor.maxserie.ui.details

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v4.app.ActivityOptionsCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.pelvenor.maxserie.R
import com.pelvenor.maxserie.api.Resource
import com.pelvenor.maxserie.api.TvShowEpisodesQuery
import com.pelvenor.maxserie.api.TvShowQuery
import com.pelvenor.maxserie.api.fragment.Episode
import com.pelvenor.maxserie.support.FormatUtilsKt
import com.pelvenor.maxserie.support.ViewExtensionsKt
import com.pelvenor.maxserie.ui.player.PlayerActivity
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import timber.log.Timber

private const val EXTRA_TV_SHOW_ID = "com.pelvenor.maxserie.ui.details.tv_show_id"

class DetailsActivity : DaggerAppCompatActivity() {

    /**
     * Read in onCreate after super.onCreate; as a lateinit it throws there if it has not been
     * assigned by then.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: DetailsViewModel

    private lateinit var tvShowId: String

    /**
     * Mirrors the liked flag of the last rendered show and decides whether a tap on the like
     * button likes or unlikes.
     */
    private var liked = false

    /**
     * Season values in spinner order. The spinner position indexes this list, so it must stay the
     * same list the current spinner adapter was built from.
     */
    private var seasons: List<Long> = emptyList()

    private val disposables = CompositeDisposable()

    /**
     * The first callback starts PlayerActivity with the episode id; the second opens the episode
     * action dialog.
     */
    private val episodeAdapter = EpisodeAdapter(
            { PlayerActivity.start(this, it.id()) },
            ::showEpisodeActions)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details)
        // The shared poster transition waits until onPosterShown. The error paths in renderTvShow
        // call it, so a failed load does not leave the transition waiting.
        supportPostponeEnterTransition()

        setSupportActionBar(findViewById<Toolbar>(R.id.details_toolbar)!!)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The app bar only collapses with the content, never by dragging it
        val appBar = findViewById<AppBarLayout>(R.id.details_appBar)!!
        // Deferred with post so the behavior is read after layout; if it is still null, the drag
        // callback is simply not set.
        appBar.post {
            val behavior = (appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?
            behavior?.setDragCallback(AppBarDragBlocker())
        }

        // The !! makes a launch without the extra fail here; start always puts it in.
        tvShowId = intent.getStringExtra(EXTRA_TV_SHOW_ID)!!

        findViewById<RecyclerView>(R.id.details_episodes)!!.adapter = episodeAdapter
        findViewById<Spinner>(R.id.details_seasons)!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes seasons: with seasons [1, 2, 3], position 1 loads season 2.
                viewModel.loadEpisodes(tvShowId, seasons[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        findViewById<Button>(R.id.details_like)!!.setOnClickListener {
            // liked is false until a show has rendered, so a tap before that always sends a like.
            if (liked) {
                disposables.add(viewModel.unlikeTvShow(tvShowId).subscribe(
                        Consumer { ResultMutationFunction(this)(it) }, Consumer { ErrorMutationFunction(this)(it) }))
            } else {
                disposables.add(viewModel.likeTvShow(tvShowId).subscribe(
                        Consumer { ResultMutationFunction(this)(it) }, Consumer { ErrorMutationFunction(this)(it) }))
            }
        }

        // The view model outlives configuration changes, so the null check below skips reloading
        // when it already holds a show result.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[DetailsViewModel::class.java]
        viewModel.tvShowResult.observe(this, Observer(::renderTvShow))
        viewModel.episodesResult.observe(this, Observer(::renderEpisodes))
        if (viewModel.tvShowResult.value == null) {
            viewModel.loadTvShow(tvShowId)
        }
    }

    override fun onDestroy() {
        // clear disposes pending mutation subscriptions, so their callbacks do not reach a
        // destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Finishing through the transition plays the shared poster animation in reverse.
            supportFinishAfterTransition()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun renderTvShow(resource: Resource<out TvShowQuery.Data>?) {
        resource ?: return
        when (resource.status) {
            Resource.Status.LOADING -> {
            }
            Resource.Status.ERROR -> {
                // No poster will load on this path, so the postponed transition is released before
                // the error dialog.
                onPosterShown()
                showError(R.string.details_tv_show_error)
            }
            Resource.Status.OK -> {
                // A null anywhere along this chain is treated the same as ERROR status.
                val tvShow = resource.value?.tvShow?.fragments?.tvShowWithDetails
                if (tvShow == null) {
                    onPosterShown()
                    showError(R.string.details_tv_show_error)
                    return
                }

                findViewById<CollapsingToolbarLayout>(R.id.details_collapsingToolbar)!!.title = tvShow.name
                findViewById<TextView>(R.id.details_name)!!.text = tvShow.name
                findViewById<TextView>(R.id.details_year)!!.text = tvShow.year
                findViewById<TextView>(R.id.details_overview)!!.text = tvShow.overview
                // GenreNameExtractor turns each genre into its text, so two genres show as their
                // two names joined by ", ".
                findViewById<TextView>(R.id.details_genres)!!.text = tvShow.genres.joinToString(", ", transform = GenreNameExtractor)
                findViewById<TextView>(R.id.details_episodeCount)!!.text =
                        getString(R.string.details_episode_count, FormatUtilsKt.formatCount(tvShow.episodeCount))
                findViewById<TextView>(R.id.details_likeCount)!!.text =
                        getString(R.string.details_like_count, FormatUtilsKt.formatCount(tvShow.likeCount))

                liked = tvShow.liked
                findViewById<Button>(R.id.details_like)!!.setText(if (liked) R.string.details_unlike else R.string.details_like)

                ViewExtensionsKt.loadImage(findViewById<ImageView>(R.id.details_poster)!!, tvShow.posterImage.small, PosterLoader(this))
                ViewExtensionsKt.loadImage(findViewById<ImageView>(R.id.details_backdrop)!!, tvShow.backdropImage.large, DrawableConfigurer)

                // Replacing the adapter resets the spinner to its first season. It is only
                // replaced when the season list changes, so a re-render with the same list keeps
                // the chosen season.
                if (seasons != tvShow.seasons) {
                    seasons = tvShow.seasons
                    findViewById<Spinner>(R.id.details_seasons)!!.adapter = SeasonSpinnerAdapter(this, seasons)
                }
            }
        }
    }

    private fun renderEpisodes(resource: Resource<out TvShowEpisodesQuery.Data>?) {
        resource ?: return
        when (resource.status) {
            Resource.Status.LOADING -> {
            }
            Resource.Status.ERROR -> showError(R.string.details_episodes_error)
            Resource.Status.OK -> {
                // An OK status is taken to carry a value; each item is unwrapped to its Episode
                // fragment for the adapter.
                episodeAdapter.setItems(resource.value!!.allEpisodes.items.map { it.fragments.episode })
            }
        }
    }

    /**
     * The title uses an empty name when name() is null. Positions in
     * R.array.details_episode_actions decide the call: 0 and 1 call markAsWatched with false and
     * true, and 2 deletes the bookmark, so the array's order must match.
     */
    private fun showEpisodeActions(episode: Episode) {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.details_episode_name, episode.number(), episode.name() ?: ""))
                .setItems(R.array.details_episode_actions) { _, which ->
                    when (which) {
                        0 -> disposables.add(viewModel.markAsWatched(episode.id(), false).subscribe(
                                Consumer { ResultMutationFunction(this)(it) }, Consumer { ErrorMutationFunction(this)(it) }))
                        1 -> disposables.add(viewModel.markAsWatched(episode.id(), true).subscribe(
                                Consumer { ResultMutationFunction(this)(it) }, Consumer { ErrorMutationFunction(this)(it) }))
                        2 -> disposables.add(viewModel.deleteBookmark(episode.id()).subscribe(
                                Consumer { ResultMutationFunction(this)(it) }, Consumer { ErrorMutationFunction(this)(it) }))
                    }
                }
                .show()
    }

    // Called by PosterLoader once the poster is about to be drawn (or failed to load)
    fun onPosterShown() {
        supportStartPostponedEnterTransition()
    }

    fun handleMutationResult(success: Boolean) {
        // A false result shows its own message, while a thrown error shows another and is also
        // logged.
        if (!success) showError(R.string.details_mutation_failed)
    }

    fun handleMutationError(error: Throwable) {
        Timber.e(error, "failed to execute mutation")
        showError(R.string.details_mutation_error)
    }

    private fun showError(@StringRes message: Int) {
        AlertDialog.Builder(this)
                .setTitle(R.string.something_went_wrong)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    companion object {
        /**
         * The poster view is the shared element; the transition name string must match the
         * transitionName of the details_poster view for the animation to pair them.
         */
        fun start(activity: Activity, tvShowId: String, posterImage: ImageView) {
            val intent = Intent(activity, DetailsActivity::class.java)
            intent.putExtra(EXTRA_TV_SHOW_ID, tvShowId)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, posterImage, activity.getString(R.string.details_poster_transition))
            activity.startActivity(intent, options.toBundle())
        }
    }
}
