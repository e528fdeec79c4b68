/*
 * Keeps an Apollo query watcher subscribed and republishes each response it emits as a Resource on
 * this LiveData, so observers see new data whenever the watcher emits again. watch cancels any
 * earlier watcher and starts from a loading state with no value. refetch and cancel act on the
 * watcher stored by the last watch. As with the call variant, watch must run on the main thread,
 * because the loading value is set during subscribe.
 */
package com.pelvenor.maxserie.api;

import android.arch.lifecycle.LiveData;
import com.apollographql.apollo.ApolloQueryWatcher;
import com.apollographql.apollo.api.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ApolloWatcherLiveData<T> extends LiveData<Resource<? extends T>> {
    private ApolloQueryWatcher<T> currentWatcher;
    /**
     * Collects the subscription made by each watch until cancel clears them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public final void watch(ApolloQueryWatcher<T> watcher) {
        ApolloQueryWatcher<T> previousWatcher = this.currentWatcher;
        if (previousWatcher != null) {
            previousWatcher.cancel();
        }

        this.currentWatcher = watcher;
        Timber.d("watching data from query %s with variables %s", watcher.operation().name(), watcher.operation().variables().valueMap());
        Disposable subscription = ApolloExtensionsKt.toQueryObservable(watcher).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable it) {
                ApolloWatcherLiveData.this.setValue(Resource.factory.loading(null));
            }
        }).subscribe(new Consumer<Response<T>>() {
            @Override
            public final void accept(Response<T> response) {
                ApolloWatcherLiveData<T> liveData = ApolloWatcherLiveData.this;
                Resource<? extends T> resource;
                if (response.hasErrors()) {
                    Timber.e("graphql errors from the server when watching query: %s", response.errors());
                    // Server errors replace the value with an error resource that holds no data.
                    resource = Resource.factory.error(null);
                } else {
                    resource = Resource.factory.success(response.data());
                }

                liveData.setValue(resource);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                Timber.e(it, "failed to watch query");
                ApolloWatcherLiveData.this.setValue(Resource.factory.error(null));
            }
        });
        this.disposables.add(subscription);
    }

    public final void refetch() {
        // Does nothing before watch has been called. Otherwise, new results arrive through the
        // subscription made in watch.
        ApolloQueryWatcher<T> watcher = this.currentWatcher;
        if (watcher != null) {
            watcher.refetch();
        }

    }

    public final void cancel() {
        ApolloQueryWatcher<T> watcher = this.currentWatcher;
        if (watcher != null) {
            watcher.cancel();
        }

        // The watcher is cancelled before the subscriptions are disposed, and the set stays
        // reusable for a later watch.
        this.disposables.clear();
    }
}
