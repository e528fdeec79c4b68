package com.pelvenor.maxserie.api;

import android.arch.lifecycle.LiveData;

public final class ApolloCallLiveData<T> extends LiveData<Resource<? extends T>> {
    private com.a.a.a_2<T> currentCall;
    private final b.a.b.a_2 disposables = new b.a.b.a_2();

    public final void load(com.a.a.a_2<T> call) {
        com.a.a.a_2<T> previousCall = this.currentCall;
        if (previousCall != null) {
            previousCall.b();
        }

        this.currentCall = call;
        f.a.a_2.a("running call %s with variables %s", new Object[]{call.a().d(), call.a().b().a()});
        b.a.b.b_2 subscription = ApolloExtensionsKt.toObservable(call).a(b.a.a.b.a_2.a()).a(new b.a.d.e_2<b.a.b.b_2>() {
            @Override
            public final void a(b.a.b.b_2 it) {
                ApolloCallLiveData.this.a(Resource.factory.loading(null));
            }
        }).a(new b.a.d.e_2<com.a.a.a.i<T>>() {
            @Override
            public final void a(com.a.a.a.i<T> response) {
                ApolloCallLiveData<T> liveData = ApolloCallLiveData.this;
                Resource<? extends T> resource;
                if (response.d()) {
                    f.a.a_2.c("graphql error from server when executing call: %s", new Object[]{response.b()});
                    resource = Resource.factory.error(null);
                } else {
                    resource = Resource.factory.success(response.a());
                }

                liveData.a(resource);
            }
        }, new b.a.d.e_2<Throwable>() {
            @Override
            public final void a(Throwable it) {
                f.a.a_2.a(it, "failed to execute call", new Object[0]);
                ApolloCallLiveData.this.a(Resource.factory.error(null));
            }
        });
        this.disposables.a(subscription);
    }

    public final void fetchMore(com.a.a.a_2<T> call, c.d.a.c_2<? super T, ? super T, ? extends T> merger) {
        com.a.a.a_2<T> previousCall = this.currentCall;
        if (previousCall != null) {
            previousCall.b();
        }

        this.currentCall = call;
        f.a.a_2.a("fetching more data with call %s and variables %s", new Object[]{call.a().d(), call.a().b().a()});
        b.a.b.b_2 subscription = ApolloExtensionsKt.toObservable(call).a(b.a.a.b.a_2.a()).a(new b.a.d.e_2<b.a.b.b_2>() {
            @Override
            public final void a(b.a.b.b_2 it) {
                ApolloCallLiveData<T> liveData = ApolloCallLiveData.this;
                Resource.Factory factory = Resource.factory;
                Resource<? extends T> current = ApolloCallLiveData.this.a();
                liveData.a(factory.loading(current != null ? current.getValue() : null));
            }
        }).a(new b.a.d.e_2<com.a.a.a.i<T>>() {
            @Override
            public final void a(com.a.a.a.i<T> response) {
                ApolloCallLiveData<T> liveData = ApolloCallLiveData.this;
                Resource<? extends T> resource;
                if (response.d()) {
                    f.a.a_2.c("graphql error from server when executing call: %s", new Object[]{response.b()});
                    Resource.Factory factory = Resource.factory;
                    Resource<? extends T> current = ApolloCallLiveData.this.a();
                    resource = factory.error(current != null ? current.getValue() : null);
                } else {
                    Resource.Factory factory = Resource.factory;
                    c.d.a.c_2<? super T, ? super T, ? extends T> dataMerger = merger;
                    Resource<? extends T> current = ApolloCallLiveData.this.a();
                    resource = factory.success(dataMerger.a(current != null ? current.getValue() : null, response.a()));
                }

                liveData.a(resource);
            }
        }, new b.a.d.e_2<Throwable>() {
            @Override
            public final void a(Throwable it) {
                f.a.a_2.a(it, "failed to execute call", new Object[0]);
                ApolloCallLiveData<T> liveData = ApolloCallLiveData.this;
                Resource.Factory factory = Resource.factory;
                Resource<? extends T> current = ApolloCallLiveData.this.a();
                liveData.a(factory.error(current != null ? current.getValue() : null));
            }
        });
        this.disposables.a(subscription);
    }

    public final void cancel() {
        com.a.a.a_2<T> previousCall = this.currentCall;
        if (previousCall != null) {
            previousCall.b();
        }

        this.disposables.c();
    }
}
