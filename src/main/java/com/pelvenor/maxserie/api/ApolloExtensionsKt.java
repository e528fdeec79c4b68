package com.pelvenor.maxserie.api;

public final class ApolloExtensionsKt {
    public static final <T> b.a.c_2<com.a.a.a.i<T>> toObservable(com.a.a.a_2<T> receiver) {
        b.a.c_2 observable = com.a.a.i.a_2.a(receiver);
        return observable;
    }

    public static final <T> b.a.c_2<com.a.a.a.i<T>> toQueryObservable(com.a.a.e_2<T> receiver) {
        b.a.c_2 observable = com.a.a.i.a_2.a(receiver);
        return observable;
    }

    public static final <T> void loadInto(com.a.a.a_2<T> receiver, ApolloCallLiveData<T> liveData) {
        liveData.load(receiver);
    }

    public static final <T> void fetchMoreInto(com.a.a.a_2<T> receiver, ApolloCallLiveData<T> liveData,
                                               c.d.a.c_2<? super T, ? super T, ? extends T> merger) {
        liveData.fetchMore(receiver, merger);
    }

    public static final <T> void watchInto(com.a.a.e_2<T> receiver, ApolloWatcherLiveData<T> liveData) {
        liveData.watch(receiver);
    }
}
