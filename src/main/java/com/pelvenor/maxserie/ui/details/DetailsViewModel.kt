/*
 * Backs the show details screen with ApolloClient calls. loadTvShow and loadEpisodes start query
 * watchers that push results into two LiveData fields. The like, unlike, bookmark and delete
 * methods each send one mutation. Each turns that mutation's first response into a Single<Boolean>
 * through mutate, delivered on the main thread. markAsWatched also asks Apollo to re-run
 * TvShowEpisodes, and loadEpisodes sets its watcher up for that.
 */
package com.pelvenor.maxserie.ui.details

import android.arch.lifecycle.ViewModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.ApolloQueryWatcher
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.pelvenor.maxserie.api.ApolloExtensionsKt
import com.pelvenor.maxserie.api.ApolloWatcherLiveData
import com.pelvenor.maxserie.api.DeleteBookmarkMutation
import com.pelvenor.maxserie.api.LikeTvShowMutation
import com.pelvenor.maxserie.api.TvShowEpisodesQuery
import com.pelvenor.maxserie.api.TvShowQuery
import com.pelvenor.maxserie.api.UnlikeTvShowMutation
import com.pelvenor.maxserie.api.UpdateBookmarkMutation
import com.pelvenor.maxserie.api.type.EpisodeProgressInput
import com.pelvenor.maxserie.api.type.EpisodeQueryInput
import com.pelvenor.maxserie.api.type.TvShowIdInput
import com.pelvenor.maxserie.api.type.TvShowRequestInput
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class DetailsViewModel(private val apolloClient: ApolloClient) : ViewModel() {

    val tvShowResult = ApolloWatcherLiveData<TvShowQuery.Data>()

    val episodesResult = ApolloWatcherLiveData<TvShowEpisodesQuery.Data>()

    fun loadTvShow(tvShowId: String) {
        val query = TvShowQuery.builder().setId(tvShowId).build()
        @Suppress("UNCHECKED_CAST")
        val watcher = apolloClient.query(query).watcher() as ApolloQueryWatcher<TvShowQuery.Data>
        ApolloExtensionsKt.watchInto(watcher, tvShowResult)
    }

    fun loadEpisodes(tvShowId: String, season: Long) {
        // The season is part of the query, so each season needs its own loadEpisodes call.
        val query = TvShowEpisodesQuery.builder().setId(tvShowId).setSeason(season).build()
        @Suppress("UNCHECKED_CAST")
        val watcher = apolloClient.query(query).watcher() as ApolloQueryWatcher<TvShowEpisodesQuery.Data>
        // Bookmark mutations refetch TvShowEpisodes: from the network, since a watcher refetches from the cache by default
        ApolloExtensionsKt.watchInto(watcher.refetchResponseFetcher(ApolloResponseFetchers.NETWORK_ONLY), episodesResult)
    }

    // Each mutation emits true when it succeeded, false when the server answered with an error
    fun likeTvShow(tvShowId: String): Single<Boolean> {
        val mutation = LikeTvShowMutation.builder()
                .setInput(TvShowIdInput.builder().setTvShowId(tvShowId).build())
                .build()
        // firstOrError keeps only the first response. If the call completes without one, the
        // Single fails with NoSuchElementException instead of giving false.
        return mutate(ApolloExtensionsKt.toObservable(apolloClient.mutate(mutation)).firstOrError()) {
            it.likeTvShow.error == null
        }
    }

    fun unlikeTvShow(tvShowId: String): Single<Boolean> {
        val mutation = UnlikeTvShowMutation.builder()
                .setInput(TvShowRequestInput.builder().setTvShowId(tvShowId).build())
                .build()
        @Suppress("UNCHECKED_CAST")
        val call = apolloClient.mutate(mutation) as ApolloMutationCall<UnlikeTvShowMutation.Data>
        return mutate(ApolloExtensionsKt.toObservable(call).firstOrError()) {
            it.unlikeTvShow.error == null
        }
    }

    fun markAsWatched(episodeId: String, includePrevious: Boolean): Single<Boolean> {
        // Marking an episode watched sends position 0 with complete set; includePrevious goes to
        // the server unchanged.
        val mutation = UpdateBookmarkMutation.builder()
                .input(EpisodeProgressInput.builder()
                        .setEpisodeId(episodeId)
                        .setPosition(0)
                        .setComplete(true)
                        .setIncludePrevious(includePrevious)
                        .build())
                .build()
        @Suppress("UNCHECKED_CAST")
        val call = apolloClient.mutate(mutation).refetchQueries(TvShowEpisodesQuery.operationName)
                as ApolloMutationCall<UpdateBookmarkMutation.UpdateBookmarkData>
        return mutate(ApolloExtensionsKt.toObservable(call).firstOrError()) {
            it.updateBookmarkResult().error() == null
        }
    }

    fun deleteBookmark(episodeId: String): Single<Boolean> {
        val mutation = DeleteBookmarkMutation.builder()
                .input(EpisodeQueryInput.builder().setEpisodeId(episodeId).build())
                .build()
        return mutate(ApolloExtensionsKt.toObservable(apolloClient.mutate(mutation)).firstOrError()) {
            it.deleteBookmark.error == null
        }
    }

    /**
     * A response with GraphQL errors is logged and gives false. A response without errors gives
     * true only if it carries data and succeeded accepts it. For example, no errors and
     * likeTvShow.error null gives true, while null data gives false. A transport failure never
     * reaches map, so the Single fails instead of emitting false.
     */
    private fun <T> mutate(response: Single<Response<T>>, succeeded: (T) -> Boolean): Single<Boolean> =
            response.map {
                if (it.hasErrors()) {
                    Timber.e("failed to execute mutation: %s", it.errors())
                    false
                } else {
                    val data = it.data()
                    data != null && succeeded(data)
                }
            }.observeOn(AndroidSchedulers.mainThread())

    /**
     * Cancels both result fields, the only cleanup done here; the mutation Singles are left to
     * their subscribers.
     */
    override fun onCleared() {
        tvShowResult.cancel()
        episodesResult.cancel()
    }
}
