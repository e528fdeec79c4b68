/*
 * Drives sign-in through Facebook and the app's backend, and keeps the shared AuthStatus in step
 * with the stored auth token. A Facebook access token arrives through the registered callback and
 * is posted to the login endpoint together with the OneSignal user id. A returned token is saved
 * in UserPrefs, both Apollo caches are cleared and the current user is queried. That query
 * publishes LoggedIn or LoggedOut, and it drops the stored token when it yields no user or fails
 * for a reason other than the network. Logout clears local state only after a successful reply.
 * Every network subscription is held in one CompositeDisposable, which is cleared along with the
 * view model.
 */
package com.pelvenor.maxserie.ui.common;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.pelvenor.maxserie.api.ApiCallsKt;
import com.pelvenor.maxserie.api.ApolloExtensionsKt;
import com.pelvenor.maxserie.api.MeQuery;
import com.pelvenor.maxserie.api.UserPrefs;
import com.pelvenor.maxserie.api.fragment.User;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OSSubscriptionState;
import com.onesignal.OneSignal;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public final class LoginViewModel extends ViewModel {
   private final JsonAdapter<LoginRequest> loginRequestAdapter;
   private final MediaType jsonMediaType;
   private final JsonAdapter<LoginResponse> loginResponseAdapter;
   private final Moshi moshi;
   private final CompositeDisposable disposables;
   private final OkHttpClient okHttpClient;
   /**
    * Registered with the LoginManager singleton in the constructor. Its onSuccess starts
    * postLogin.
    */
   private final FacebookCallback<LoginResult> loginCallback;
   private final ApolloClient apolloClient;
   /**
    * Reports login and logout outcomes. It holds no value until the first attempt finishes.
    */
   private final MutableLiveData<LoginState> loginState;
   /**
    * Hosting screens must pass their activity results to this manager, since that is how the
    * Facebook SDK reaches loginCallback.
    */
   private final CallbackManager callbackManager;
   private final UserPrefs preferencesManager;

   /**
    * Static accessors like this one let the anonymous callbacks below reach private fields through
    * the outer instance.
    */
   public static final MutableLiveData getLoginStateOf(LoginViewModel model) {
      return model.loginState;
   }

   public static final void loginWithToken(LoginViewModel model, String accessToken) {
      model.postLogin(accessToken);
   }

   private final void postLogin(String accessToken) {
      try {
         JsonAdapter<LoginRequest> requestAdapter = this.loginRequestAdapter;
         // The OneSignal user id is read at call time and sent along with the access token.
         OSPermissionSubscriptionState permissionState = OneSignal.getPermissionSubscriptionState();
         OSSubscriptionState subscriptionState = permissionState.getSubscriptionStatus();
         String userId = subscriptionState.getUserId();
         String requestJson = requestAdapter.toJson(new LoginRequest(accessToken, userId));
         Request request = (new Request.Builder()).url("https://backend.example/api/login").method("POST", RequestBody.create(this.jsonMediaType, requestJson)).build();
         CompositeDisposable disposables = this.disposables;
         Call call = this.okHttpClient.newCall(request);
         // Results arrive on the main thread because LiveData.setValue works only there. The
         // BiConsumer receives either a response or an error, never both.
         disposables.add(ApiCallsKt.toSingle(call).observeOn(AndroidSchedulers.mainThread()).subscribe(new BiConsumer<Response, Throwable>() {
            @Override
            public final void accept(Response response, Throwable error) throws IOException {
               MutableLiveData state;
               LoginState value;
               if(error == null) {
                  if(response.isSuccessful()) {
                     // A null body leaves loginResponse null, which leads to the empty-response
                     // branch below.
                     ResponseBody body = response.body();
                     LoginResponse loginResponse = null;
                     if(body != null) {
                        Throwable cause = null;

                        // Parse failures are caught and logged and leave loginResponse null, so a
                        // malformed body ends as LOGIN_ERROR instead of crashing.
                        try {
                           loginResponse = (LoginResponse)LoginViewModel.getLoginResponseAdapterOf(LoginViewModel.this).fromJson(body.string());
                        } catch (Throwable thrown) {
                           cause = thrown;
                           Timber.e(thrown, "unexpected response");
                        } finally {
                           // Closes the body whether or not parsing threw. A failure while closing
                           // is attached to the parse error when there is one.
                           CloseableKt.closeFinally(body, cause);
                        }
                     }

                     if(loginResponse == null) {
                        Timber.e("unexpected empty response");
                        LoginViewModel.getLoginStateOf(LoginViewModel.this).setValue(LoginState.LOGIN_ERROR);
                     } else {
                        // Order: the new token is stored and both Apollo caches are emptied before
                        // the user query starts, so that query cannot be answered from data cached
                        // before this login.
                        LoginViewModel.getPreferencesManagerOf(LoginViewModel.this).setAuthToken(loginResponse.getToken());
                        LoginViewModel.getApolloClientOf(LoginViewModel.this).clearHttpCache();
                        LoginViewModel.getApolloClientOf(LoginViewModel.this).clearNormalizedCache();
                        LoginViewModel.fetchCurrentUser(LoginViewModel.this);
                        // OK is set as soon as the user query starts, before its result arrives.
                        // AuthStatus changes only when that query reports back.
                        state = LoginViewModel.getLoginStateOf(LoginViewModel.this);
                        value = LoginState.OK;
                        state.setValue(value);
                     }
                  } else {
                     // On a non-2xx reply the response is closed here, because its body is never
                     // read.
                     response.close();
                     Timber.e(error, "failed to login");
                     state = LoginViewModel.getLoginStateOf(LoginViewModel.this);
                     value = LoginState.LOGIN_ERROR;
                     state.setValue(value);
                  }
               } else {
                  Timber.e(error, "failed to login");
                  state = LoginViewModel.getLoginStateOf(LoginViewModel.this);
                  value = LoginState.LOGIN_ERROR;
                  state.setValue(value);
               }

            }
         }));
      } finally {
         // Ends the Facebook session once the request has been subscribed, or when building it
         // throws. The backend call itself finishes later.
         LoginManager.getInstance().logOut();
      }

   }

   public static final ApolloClient getApolloClientOf(LoginViewModel model) {
      return model.apolloClient;
   }

   public static final UserPrefs getPreferencesManagerOf(LoginViewModel model) {
      return model.preferencesManager;
   }

   public static final JsonAdapter getLoginResponseAdapterOf(LoginViewModel model) {
      return model.loginResponseAdapter;
   }

   /**
    * Queries the current user and turns the result into an AuthStatus event, clearing the saved
    * session when no user comes back.
    */
   private final void loadCurrentUser() {
      CompositeDisposable disposables = this.disposables;
      ApolloQueryCall queryCall = this.apolloClient.query(new MeQuery());
      disposables.add(ApolloExtensionsKt.toObservable(queryCall).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<com.apollographql.apollo.api.Response<MeQuery.Data>>() {
         @Override
         public final void accept(com.apollographql.apollo.api.Response<MeQuery.Data> response) {
            // Walks data, me and fragments in turn. A null at any level leaves user null, which is
            // treated as logged out.
            User user = null;
            MeQuery.Data data = response.data();
            if(data != null) {
               MeQuery.Me me = data.getMe();
               if(me != null) {
                  MeQuery.Me.Fragments fragments = me.getFragments();
                  if(fragments != null) {
                     user = fragments.getUser();
                  }
               }
            }

            if(user == null) {
               CharSequence authToken = LoginViewModel.getPreferencesManagerOf(LoginViewModel.this).getAuthToken();
               boolean hasToken = authToken.length() > 0;

               // With an empty stored token there is nothing to clear, so only the LoggedOut event
               // is published.
               if(hasToken) {
                  LoginViewModel.getApolloClientOf(LoginViewModel.this).clearHttpCache();
                  LoginViewModel.getApolloClientOf(LoginViewModel.this).clearNormalizedCache();
                  LoginViewModel.getPreferencesManagerOf(LoginViewModel.this).clearAuthToken();
               }

               AuthStatus.companion.getEvents().setValue(AuthStatus.LoggedOut.INSTANCE);
            } else {
               AuthStatus.companion.getEvents().setValue(new AuthStatus.LoggedIn(user));
            }

         }
      }, new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable error) {
            Timber.e(error, "failed to load initial data");
            if (error instanceof ApolloNetworkException) return; // the saved login stays for the next start
            // Any error other than a network one clears both caches and the token, then publishes
            // LoggedOut. After a network error AuthStatus keeps its current value.
            LoginViewModel.getApolloClientOf(LoginViewModel.this).clearHttpCache();
            LoginViewModel.getApolloClientOf(LoginViewModel.this).clearNormalizedCache();
            LoginViewModel.getPreferencesManagerOf(LoginViewModel.this).clearAuthToken();
            AuthStatus.companion.getEvents().setValue(AuthStatus.LoggedOut.INSTANCE);
         }
      }));
   }

   public static final void fetchCurrentUser(LoginViewModel model) {
      model.loadCurrentUser();
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      // Disposing the subscriptions stops their callbacks from touching loginState or AuthStatus
      // after the view model is gone.
      this.disposables.clear();
   }

   public final void loginWithFacebook(Fragment fragment) {
      // An empty permission list is passed. The result comes back through callbackManager to
      // loginCallback.
      LoginManager.getInstance().logInWithReadPermissions(fragment, CollectionsKt.emptyList());
   }

   public final void loginWithFacebook(AppCompatActivity activity) {
      LoginManager.getInstance().logInWithReadPermissions(activity, CollectionsKt.emptyList());
   }

   public final CallbackManager getCallbackManager() {
      return this.callbackManager;
   }

   public final LiveData<LoginState> getLoginState() {
      return this.loginState;
   }

   public final void logout() {
      // Posts an empty JSON object. Only the server's reply decides whether local state is
      // cleared.
      Request request = (new Request.Builder()).url("https://backend.example/api/logout").method("POST", RequestBody.create(this.jsonMediaType, "{}")).build();
      CompositeDisposable disposables = this.disposables;
      Call call = this.okHttpClient.newCall(request);
      disposables.add(ApiCallsKt.toSingle(call).observeOn(AndroidSchedulers.mainThread()).subscribe(new BiConsumer<Response, Throwable>() {
         @Override
         public final void accept(Response response, Throwable error) {
            MutableLiveData state;
            LoginState value;
            if(error == null) {
               // The response is closed before its status is checked. isSuccessful reads only the
               // status code, which stays available after close.
               response.close();
               if(response.isSuccessful()) {
                  LoginViewModel.getApolloClientOf(LoginViewModel.this).clearHttpCache();
                  LoginViewModel.getApolloClientOf(LoginViewModel.this).clearNormalizedCache();
                  LoginViewModel.getPreferencesManagerOf(LoginViewModel.this).clearAuthToken();
                  AuthStatus.companion.getEvents().setValue(AuthStatus.LoggedOut.INSTANCE);
                  state = LoginViewModel.getLoginStateOf(LoginViewModel.this);
                  value = LoginState.OK;
                  state.setValue(value);
               } else {
                  // On a failed reply nothing local is cleared, so the token and AuthStatus stay
                  // as they were and the user remains signed in.
                  Timber.e(error, "failed to logout");
                  state = LoginViewModel.getLoginStateOf(LoginViewModel.this);
                  value = LoginState.LOGOUT_ERROR;
                  state.setValue(value);
               }
            } else {
               Timber.e(error, "failed to logout");
               state = LoginViewModel.getLoginStateOf(LoginViewModel.this);
               value = LoginState.LOGOUT_ERROR;
               state.setValue(value);
            }

         }
      }));
   }

   public LoginViewModel(UserPrefs preferencesManager, OkHttpClient okHttpClient, ApolloClient apolloClient) {
      super();
      this.preferencesManager = preferencesManager;
      this.okHttpClient = okHttpClient;
      this.apolloClient = apolloClient;
      this.disposables = new CompositeDisposable();
      // The Moshi adapters are built once and reused for every login request and response.
      this.moshi = (new Moshi.Builder()).build();
      this.loginRequestAdapter = this.moshi.adapter(LoginRequest.class);
      this.loginResponseAdapter = this.moshi.adapter(LoginResponse.class);
      this.jsonMediaType = MediaType.parse("application/json");
      this.callbackManager = CallbackManager.Factory.create();
      this.loginCallback = new FacebookCallback<LoginResult>() {
         @Override
         public void onSuccess(LoginResult result) {
            // postLogin exchanges the Facebook access token for the backend's own token.
            LoginViewModel model = LoginViewModel.this;
            AccessToken accessToken = result.getAccessToken();
            String token = accessToken.getToken();
            LoginViewModel.loginWithToken(model, token);
         }

         // Cancelling leaves loginState unchanged.
         @Override
         public void onCancel() {
         }

         @Override
         public void onError(FacebookException error) {
            Timber.e(error, "failed to login");
            LoginViewModel.getLoginStateOf(LoginViewModel.this).setValue(LoginState.LOGIN_ERROR);
         }
      };
      // Assigned before the callback is registered, because the callback writes to it.
      this.loginState = new MutableLiveData<>();
      LoginManager.getInstance().registerCallback(this.callbackManager, this.loginCallback);
      // A non-empty saved token starts an immediate user query. With no token, AuthStatus stays at
      // LoggedOut. getAuthToken must not return null here.
      if(this.preferencesManager.getAuthToken().length() > 0) {
         this.loadCurrentUser();
      }

   }
}
