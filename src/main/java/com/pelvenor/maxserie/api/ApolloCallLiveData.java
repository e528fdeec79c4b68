/*
 * Runs Apollo calls through RxJava and publishes each outcome as a Resource on this LiveData, so
 * observers see a loading state and then either success or error. load replaces the value with
 * each response. fetchMore keeps the current value visible while loading and combines it with the
 * new data through a merger supplied by the caller. Both methods share currentCall and the
 * disposables set: starting a call cancels the previous one, and cancel stops the current call and
 * drops every tracked subscription. Both must be called on the main thread, because setValue runs
 * during subscribe.
 */
package com.pelvenor.maxserie.api;

import android.arch.lifecycle.LiveData;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

public final class ApolloCallLiveData<T> extends LiveData<Resource<? extends T>> {
    /**
     * The most recent call started by load or fetchMore. It is cancelled when another call starts
     * or when cancel runs.
     */
    private ApolloCall<T> currentCall;
    /**
     * Holds the subscriptions made by load and fetchMore until cancel clears them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final void load(ApolloCall<T> call) {
        ApolloCall<T> previousCall = this.currentCall;
        if (previousCall != null) {
            previousCall.cancel();
        }

        this.currentCall = call;
        Timber.d("running call %s with variables %s", call.operation().name(), call.operation().variables().valueMap());
        // doOnSubscribe sits after observeOn, so the loading state is set synchronously on the
        // thread that calls load, and LiveData requires that to be the main thread. Responses and
        // failures are delivered on the main thread by observeOn.
        Disposable subscription = ApolloExtensionsKt.toObservable(call).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable it) {
                ApolloCallLiveData.this.setValue(Resource.factory.loading(null));
            }
        }).subscribe(new Consumer<Response<T>>() {
            @Override
            public final void accept(Response<T> response) {
                ApolloCallLiveData<T> liveData = ApolloCallLiveData.this;
                Resource<? extends T> resource;
                // A response that carries GraphQL errors becomes an error resource with no value,
                // so any data the server sent alongside the errors is dropped.
                if (response.hasErrors()) {
                    Timber.e("graphql error from server when executing call: %s", response.errors());
                    resource = Resource.factory.error(null);
                } else {
                    resource = Resource.factory.success(response.data());
                }

                liveData.setValue(resource);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                Timber.e(it, "failed to execute call");
                // Transport or execution failures also clear the value, leaving an error with
                // null.
                ApolloCallLiveData.this.setValue(Resource.factory.error(null));
            }
        });
        this.disposables.add(subscription);
    }

    public final void fetchMore(ApolloCall<T> call, Function2<? super T, ? super T, ? extends T> merger) {
        ApolloCall<T> previousCall = this.currentCall;
        if (previousCall != null) {
            previousCall.cancel();
        }

        this.currentCall = call;
        Timber.d("fetching more data with call %s and variables %s", call.operation().name(), call.operation().variables().valueMap());
        Disposable subscription = ApolloExtensionsKt.toObservable(call).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable it) {
                ApolloCallLiveData<T> liveData = ApolloCallLiveData.this;
                Resource.Factory factory = Resource.factory;
                Resource<? extends T> current = ApolloCallLiveData.this.getValue();
                // Unlike load, the loading state keeps the value already held, so existing data
                // stays visible while more is fetched. The value is null if nothing has been
                // published yet.
                liveData.setValue(factory.loading(current != null ? current.getValue() : null));
            }
        }).subscribe(new Consumer<Response<T>>() {
            @Override
            public final void accept(Response<T> response) {
                ApolloCallLiveData<T> liveData = ApolloCallLiveData.this;
                Resource<? extends T> resource;
                if (response.hasErrors()) {
                    Timber.e("graphql error from server when executing call: %s", response.errors());
                    Resource.Factory factory = Resource.factory;
                    Resource<? extends T> current = ApolloCallLiveData.this.getValue();
                    // A failed fetch keeps the earlier data instead of clearing it.
                    resource = factory.error(current != null ? current.getValue() : null);
                } else {
                    Resource.Factory factory = Resource.factory;
                    Resource<? extends T> current = ApolloCallLiveData.this.getValue();
                    // The merger receives the held value first (null if none yet) and the new data
                    // second. For example, a merger that concatenates lists turns held [a, b] and
                    // new [c] into [a, b, c].
                    resource = factory.success(merger.invoke(current != null ? current.getValue() : null, response.data()));
                }

                liveData.setValue(resource);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                Timber.e(it, "failed to execute call");
                ApolloCallLiveData<T> liveData = ApolloCallLiveData.this;
                Resource.Factory factory = Resource.factory;
                Resource<? extends T> current = ApolloCallLiveData.this.getValue();
                liveData.setValue(factory.error(current != null ? current.getValue() : null));
            }
        });
        this.disposables.add(subscription);
    }

    public final void cancel() {
        ApolloCall<T> call = this.currentCall;
        if (call != null) {
            call.cancel();
        }

        // clear disposes every tracked subscription but leaves the set usable, so load or
        // fetchMore can be called again afterwards.
        this.disposables.clear();
    }
}
