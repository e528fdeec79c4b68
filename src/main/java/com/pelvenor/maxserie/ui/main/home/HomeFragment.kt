/*
 * Builds the home screen, which shows three rows of TV show posters, a Facebook login card and
 * links to two Instagram profiles. onViewCreated does all the wiring. It gets two view models from
 * the injected factory, registers observers tied to the view lifecycle, and attaches click
 * handlers that open details, listings, search or an external profile. Pull-to-refresh and the
 * refresh menu item both call loadHome, and renderTvShows turns its LOADING, ERROR and OK states
 * into the spinner, an error dialog or filled rows. onActivityResult relies on onViewCreated
 * having already assigned loginViewModel.
 */
package com.pelvenor.maxserie.ui.main.home

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.CardView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.pelvenor.maxserie.R
import com.pelvenor.maxserie.api.HomeQuery
import com.pelvenor.maxserie.api.Resource
import com.pelvenor.maxserie.support.hide
import com.pelvenor.maxserie.support.show
import com.pelvenor.maxserie.ui.common.AuthStatus
import com.pelvenor.maxserie.ui.common.LoginState
import com.pelvenor.maxserie.ui.common.LoginViewModel
import com.pelvenor.maxserie.ui.common.TvShowCardView
import com.pelvenor.maxserie.ui.common.TvShowItem
import com.pelvenor.maxserie.ui.details.DetailsActivity
import com.pelvenor.maxserie.ui.listing.ListingActivity
import com.pelvenor.maxserie.ui.main.MainNavigator
import com.pelvenor.maxserie.ui.search.SearchActivity
import com.facebook.login.widget.LoginButton
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class HomeFragment : DaggerFragment() {

    @Inject
    lateinit var navigator: MainNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: HomeViewModel

    /**
     * A null resource is ignored. LOADING only starts the spinner. ERROR stops it and shows a
     * dialog. OK fills all three rows and then stops the spinner, so the spinner stays on until
     * every row is set.
     */
    private fun renderTvShows(resource: Resource<out HomeQuery.HomeData>?) {
        resource ?: return
        when (resource.status) {
            Resource.Status.LOADING -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.home_content).isRefreshing = true
            }
            Resource.Status.ERROR -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.home_content).isRefreshing = false
                showError(R.string.tv_shows_error)
            }
            Resource.Status.OK -> {
                // OK is assumed to carry a value, and a null value here throws.
                val homeData = resource.value!!
                requireView().findViewById<TvShowCardView>(R.id.home_latest).setItems(homeData.latest.items.map {
                    val tvShow = it.fragments.tvShowWithLatestEpisode
                    val latestEpisode = tvShow.latestEpisode
                    // A show with no latest episode gets its year as the subtitle. Otherwise the
                    // season and episode number are passed as the two arguments of the
                    // episode_number string, for example season 2 and number 5.
                    val subtitle = if (latestEpisode == null) tvShow.year else getString(R.string.episode_number, latestEpisode.season, latestEpisode.number)
                    TvShowItem(tvShow.id, tvShow.name, subtitle, tvShow.posterImage.small)
                })

                requireView().findViewById<TvShowCardView>(R.id.home_popular).setItems(homeData.popular.items.map {
                    val show = it.fragments.tvShow
                    TvShowItem(show.id, show.name, show.year, show.posterImage.small)
                })

                requireView().findViewById<TvShowCardView>(R.id.home_newlyAdded).setItems(homeData.newlyAdded.items.map {
                    val show = it.fragments.tvShow
                    TvShowItem(show.id, show.name, show.year, show.posterImage.small)
                })

                requireView().findViewById<SwipeRefreshLayout>(R.id.home_content).isRefreshing = false
            }
        }
    }
    /**
     * Assigned in onViewCreated, so onActivityResult throws if it runs before that.
     */
    private lateinit var loginViewModel: LoginViewModel

    private fun handleLoginError(state: LoginState?) {
        // Only LOGIN_ERROR shows the dialog, and every other state, including null, is ignored.
        if (state == LoginState.LOGIN_ERROR) showError(R.string.facebook_login_error)
    }

    private fun updateLoginButton(status: AuthStatus?) {
        // Any other status, including null, leaves the card's visibility unchanged.
        if (status is AuthStatus.LoggedOut) requireView().findViewById<CardView>(R.id.home_facebookLogin).show()
        else if (status is AuthStatus.LoggedIn) requireView().findViewById<CardView>(R.id.home_facebookLogin).hide()
    }

    private fun showError(@StringRes message: Int) {
        // Throws if the fragment is detached when an error arrives.
        AlertDialog.Builder(activity!!)
                .setTitle(R.string.something_went_wrong)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    /**
     * Throws when there is no view, so callers must run between onCreateView and onDestroyView.
     */
    private fun requireView(): View = view!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_home, container, false)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the result to the login callback manager first, so the login flow started by the
        // button can finish and update loginState.
        loginViewModel.callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater!!.inflate(R.menu.home, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory)[HomeViewModel::class.java]
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a re-created view does not end up with duplicate observers.
        viewModel.homeResult.observe(viewLifecycleOwner, Observer(::renderTvShows))

        loginViewModel = ViewModelProviders.of(this, viewModelFactory)[LoginViewModel::class.java]
        loginViewModel.loginState.observe(viewLifecycleOwner, Observer(::handleLoginError))

        AuthStatus.getEvents().observe(viewLifecycleOwner, Observer(::updateLoginButton))

        navigator.setActionBarTitle(R.string.tv_shows)

        // One handler is shared by all three rows. It passes the tapped poster's ImageView to
        // DetailsActivity.start, and the explicit Unit matches the callback's return type.
        val onPosterClick = { item: TvShowItem, posterImage: ImageView ->
            DetailsActivity.start(activity as AppCompatActivity, item.tvShowId, posterImage)
            Unit
        }
        requireView().findViewById<TvShowCardView>(R.id.home_latest).setOnItemClick(onPosterClick)
        requireView().findViewById<TvShowCardView>(R.id.home_popular).setOnItemClick(onPosterClick)
        requireView().findViewById<TvShowCardView>(R.id.home_newlyAdded).setOnItemClick(onPosterClick)

        // Open the profile in the Instagram app, or in the browser when the app is missing
        requireView().findViewById<Button>(R.id.button_instagram_sf).setOnClickListener {
            // The first intent is limited to the Instagram app package. If no activity in that
            // package can handle it, startActivity throws ActivityNotFoundException, and the catch
            // opens the plain profile URL with no package so any handler, such as a browser, can
            // take it.
            val uri = Uri.parse("http://instagram.com/_u/demo_channel_a")
            val instagramIntent = Intent(Intent.ACTION_VIEW, uri)

            instagramIntent.`package` = "com.instagram.android"

            try {
                startActivity(instagramIntent)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/demo_channel_a")))
            }
        }
        // Uses the same app-first, then-URL fallback as the button above, but for the second
        // profile.
        requireView().findViewById<Button>(R.id.button_instagram).setOnClickListener {
            val uri = Uri.parse("http://instagram.com/_u/demo_channel_b")
            val instagramIntent = Intent(Intent.ACTION_VIEW, uri)

            instagramIntent.`package` = "com.instagram.android"

            try {
                startActivity(instagramIntent)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/demo_channel_b")))
            }
        }


        // Tapping a row's header opens the full listing for that row's kind.
        requireView().findViewById<TvShowCardView>(R.id.home_latest).setOnHeaderClick { ListingActivity.start(activity!!, ListingActivity.KIND_LATEST) }
        requireView().findViewById<TvShowCardView>(R.id.home_popular).setOnHeaderClick { ListingActivity.start(activity!!, ListingActivity.KIND_POPULAR) }
        requireView().findViewById<TvShowCardView>(R.id.home_newlyAdded).setOnHeaderClick { ListingActivity.start(activity!!, ListingActivity.KIND_NEWLY_ADDED) }

        // Ties the login button to this fragment, so the login result is delivered to this
        // fragment's onActivityResult.
        requireView().findViewById<LoginButton>(R.id.home_login).setFragment(this)

        // context!! throws if the fragment is not attached.
        requireView().findViewById<SwipeRefreshLayout>(R.id.home_content).setColorSchemeColors(ContextCompat.getColor(context!!, R.color.colorAccent))
        // The spinner started by a swipe is cleared by renderTvShows once loadHome reports OK or
        // ERROR.
        requireView().findViewById<SwipeRefreshLayout>(R.id.home_content).setOnRefreshListener { viewModel.loadHome() }
    }

    /**
     * Refresh reloads in the same way as a swipe, search opens SearchActivity, and any other item
     * goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_refresh -> {
            viewModel.loadHome()
            true
        }
        R.id.action_search -> {
            SearchActivity.start(context!!)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

}
