/*
 * Shared Kotlin function object that tells whether a track-episode-view response holds a server
 * error. PlayerViewModel.trackEpisodeView passes INSTANCE to its mutation callback, which logs a
 * failure when this returns true.
 */
package com.pelvenor.maxserie.ui.player;

import com.pelvenor.maxserie.api.TrackEpisodeViewMutation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TrackViewCheck extends Lambda<Boolean> implements Function1<TrackEpisodeViewMutation.Data, Boolean> {
    public static final TrackViewCheck INSTANCE = new TrackViewCheck();
    
    TrackViewCheck() {
        // The 1 given to Lambda is the arity, matching invoke's single argument.
        super(1);
    }
    
    @Override
    public Boolean invoke(TrackEpisodeViewMutation.Data data) {
        return hasTrackViewError(data);
    }
    
    // true when the server returned an error for the tracked view
    public final boolean hasTrackViewError(TrackEpisodeViewMutation.Data it) {
        TrackEpisodeViewMutation.TrackEpisodeViewPayload trackEpisodeView = it.getTrackEpisodeView();
        return trackEpisodeView.getError() != null;
    }
}
