/*
 * Loads the home screen data with one GraphQL query and exposes the result as live data for the
 * UI. The query starts as soon as the ViewModel is built and can be rerun with loadHome.
 * homeResult is cancelled when the ViewModel is cleared.
 */
package com.pelvenor.maxserie.ui.main.home;

import android.arch.lifecycle.ViewModel;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.pelvenor.maxserie.api.ApolloCallLiveData;
import com.pelvenor.maxserie.api.ApolloExtensionsKt;
import com.pelvenor.maxserie.api.HomeQuery;

public final class HomeViewModel extends ViewModel {
    private final ApolloClient apolloClient;
    private final ApolloCallLiveData<HomeQuery.HomeData> homeResult;
    
    public HomeViewModel(ApolloClient apolloClient) {
        super();
        this.apolloClient = apolloClient;
        homeResult = new ApolloCallLiveData<>();
        loadHome();
    }
    
    public final ApolloCallLiveData<HomeQuery.HomeData> getHomeResult() {
        return homeResult;
    }
    
    public final void loadHome() {
        // NETWORK_ONLY makes Apollo skip its normal cache lookup, so each call to loadHome asks
        // the server again.
        ApolloQueryCall<HomeQuery.HomeData> call = apolloClient.query(new HomeQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY);
        ApolloExtensionsKt.loadInto(call, homeResult);
    }
    
    @Override
    protected void onCleared() {
        homeResult.cancel();
    }
}
