/*
 * Drives the player screen: it loads an episode by id into episodeResult, moves to the next or
 * previous episode using ids carried in the loaded data, and picks the video to play from
 * episodeIndex. Every mutation (view tracking, reports, bookmarks) reads the episode id from the
 * latest value in episodeResult, so an episode must have loaded before any of them is called.
 * Mutations are fire-and-forget. Their outcome is only logged by MutationCallback, which uses a
 * per-mutation check object to spot server errors in the returned data.
 */
package com.pelvenor.maxserie.ui.player;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.pelvenor.maxserie.api.ApolloCallLiveData;
import com.pelvenor.maxserie.api.ApolloExtensionsKt;
import com.pelvenor.maxserie.api.CreateReportMutation;
import com.pelvenor.maxserie.api.EpisodeQuery;
import com.pelvenor.maxserie.api.Resource;
import com.pelvenor.maxserie.api.TrackEpisodeViewMutation;
import com.pelvenor.maxserie.api.TvShowEpisodesQuery;
import com.pelvenor.maxserie.api.UpdateBookmarkMutation;
import com.pelvenor.maxserie.api.fragment.EpisodeWithDetails;
import com.pelvenor.maxserie.api.type.EpisodeIdInput;
import com.pelvenor.maxserie.api.type.EpisodeProgressInput;
import com.pelvenor.maxserie.api.type.ReportEpisodeInput;
import com.pelvenor.maxserie.support.LiveDataExtensionsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class PlayerViewModel extends ViewModel {
    private final ApolloClient apolloClient;
    /**
     * Holds the status and data of the latest episode query. loadEpisode, loadNextEpisode and
     * loadPreviousEpisode all write into this same instance, so each load replaces the episode
     * that the other methods read.
     */
    private final ApolloCallLiveData<EpisodeQuery.Data> episodeResult;
    /**
     * Position in the current episode's video list; callers set it through getEpisodeIndex, and
     * each new value drives currentEpisodeLiveData.
     */
    private final MutableLiveData<Integer> episodeIndex;
    private final LiveData<EpisodeWithDetails.Video> currentEpisodeLiveData;
    
    public PlayerViewModel(ApolloClient apolloClient) {
        super();
        this.apolloClient = apolloClient;
        episodeResult = new ApolloCallLiveData<>();
        episodeIndex = new MutableLiveData<>();
        // picks the video at the selected index of the loaded episode, or null when there is none
        currentEpisodeLiveData = LiveDataExtensionsKt.map(episodeIndex, (Integer index) -> {
            // episodeResult is read here rather than observed, so the video is picked from
            // whichever episode is held at the moment episodeIndex emits; loading a new episode
            // alone does not re-pick.
            Resource<? extends EpisodeQuery.Data> resource = getEpisodeResult().getValue();
            if (resource != null) {
                EpisodeQuery.Data data = resource.getValue();
                if (data != null) {
                    EpisodeQuery.Episode episode = data.episode();
                    if (episode != null) {
                        EpisodeQuery.Episode.EpisodeFragments fragments = episode.fragments();
                        if (fragments != null) {
                            EpisodeWithDetails details = fragments.episodeWithDetails();
                            if (details != null) {
                                List<EpisodeWithDetails.Video> videos = details.videos();
                                if (videos != null) {
                                    // getOrNull returns null instead of throwing for an index
                                    // outside the list. With 2 videos, index 1 gives the second
                                    // video, while index 2 or -1 gives null.
                                    return CollectionsKt.getOrNull(videos, index.intValue());
                                }
                            }
                        }
                    }
                }
            }
            return null;
        });
    }
    
    public final ApolloCallLiveData<EpisodeQuery.Data> getEpisodeResult() {
        return episodeResult;
    }
    
    public final MutableLiveData<Integer> getEpisodeIndex() {
        return episodeIndex;
    }
    
    /**
     * No response fetcher is set here, so the client's default fetch policy applies; loadInto
     * streams the call's outcome into episodeResult.
     */
    public final void loadEpisode(String episodeId) {
        EpisodeQuery query = EpisodeQuery.builder().episodeId(episodeId).build();
        ApolloQueryCall<EpisodeQuery.Data> call = apolloClient.query(query);
        ApolloExtensionsKt.loadInto(call, episodeResult);
    }
    
    /**
     * Follows nextEpisodeId of the loaded episode. It does nothing when no episode has loaded yet,
     * when any step of the data path is null, or when the current episode has no next one.
     */
    public final void loadNextEpisode() {
        Resource<? extends EpisodeQuery.Data> resource = episodeResult.getValue();
        if (resource != null) {
            EpisodeQuery.Data data = resource.getValue();
            if (data != null) {
                EpisodeQuery.Episode episode = data.episode();
                if (episode != null) {
                    EpisodeQuery.Episode.EpisodeFragments fragments = episode.fragments();
                    if (fragments != null) {
                        EpisodeWithDetails details = fragments.episodeWithDetails();
                        if (details != null) {
                            if (details.nextEpisodeId() != null) {
                                EpisodeQuery query = EpisodeQuery.builder().episodeId(details.nextEpisodeId()).build();
                                ApolloQueryCall<EpisodeQuery.Data> call = apolloClient.query(query);
                                ApolloExtensionsKt.loadInto(call, episodeResult);
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Same walk as loadNextEpisode but follows previousEpisodeId; it silently does nothing at the
     * first episode or before anything has loaded.
     */
    public final void loadPreviousEpisode() {
        Resource<? extends EpisodeQuery.Data> resource = episodeResult.getValue();
        if (resource != null) {
            EpisodeQuery.Data data = resource.getValue();
            if (data != null) {
                EpisodeQuery.Episode episode = data.episode();
                if (episode != null) {
                    EpisodeQuery.Episode.EpisodeFragments fragments = episode.fragments();
                    if (fragments != null) {
                        EpisodeWithDetails details = fragments.episodeWithDetails();
                        if (details != null) {
                            if (details.previousEpisodeId() != null) {
                                EpisodeQuery query = EpisodeQuery.builder().episodeId(details.previousEpisodeId()).build();
                                ApolloQueryCall<EpisodeQuery.Data> call = apolloClient.query(query);
                                ApolloExtensionsKt.loadInto(call, episodeResult);
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Sends a view-tracking mutation for the current episode; the id comes from getCurrentEpisode,
     * so an episode must have finished loading, and the result is only logged.
     */
    public final void trackEpisodeView() {
        TrackEpisodeViewMutation.Builder builder = TrackEpisodeViewMutation.builder();
        EpisodeIdInput.EpisodeIdInputBuilder inputBuilder = EpisodeIdInput.builder();
        EpisodeWithDetails episode = getCurrentEpisode();
        TrackEpisodeViewMutation mutation = builder.input(inputBuilder.setEpisodeId(episode.id()).build()).build();
        apolloClient.mutate(mutation).enqueue(new MutationCallback<>(TrackViewCheck.INSTANCE));
    }
    
    /**
     * The reason text goes into the report unchanged next to the current episode's id; as with
     * tracking, a loaded episode is required.
     */
    public final void reportEpisode(String reason) {
        CreateReportMutation.CreateReportBuilder builder = CreateReportMutation.builder();
        ReportEpisodeInput.ReportEpisodeInputBuilder inputBuilder = ReportEpisodeInput.builder();
        EpisodeWithDetails episode = getCurrentEpisode();
        CreateReportMutation mutation = builder.input(inputBuilder.setEpisodeId(episode.id()).setReason(reason).build()).build();
        apolloClient.mutate(mutation).enqueue(new MutationCallback<>(ReportCheck.INSTANCE));
    }
    
    public final LiveData<EpisodeWithDetails.Video> getCurrentEpisodeLiveData() {
        return currentEpisodeLiveData;
    }
    
    /**
     * Walks the same null-checked path as the video lookup but stops at the details fragment. It
     * returns null when nothing has loaded yet or when the data lacks the episode or its
     * fragments.
     */
    public final EpisodeWithDetails getCurrentEpisode() {
        Resource<? extends EpisodeQuery.Data> resource = episodeResult.getValue();
        if (resource != null) {
            EpisodeQuery.Data data = resource.getValue();
            if (data != null) {
                EpisodeQuery.Episode episode = data.episode();
                if (episode != null) {
                    EpisodeQuery.Episode.EpisodeFragments fragments = episode.fragments();
                    if (fragments != null) {
                        return fragments.episodeWithDetails();
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * position and complete go into the progress input unchanged, keyed by the current episode's
     * id.
     */
    public final void updateBookmark(long position, boolean complete) {
        UpdateBookmarkMutation.UpdateBookmarkBuilder builder = UpdateBookmarkMutation.builder();
        EpisodeProgressInput.EpisodeProgressInputBuilder inputBuilder = EpisodeProgressInput.builder();
        EpisodeWithDetails episode = getCurrentEpisode();
        UpdateBookmarkMutation mutation = builder.input(inputBuilder.setEpisodeId(episode.id()).setPosition(position).setComplete(complete).build()).build();
        // refetchQueries makes Apollo re-run queries named TvShowEpisodesQuery after this
        // mutation, so views built on that query can pick up the new bookmark.
        apolloClient.mutate(mutation).refetchQueries(TvShowEpisodesQuery.operationName).enqueue(new MutationCallback<>(BookmarkUpdateCheck.INSTANCE));
    }
    
    @Override
    protected void onCleared() {
        // Only the episode query is cancelled here; mutations already enqueued with
        // MutationCallback keep running.
        episodeResult.cancel();
    }
    
    /**
     * Logs failed mutations; {@code hasError} tells whether the returned data carries a server error.
     */
    private static final class MutationCallback<T> extends ApolloCall.Callback<T> {
        private final Function1<T, Boolean> hasError;
        
        public MutationCallback(Function1<? super T, Boolean> hasError) {
            super();
            // The cast is sound: a function that accepts any supertype of T also accepts T, and
            // invoke is only ever called with a T.
            this.hasError = (Function1<T, Boolean>) hasError;
        }
        
        @Override
        public void onResponse(Response<T> response) {
            // GraphQL errors are logged with their full list, and handling stops before data is
            // read.
            if (response.hasErrors()) {
                Timber.e("failed to execute mutation: %s", response.errors());
                return;
            }
            T data = response.data();
            // Missing data also counts as a failure. The check function only runs on non-null
            // data, so it can read fields of data directly.
            if (data == null || hasError.invoke(data).booleanValue()) {
                Timber.e("failed to execute mutation; either empty response or server error");
            }
        }
        
        @Override
        public void onFailure(ApolloException e) {
            // Transport or parsing failures arrive here as ApolloException and are logged with
            // their stack trace.
            Timber.e(e, "failed to execute mutation");
        }
    }
}
