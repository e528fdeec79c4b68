/*
 * Builds the settings preference screen. onAttach injects the view model factory and Apollo
 * client. onCreatePreferences loads main_settings and wires the version, clear-cache and legal
 * entries. onViewCreated builds the LoginViewModel and observes both login progress and auth
 * status, and each change re-renders the "account" preference. A clear-cache click runs
 * ClearCacheTask off the main thread, which then toasts the outcome. onActivityResult hands
 * results to the view model's callback manager, so a login started from the account preference can
 * complete.
 */
package com.pelvenor.maxserie.ui.settings;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.view.View;
import android.widget.Toast;

import com.apollographql.apollo.ApolloClient;

import com.pelvenor.maxserie.R;
import com.pelvenor.maxserie.support.glide.GlideKt;
import com.pelvenor.maxserie.ui.common.AuthStatus;
import com.pelvenor.maxserie.ui.common.LoginState;
import com.pelvenor.maxserie.ui.common.LoginViewModel;

import java.util.HashMap;

import dagger.android.support.AndroidSupportInjection;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SettingsFragment extends PreferenceFragmentCompat
{
  /**
   * Assigned in onViewCreated. Reads through getLoginViewModel before that throw
   * UninitializedPropertyAccessException.
   */
  private LoginViewModel loginViewModel;
  private HashMap findViewCache;
  @Deprecated
  public static final Companion Companion = new Companion(null);
  /**
   * Filled by SettingsFragmentMembersInjector during onAttach and read once in onViewCreated to
   * build the LoginViewModel.
   */
  public ViewModelProvider.Factory viewModelFactory;
  public ApolloClient apolloClient;

  private static final class Companion{
    private Companion(){}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Static accessor for the anonymous click listeners. It throws if onViewCreated has not yet
   * assigned the model.
   */
  public static final LoginViewModel getLoginViewModel(SettingsFragment fragment) {
    LoginViewModel model = fragment.loginViewModel;
    if (model == null) {
      Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
    }
    return model;
  }

  /**
   * Static bridges let the LiveData observers reach the private render methods.
   */
  public static final void forwardAccount(SettingsFragment fragment, AuthStatus state) { fragment.renderAccount(state); }
  public static final void forwardLoginState(SettingsFragment fragment, LoginState state) { fragment.renderLoginState(state); }

  /**
   * Drives the account preference's enabled state. It is disabled while LOADING, so it cannot be
   * clicked again during a request. Either error re-enables it and shows a dialog. A null state is
   * ignored.
   */
  private final void renderLoginState(LoginState state)
  {
    Preference accountPref = findPreference("account");
    if (state == null) {
      return;
    }
    switch (state) {
    case LOGIN_ERROR:
      Intrinsics.checkExpressionValueIsNotNull(accountPref, "accountPref");
      accountPref.setEnabled(true);
      showErrorDialog(R.string.facebook_login_error);
      break;
    case LOADING:
      Intrinsics.checkExpressionValueIsNotNull(accountPref, "accountPref");
      accountPref.setEnabled(false);
      break;
    case LOGOUT_ERROR:
      Intrinsics.checkExpressionValueIsNotNull(accountPref, "accountPref");
      accountPref.setEnabled(true);
      showErrorDialog(R.string.facebook_logout_error);
      break;
    // OK only re-enables the preference; its title and click action come from renderAccount.
    case OK:
      Intrinsics.checkExpressionValueIsNotNull(accountPref, "accountPref");
      accountPref.setEnabled(true);

    }
  }

  /**
   * Rewrites the account preference for the current auth status. When logged out, a click starts
   * login and passes this fragment. When logged in, a click logs out. Any other status, including
   * null, leaves the preference unchanged.
   */
  private final void renderAccount(AuthStatus status)
  {
    Preference accountPref = findPreference("account");
    if ((status instanceof AuthStatus.LoggedOut))
    {
      Intrinsics.checkExpressionValueIsNotNull(accountPref, "accountPref");
      accountPref.setTitle(getResources().getString(R.string.facebook_login));
      accountPref.setSummary(getResources().getString(R.string.facebook_login_summary));
      accountPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        @Override
        public final boolean onPreferenceClick(Preference preference) {
          SettingsFragment.getLoginViewModel(SettingsFragment.this).loginWithFacebook(SettingsFragment.this);
          return true;
        }
      });
    }
    else
    {
      if (!(status instanceof AuthStatus.LoggedIn)) {
        return;
      }
      Intrinsics.checkExpressionValueIsNotNull(accountPref, "accountPref");
      // The user's name fills the placeholder in the logout title string. For example, a user
      // named Ana yields that string formatted with "Ana".
      accountPref.setTitle(getResources().getString(R.string.facebook_logout, new Object[] { ((AuthStatus.LoggedIn)status).getUser().getName() }));
      accountPref.setSummary(getResources().getString(R.string.facebook_logout_summary));
      accountPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        @Override
        public final boolean onPreferenceClick(Preference preference) {
          SettingsFragment.getLoginViewModel(SettingsFragment.this).logout();
          return true;
        }
      });
    }
  }

  /**
   * Shows a fixed "something went wrong" title with the given message. The OK button has no
   * listener and only dismisses the dialog.
   */
  private final void showErrorDialog(int messageId)
  {
    Context context = getContext();
    if (context == null) {
      Intrinsics.throwNpe();
    }
    new AlertDialog.Builder(context).setTitle(R.string.something_went_wrong).setMessage(messageId).setPositiveButton(android.R.string.ok, null).show();
  }

  /**
   * Every result goes to the callback manager before super. Like the other accesses, this throws
   * if the view model was never assigned.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    LoginViewModel model = this.loginViewModel;
    if (model == null) {
      Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
    }
    model.getCallbackManager().onActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
  }


  @Override
  public void onAttach(Context context)
  {
    // Injection runs before super.onAttach, so viewModelFactory and apolloClient are set before
    // onCreatePreferences or onViewCreated can use them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    addPreferencesFromResource(R.xml.main_settings);
    Preference versionPref = findPreference("version");
    Intrinsics.checkExpressionValueIsNotNull(versionPref, "findPreference(KEY_VERSION)");
    // The version summary is this literal string; it is not read from the package.
    versionPref.setSummary("1.7");
    findPreference("clear_cache").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
      @Override
      public final boolean onPreferenceClick(Preference preference) {
        // A single ClearCacheParams carries the context and Apollo client to the task. execute
        // runs doInBackground on a worker thread, so the click returns at once.
        try {
          ClearCacheTask task = new ClearCacheTask();
          ClearCacheTask.ClearCacheParams[] params = new ClearCacheTask.ClearCacheParams[1];
          Context context = SettingsFragment.this.getContext();
          if (context == null) {
            Intrinsics.throwNpe();
          }
          Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
          ApolloClient client = SettingsFragment.this.getApolloClient();
          params[0] = new ClearCacheTask.ClearCacheParams(context, client);
          task.execute(params);
          return true;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Rethrows what starting the task throws, unchanged.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    // Opens a dialog with the static legal text and an OK button that only dismisses it.
    findPreference("legal").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
      @Override
      public final boolean onPreferenceClick(Preference preference) {
        Context context = SettingsFragment.this.getContext();
        if (context == null) {
          Intrinsics.throwNpe();
        }
        new AlertDialog.Builder(context).setTitle(R.string.legal).setMessage(R.string.legal_text).setPositiveButton(android.R.string.ok, null).show();
        return true;
      }
    });
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    super.onViewCreated(view, savedInstanceState);
    ViewModelProvider.Factory factory = this.viewModelFactory;
    if (factory == null) Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
    // The provider is scoped to this fragment, so the same LoginViewModel instance is returned
    // again after a configuration change.
    ViewModel viewModel = ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(fr\u2026ent, this)[T::class.java]");
    this.loginViewModel = (LoginViewModel)viewModel;
    LoginViewModel model = this.loginViewModel;
    if (model == null) Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
    ((LiveData)model.getLoginState()).observe(this,
        new Observer() {
          @Override
          public final void onChanged(Object state){
            SettingsFragment.forwardLoginState(SettingsFragment.this, (LoginState)state);
  }
        });
    ((LiveData)AuthStatus.companion.getEvents()).observe(this, new Observer(){
      @Override
      public final void onChanged(Object status){
        SettingsFragment.forwardAccount(SettingsFragment.this, (AuthStatus)status);
      }
    });
  }

  /**
   * Throws UninitializedPropertyAccessException if onAttach's injection did not set the client.
   */
  public final ApolloClient getApolloClient() {
    ApolloClient client = this.apolloClient;
    if (client == null) Intrinsics.throwUninitializedPropertyAccessException("apolloClient");
    return client;
  }

  public void clearViewCache() {
    if (findViewCache != null)
      findViewCache.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  /**
   * doInBackground runs clearCache on a worker thread. onPostExecute then runs on the main thread
   * and toasts the result. toastContext carries the context from the background step to the toast.
   */
  private static final class ClearCacheTask extends AsyncTask
  {

    public ClearCacheTask() {}

    private Context toastContext;

    @Override
    public Object doInBackground(Object[] params) { return clearCache((ClearCacheParams[]) params); }

    // Says on the main thread, once the caches are cleared, whether it worked
    @Override
    protected void onPostExecute(Object ok) {
      Toast.makeText(toastContext, ((Boolean) ok).booleanValue() ? R.string.clear_cache_ok : R.string.clear_cache_error, Toast.LENGTH_LONG).show();
    }

    /**
     * Reads only the first params element. It clears the Apollo HTTP cache, then the normalized
     * cache, then the image disk cache. Any throwable from these steps stops the remaining ones,
     * is logged, and yields false. For example, a failing clearNormalizedCache leaves the image
     * cache untouched and shows the error toast.
     */
    protected Boolean clearCache(ClearCacheParams... params) {
        Intrinsics.checkParameterIsNotNull(params, "params");
      try {
        ClearCacheParams clearCacheParams = ArraysKt.first(params);
        // toastContext is set before any clearing step, so onPostExecute has it even when a later
        // step fails.
        Context context = toastContext = clearCacheParams.getContext();
        ApolloClient apolloClient = clearCacheParams.getApolloClient();
        apolloClient.clearHttpCache();
        apolloClient.clearNormalizedCache();
        GlideKt.with(context).clearDiskCache();
        return true;
      } catch (Throwable t) {
          Timber.e(t, "failed to clear cache");
        return false;
      }
    }

    /**
     * Immutable holder passed as the task's single parameter. Equality and hashing use both
     * fields.
     */
    public static final class ClearCacheParams {

        private final Context context;
      private final ApolloClient apolloClient;

      public ClearCacheParams(Context context, ApolloClient apolloClient) {
          Intrinsics.checkParameterIsNotNull(context, "context");
          Intrinsics.checkParameterIsNotNull(apolloClient, "apolloClient");
        this.context = context;
        this.apolloClient = apolloClient;
      }

      public final Context getContext() {
          return this.context;
      }

      public final ApolloClient getApolloClient() {
          return this.apolloClient;
      }

      @Override
      public boolean equals(Object other) {
        if(this != other) {
          if(other instanceof ClearCacheParams) {
            SettingsFragment.ClearCacheTask.ClearCacheParams that = (SettingsFragment.ClearCacheTask.ClearCacheParams)other;
            if(Intrinsics.areEqual(this.context, that.context) && Intrinsics.areEqual(this.apolloClient, that.apolloClient)) {
              return true;
            }
          }

          return false;
        } else {
          return true;
        }
      }

      @Override
      public int hashCode() {
        Context ctx = this.context;
        // The hash is 31 times the context hash plus the client hash. For example, context hash 2
        // and client hash 5 give 67.
        int result = (ctx != null?ctx.hashCode():0) * 31;
        ApolloClient client = this.apolloClient;
        int clientHash = client != null?client.hashCode():0;
        return result + clientHash;
      }

      @Override
      public String toString() {
        // The label reads "Data" rather than the class name.
        return "Data(context=" + this.context + ", apolloClient=" + this.apolloClient + ")";
      }

    }
  }
}
