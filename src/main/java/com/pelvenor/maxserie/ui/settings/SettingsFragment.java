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

import c.d.b.e_2;
import c.d.b.h;

import com.pelvenor.maxserie.R;
import com.pelvenor.maxserie.support.glide.GlideKt;
import com.pelvenor.maxserie.ui.common.AuthStatus;
import com.pelvenor.maxserie.ui.common.LoginState;
import com.pelvenor.maxserie.ui.common.LoginViewModel;

import java.util.HashMap;

public final class SettingsFragment extends PreferenceFragmentCompat
{
  private LoginViewModel loginViewModel;
  private HashMap _$_findViewCache;
  @Deprecated
  public static final Companion Companion = new Companion(null);
  public ViewModelProvider.Factory viewModelFactory;
  public com.a.a.b_2 apolloClient;

  private static final class Companion{
    private Companion(){}

    public Companion(e_2 marker) {
      this();
    }
  }

  public static final LoginViewModel getLoginViewModel(SettingsFragment $this) {
    LoginViewModel model = $this.loginViewModel;
    if (model == null) {
      h.b("loginViewModel");
    }
    return model;
  }

  public static final void forwardAccount(SettingsFragment $this, AuthStatus state) { $this.renderAccount(state); }
  public static final void forwardLoginState(SettingsFragment $this, LoginState state) { $this.renderLoginState(state); }

  private final void renderLoginState(LoginState state)
  {
    Preference accountPref = findPreference((CharSequence)"account");
    if (state == null) {
      return;
    }
    switch (state) {
    case LOGIN_ERROR:
      h.a(accountPref, "accountPref");
      accountPref.a(true);
      showErrorDialog(R.string.facebook_login_error);
      break;
    case LOADING:
      h.a(accountPref, "accountPref");
      accountPref.a(false);
      break;
    case LOGOUT_ERROR:
      h.a(accountPref, "accountPref");
      accountPref.a(true);
      showErrorDialog(R.string.facebook_logout_error);
      break;
    case OK:
      h.a(accountPref, "accountPref");
      accountPref.a(true);

    }
  }

  private final void renderAccount(AuthStatus status)
  {
    Preference accountPref = findPreference((CharSequence)"account");
    if ((status instanceof AuthStatus.LoggedOut))
    {
      h.a(accountPref, "accountPref");
      accountPref.c((CharSequence)r().getString(R.string.facebook_login));
      accountPref.a((CharSequence)r().getString(R.string.facebook_login_summary));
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
      h.a(accountPref, "accountPref");
      accountPref.c((CharSequence)r().getString(R.string.facebook_logout, new Object[] { ((AuthStatus.LoggedIn)status).getUser().getName() }));
      accountPref.a((CharSequence)r().getString(R.string.facebook_logout_summary));
      accountPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
        @Override
        public final boolean onPreferenceClick(Preference it) {
          SettingsFragment.getLoginViewModel(SettingsFragment.this).logout();
          return true;
        }
      });
    }
  }

  private final void showErrorDialog(int messageId)
  {
    Context context = o();
    if (context == null) {
      h.a();
    }
    new AlertDialog.Builder(context).a(R.string.something_went_wrong).b(messageId).a(android.R.string.ok, null).c();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    LoginViewModel model = this.loginViewModel;
    if (model == null) {
      h.b("loginViewModel");
    }
    model.getCallbackManager().a(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
  }


  @Override
  public void onAttach(Context context)
  {
    a.a.a.a_2.a(this);
    super.onAttach(context);
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    e(R.xml.main_settings);
    Preference versionPref = findPreference((CharSequence)"version");
    h.a(versionPref, "findPreference(KEY_VERSION)");
    versionPref.a((CharSequence)"1.7");
    findPreference((CharSequence)"clear_cache").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
      @Override
      public final boolean onPreferenceClick(Preference preference) {
        try {
          ClearCacheTask task = new ClearCacheTask();
          ClearCacheTask.ClearCacheParams[] params = new ClearCacheTask.ClearCacheParams[1];
          Context context = SettingsFragment.this.o();
          if (context == null) {
            h.a();
          }
          h.a(context, "context!!");
          com.a.a.b_2 client = SettingsFragment.this.getApolloClient();
          params[0] = new ClearCacheTask.ClearCacheParams(context, client);
          Boolean ok = (Boolean)task.execute(params).get();
          Context toastContext = SettingsFragment.this.o();
          if (toastContext == null) {
            h.a();
          }
          h.a(ok, "ok");
          Toast.makeText(toastContext, ok.booleanValue() ? R.string.clear_cache_ok : R.string.clear_cache_error, 1).show();
          return true;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Rethrows checked exceptions from the blocking task unchanged.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    findPreference((CharSequence)"legal").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
      @Override
      public final boolean onPreferenceClick(Preference it) {
        Context context = SettingsFragment.this.o();
        if (context == null) {
          h.a();
        }
        new AlertDialog.Builder(context).a(R.string.legal).b(R.string.legal_text).a(android.R.string.ok, null).c();
        return true;
      }
    });
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    h.b(view, "view");
    super.onViewCreated(view, savedInstanceState);
    ViewModelProvider.Factory factory = this.viewModelFactory;
    if (factory == null) h.b("viewModelFactory");
    ViewModel viewModel = ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    h.a(viewModel, "ViewModelProviders.of(fr\u2026ent, this)[T::class.java]");
    this.loginViewModel = (LoginViewModel)viewModel;
    LoginViewModel model = this.loginViewModel;
    if (model == null) h.b("loginViewModel");
    ((LiveData)model.getLoginState()).observe(this,
        new Observer() {
          @Override
          public final void onChanged(Object it){
            SettingsFragment.forwardLoginState(SettingsFragment.this, (LoginState)it);
  }
        });
    ((LiveData)AuthStatus.Companion.getEvents()).observe(this, new Observer(){
      @Override
      public final void onChanged(Object it){
        SettingsFragment.forwardAccount(SettingsFragment.this, (AuthStatus)it);
      }
    });
  }

  public final com.a.a.b_2 getApolloClient() {
    com.a.a.b_2 client = this.apolloClient;
    if (client == null) h.b("apolloClient");
    return client;
  }

  public void clearViewCache() {
    if (_$_findViewCache != null)
      _$_findViewCache.clear();
  }

  @Override
  public void j() {
    super.j();
    clearViewCache();
  }

  private static final class ClearCacheTask extends AsyncTask
  {

    public ClearCacheTask() {}

    @Override
    public Object doInBackground(Object[] params) { return clearCache((ClearCacheParams[]) params); }

    protected Boolean clearCache(ClearCacheParams... params) {
        h.b(params, "params");
      try {
        ClearCacheParams p = (ClearCacheParams) c.a.a_2.a((Object[]) params);
        Context context = p.getContext();
        com.a.a.b_2 apolloClient = p.getApolloClient();
        apolloClient.b();
        apolloClient.c();
        GlideKt.with(context).g();
        return true;
      } catch (Throwable t) {
          f.a.a_2.a(t, "failed to clear cache");
        return false;
      }
    }

    public static final class ClearCacheParams {

        private final Context context;
      private final com.a.a.b_2 apolloClient;

      public ClearCacheParams(Context context, com.a.a.b_2 apolloClient) {
          h.b(context, "context");
          h.b(apolloClient, "apolloClient");
        this.context = context;
        this.apolloClient = apolloClient;
      }

      public final Context getContext() {
          return this.context;
      }

      public final com.a.a.b_2 getApolloClient() {
          return this.apolloClient;
      }

      @Override
      public boolean equals(Object other) {
        if(this != other) {
          if(other instanceof ClearCacheParams) {
            SettingsFragment.ClearCacheTask.ClearCacheParams that = (SettingsFragment.ClearCacheTask.ClearCacheParams)other;
            if(h.a(this.context, that.context) && h.a(this.apolloClient, that.apolloClient)) {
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
        int result = (ctx != null?ctx.hashCode():0) * 31;
        com.a.a.b_2 client = this.apolloClient;
        int clientHash = client != null?client.hashCode():0;
        return result + clientHash;
      }

      @Override
      public String toString() {
        return "Data(context=" + this.context + ", apolloClient=" + this.apolloClient + ")";
      }

    }
  }
}
