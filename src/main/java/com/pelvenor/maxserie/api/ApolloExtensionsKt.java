/*
 * Static helpers that turn Apollo calls and query watchers into RxJava observables through
 * Rx2Apollo. They also hand a call or watcher to the matching LiveData wrapper, with the receiver
 * passed first.
 */
package com.pelvenor.maxserie.api;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloQueryWatcher;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function2;
public final class ApolloExtensionsKt {
    public static final <T> Observable<Response<T>> toObservable(ApolloCall<T> receiver) {
        // The raw Observable from Rx2Apollo is returned unchecked as the typed Observable of
        // responses.
        Observable observable = Rx2Apollo.from(receiver);
        return observable;
    }

    public static final <T> Observable<Response<T>> toQueryObservable(ApolloQueryWatcher<T> receiver) {
        Observable observable = Rx2Apollo.from(receiver);
        return observable;
    }

    public static final <T> void loadInto(ApolloCall<T> receiver, ApolloCallLiveData<T> liveData) {
        liveData.load(receiver);
    }

    /**
     * Same as calling liveData.fetchMore(receiver, merger). The merger gets the held value first
     * and the new data second.
     */
    public static final <T> void fetchMoreInto(ApolloCall<T> receiver, ApolloCallLiveData<T> liveData,
                                               Function2<? super T, ? super T, ? extends T> merger) {
        liveData.fetchMore(receiver, merger);
    }

    public static final <T> void watchInto(ApolloQueryWatcher<T> receiver, ApolloWatcherLiveData<T> liveData) {
        liveData.watch(receiver);
    }
}
