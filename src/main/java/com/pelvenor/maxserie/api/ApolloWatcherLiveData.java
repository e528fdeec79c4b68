package com.pelvenor.maxserie.api;

import android.arch.lifecycle.LiveData;

public final class ApolloWatcherLiveData<T> extends LiveData<Resource<? extends T>> {
    private com.a.a.e_2<T> currentWatcher;
    private b.a.b.a_2 disposables = new b.a.b.a_2();

    public final void watch(com.a.a.e_2<T> watcher) {
        com.a.a.e_2<T> previousWatcher = this.currentWatcher;
        if (previousWatcher != null) {
            previousWatcher.b();
        }

        this.currentWatcher = watcher;
        f.a.a_2.a("watching data from query %s with variables %s", new Object[]{watcher.a().d(), watcher.a().b().a()});
        b.a.b.b_2 subscription = ApolloExtensionsKt.toQueryObservable(watcher).a(b.a.a.b.a_2.a()).a(new b.a.d.e_2<b.a.b.b_2>() {
            @Override
            public final void a(b.a.b.b_2 it) {
                ApolloWatcherLiveData.this.a(Resource.factory.loading(null));
            }
        }).a(new b.a.d.e_2<com.a.a.a.i<T>>() {
            @Override
            public final void a(com.a.a.a.i<T> response) {
                ApolloWatcherLiveData<T> liveData = ApolloWatcherLiveData.this;
                Resource<? extends T> resource;
                if (response.d()) {
                    f.a.a_2.c("graphql errors from the server when watching query: %s", new Object[]{response.b()});
                    resource = Resource.factory.error(null);
                } else {
                    resource = Resource.factory.success(response.a());
                }

                liveData.a(resource);
            }
        }, new b.a.d.e_2<Throwable>() {
            @Override
            public final void a(Throwable it) {
                f.a.a_2.a(it, "failed to watch query", new Object[0]);
                ApolloWatcherLiveData.this.a(Resource.factory.error(null));
            }
        });
        this.disposables.a(subscription);
    }

    public final void refetch() {
        com.a.a.e_2<T> previousWatcher = this.currentWatcher;
        if (previousWatcher != null) {
            previousWatcher.c();
        }

    }

    public final void cancel() {
        com.a.a.e_2<T> previousWatcher = this.currentWatcher;
        if (previousWatcher != null) {
            previousWatcher.b();
        }

        this.disposables.c();
    }
}
