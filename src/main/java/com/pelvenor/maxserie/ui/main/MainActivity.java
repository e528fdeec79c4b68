/*
 * Hosts the main screen: it shows Home on a fresh start, routes options-menu items to
 * MainNavigator, and checks whether this app version is still supported. The version check sends
 * an Apollo query straight to the network and delivers the result on the main thread. Depending on
 * the returned status, it shows a dismissible dialog, a blocking dialog or nothing. Its
 * subscription sits in a CompositeDisposable that is disposed in onDestroy.
 */
package com.pelvenor.maxserie.ui.main;

import android.arch.lifecycle.ViewModelProvider;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.pelvenor.maxserie.R;
import com.pelvenor.maxserie.api.ApolloExtensionsKt;
import com.pelvenor.maxserie.api.AppVersionStatusQuery;
import com.pelvenor.maxserie.api.type.ContentStatus;

import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class MainActivity extends DaggerAppCompatActivity {
    /**
     * These public fields must be assigned before onCreate reads navigator and apolloClient.
     */
    public MainNavigator navigator;
    public ViewModelProvider.Factory viewModelFactory;
    public ApolloClient apolloClient;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.main_toolbar));
        // Only on a fresh start, so a recreated activity keeps the screen that was restored.
        if (savedInstanceState == null) {
            navigator.showHome();
        }
        // Runs on every creation, including after a rotation, so the version dialog can appear
        // again.
        checkAppVersion();
    }

    @Override
    protected void onDestroy() {
        // dispose, unlike clear, also makes the container dispose anything added to it afterwards.
        disposables.dispose();
        super.onDestroy();
    }

    private void checkAppVersion() {
        disposables.add(ApolloExtensionsKt.toObservable(
                apolloClient.query(new AppVersionStatusQuery()).responseFetcher(ApolloResponseFetchers.NETWORK_ONLY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<AppVersionStatusQuery.Data>>() {
                    @Override
                    public void accept(Response<AppVersionStatusQuery.Data> response) {
                        // Responses with GraphQL errors are dropped without a message. Transport
                        // failures reach the second consumer and are only logged, so the app keeps
                        // running when the check cannot finish.
                        if (!response.hasErrors()) {
                            showVersionStatus(response.data().getAppVersionStatus());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        Timber.w(error, "failed to check the app version");
                    }
                }));
    }

    private void showVersionStatus(ContentStatus status) {
        switch (status) {
            case LEGACY:
            case NEAR_EXPIRATION:
                // LEGACY and NEAR_EXPIRATION share one dismissible dialog and differ only in its
                // message.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.update_available)
                        .setMessage(status == ContentStatus.LEGACY ? R.string.version_legacy : R.string.version_near_expiration)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                return;
            case EXPIRED:
                // Not cancelable, and its only button finishes the activity, so this dialog cannot
                // be dismissed without closing.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.update_required)
                        .setMessage(R.string.version_expired)
                        .setCancelable(false)
                        .setPositiveButton(R.string.close_app, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .show();
                return;
            // Any other status shows nothing.
            default:
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_home:
                navigator.showHome();
                return true;
            case R.id.action_genres:
                navigator.showGenres();
                return true;
            case R.id.action_liked:
                navigator.openLikedTvShows();
                return true;
            case R.id.action_settings:
                navigator.openSettings();
                return true;
            case R.id.action_help:
                navigator.openHelp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
