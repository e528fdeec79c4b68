/*
 * Builds the app's dependency graph. A root component holds app-wide shared objects, and each
 * screen gets a child component that injects one activity or fragment. The root builder takes the
 * application instance. Then initialize wires a chain of memoized providers, user prefs then the
 * OkHttp client then the Apollo client, which every child reads through the enclosing instance.
 * The dagger.android dispatcher looks up an activity's class, gets a fresh child builder, seeds it
 * with the instance, builds the child and calls its inject. Children give their target a
 * ViewModelFactory backed by a class-to-provider map, and the MainActivity and SettingsActivity
 * children nest builders for their fragments.
 */
package com.pelvenor.maxserie;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.arch.lifecycle.ViewModel;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.pelvenor.maxserie.api.ApiCacheFactory;
import com.pelvenor.maxserie.api.ApiModule;
import com.pelvenor.maxserie.api.ApolloClientFactory;
import com.pelvenor.maxserie.api.OkHttpClientFactory;
import com.pelvenor.maxserie.api.UserPrefs;
import com.pelvenor.maxserie.ui.common.LoginViewModel;
import com.pelvenor.maxserie.ui.common.LoginViewModelFactory;
import com.pelvenor.maxserie.ui.details.DetailsActivity;
import com.pelvenor.maxserie.ui.details.DetailsActivityInjector;
import com.pelvenor.maxserie.ui.details.DetailsActivityModule;
import com.pelvenor.maxserie.ui.details.DetailsViewModel;
import com.pelvenor.maxserie.ui.details.DetailsViewModelFactory;
import com.pelvenor.maxserie.ui.likedlisting.LikedListingActivity;
import com.pelvenor.maxserie.ui.likedlisting.LikedListingComponentModule;
import com.pelvenor.maxserie.ui.likedlisting.LikedListingFactoryInjector;
import com.pelvenor.maxserie.ui.likedlisting.LikedListingViewModel;
import com.pelvenor.maxserie.ui.likedlisting.LikedListingViewModel_Factory;
import com.pelvenor.maxserie.ui.listing.ListingActivity;
import com.pelvenor.maxserie.ui.listing.ListingActivityInjector;
import com.pelvenor.maxserie.ui.listing.ListingActivityModule;
import com.pelvenor.maxserie.ui.listing.ListingViewModel;
import com.pelvenor.maxserie.ui.listing.ListingViewModelFactory;
import com.pelvenor.maxserie.ui.main.GenresFragmentModule;
import com.pelvenor.maxserie.ui.main.HomeFragmentModule;
import com.pelvenor.maxserie.ui.main.MainActivity;
import com.pelvenor.maxserie.ui.main.MainActivityInjector;
import com.pelvenor.maxserie.ui.main.MainActivityModule;
import com.pelvenor.maxserie.ui.main.MainNavigator;
import com.pelvenor.maxserie.ui.main.genres.GenresFragment;
import com.pelvenor.maxserie.ui.main.genres.GenresFragmentInjector;
import com.pelvenor.maxserie.ui.main.genres.GenresViewModel;
import com.pelvenor.maxserie.ui.main.genres.GenresViewModelFactory;
import com.pelvenor.maxserie.ui.main.home.HomeFragment;
import com.pelvenor.maxserie.ui.main.home.HomeViewModel;
import com.pelvenor.maxserie.ui.main.home.HomeViewModelFactory;
import com.pelvenor.maxserie.ui.main.home.HomeViewModelInjector;
import com.pelvenor.maxserie.ui.player.PlayerActivity;
import com.pelvenor.maxserie.ui.player.PlayerActivityComponents;
import com.pelvenor.maxserie.ui.player.PlayerActivityMembersInjector;
import com.pelvenor.maxserie.ui.player.PlayerViewModel;
import com.pelvenor.maxserie.ui.player.PlayerViewModelFactory;
import com.pelvenor.maxserie.ui.search.SearchActivity;
import com.pelvenor.maxserie.ui.search.SearchActivityMembersInjector;
import com.pelvenor.maxserie.ui.search.SearchActivitySubcomponent;
import com.pelvenor.maxserie.ui.search.SearchViewModel;
import com.pelvenor.maxserie.ui.search.SearchViewModelFactory;
import com.pelvenor.maxserie.ui.settings.SettingsActivity;
import com.pelvenor.maxserie.ui.settings.SettingsActivityModule;
import com.pelvenor.maxserie.ui.settings.SettingsFragment;
import com.pelvenor.maxserie.ui.settings.SettingsFragmentMembersInjector;
import com.pelvenor.maxserie.ui.settings.SettingsFragmentModule;
import com.pelvenor.maxserie.ui.viewmodel.ViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component, one per application, created through builder(). It does its work when inject is
 * called on the application, which installs the dispatchers that later inject each activity.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds what DataModule.create returns from the app module and the application provider. It is
   * passed to ApiCacheFactory and ApolloClientFactory as their context source, so it must be set
   * before either of them is created.
   */
  private DataModule contextProvider;

  /**
   * Each of the seven builder providers below returns a new, unseeded child builder on every get,
   * so every activity instance gets a child component of its own. They are the values in the
   * activity dispatch map.
   */
  private Provider<MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder>
      mainSubcomponentBuilderProvider;

  private Provider<DetailsActivityModule.DetailsActivitySubcomponent.Builder>
      detailsSubcomponentBuilderProvider;

  private Provider<ListingActivityModule.ListingActivitySubcomponent.Builder>
      listingSubcomponentBuilderProvider;

  private Provider<
          LikedListingComponentModule.LikedListingSubcomponent.LikedListingSubcomponentBuilder>
      likedListingSubcomponentBuilderProvider;

  private Provider<
          SearchActivitySubcomponent.SearchActivitySubcomponentBuilder.SearchActivitySubcomponentBuilderBase>
      searchSubcomponentBuilderProvider;

  private Provider<SettingsActivityModule.Subcomponent.Builder> settingsSubcomponentBuilderProvider;

  private Provider<PlayerActivityComponents.PlayerActivitySubcomponent.PlayerActivitySubcomponentBuilder>
      playerSubcomponentBuilderProvider;

  /**
   * Wraps the seeded application so DataModule.create can take it as a provider.
   */
  private Provider<MaxSeriesApp> applicationProvider;

  /**
   * DoubleCheck-wrapped, so every get returns the one instance made on first use. The login
   * view-model factory reads it, and PlayerActivity receives the instance directly.
   */
  private Provider<UserPrefs> userPrefsProvider;

  /**
   * Single shared OkHttp client built from the prefs provider. Only the Apollo client factory and
   * the login view-model factory are given it.
   */
  private Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  /**
   * Single shared Apollo client. Every view-model factory created in this class takes this
   * provider, and MainActivity and SettingsFragment receive the instance itself through get.
   */
  private Provider<com.apollographql.apollo.ApolloClient> apolloClientProvider;

  /**
   * Reachable only through AppComponentBuilder.build, which has already supplied default modules
   * and checked that the application is set.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Callers seed the application on the returned builder and then call build. If no application
   * was seeded, build throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Only the builder providers are created for the activities here; no child builder exists until
   * a dispatcher calls get. The last five assignments must run in this order because each create
   * call reads fields set just before it. Moving one earlier would pass a still-null field into
   * the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    this.mainSubcomponentBuilderProvider =
        new Provider<MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder>() {
          @Override
          public MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder
              get() {
            // A new builder per call keeps one activity's seeded instance from leaking into
            // another activity's child component.
            return new MainSubcomponentBuilder();
          }
        };
    this.detailsSubcomponentBuilderProvider =
        new Provider<DetailsActivityModule.DetailsActivitySubcomponent.Builder>() {
          @Override
          public DetailsActivityModule.DetailsActivitySubcomponent.Builder get() {
            return new DetailsSubcomponentBuilder();
          }
        };
    this.listingSubcomponentBuilderProvider =
        new Provider<ListingActivityModule.ListingActivitySubcomponent.Builder>() {
          @Override
          public ListingActivityModule.ListingActivitySubcomponent.Builder get() {
            return new ListingSubcomponentBuilder();
          }
        };
    this.likedListingSubcomponentBuilderProvider =
        new Provider<LikedListingComponentModule.LikedListingSubcomponent.LikedListingSubcomponentBuilder>() {
          @Override
          public LikedListingComponentModule.LikedListingSubcomponent
                  .LikedListingSubcomponentBuilder
              get() {
            return new LikedListingSubcomponentBuilder();
          }
        };
    this.searchSubcomponentBuilderProvider =
        new Provider<SearchActivitySubcomponent.SearchActivitySubcomponentBuilder.SearchActivitySubcomponentBuilderBase>() {
          @Override
          public SearchActivitySubcomponent.SearchActivitySubcomponentBuilder
                  .SearchActivitySubcomponentBuilderBase
              get() {
            return new SearchSubcomponentBuilder();
          }
        };
    this.settingsSubcomponentBuilderProvider =
        new Provider<SettingsActivityModule.Subcomponent.Builder>() {
          @Override
          public SettingsActivityModule.Subcomponent.Builder get() {
            return new SettingsSubcomponentBuilder();
          }
        };
    this.playerSubcomponentBuilderProvider =
        new Provider<PlayerActivityComponents.PlayerActivitySubcomponent.PlayerActivitySubcomponentBuilder>() {
          @Override
          public PlayerActivityComponents.PlayerActivitySubcomponent.PlayerActivitySubcomponentBuilder
              get() {
            return new PlayerSubcomponentBuilder();
          }
        };
    // The application seeded on the builder becomes a provider that returns that same object on
    // every get.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Reads applicationProvider, so it has to follow the line above.
    this.contextProvider = DataModule.create(builder.appModule, applicationProvider);
    // Application-wide singletons shared by every subcomponent.
    this.userPrefsProvider =
        DoubleCheck.provider(
            ApiCacheFactory.create(builder.apiModule, contextProvider));
    // Needs userPrefsProvider already assigned. DoubleCheck keeps one client for the whole app, so
    // every consumer shares its connection settings.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(builder.apiModule, userPrefsProvider));
    // Last link of the chain: it needs contextProvider and the memoized OkHttp provider, both set
    // above.
    this.apolloClientProvider =
        DoubleCheck.provider(
            ApolloClientFactory.create(
                builder.apiModule, contextProvider, okHttpClientProvider));
  }

  /**
   * Installs one dispatcher for each of five Android types into the application. Only the activity
   * dispatcher has entries, so the application can inject the seven listed activities and nothing
   * of the other four types. Each getter builds a new dispatcher around a newly built map. The
   * set-injected step runs last, after all five injectors are in place.
   */
  private MaxSeriesApp injectMaxSeriesApp(MaxSeriesApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * Keys are the seven activity classes, and values are the shared builder providers, cast to raw
   * Provider so they fit the factory-typed value slot. The 7 given to newMapBuilder is the
   * expected size, matching the seven puts. Example: injecting a SearchActivity finds
   * SearchActivity.class, calls get for a new SearchSubcomponentBuilder, seeds it with the
   * activity, builds SearchSubcomponentImpl and calls its inject.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(7)
        .put(MainActivity.class, (Provider) mainSubcomponentBuilderProvider)
        .put(DetailsActivity.class, (Provider) detailsSubcomponentBuilderProvider)
        .put(ListingActivity.class, (Provider) listingSubcomponentBuilderProvider)
        .put(LikedListingActivity.class, (Provider) likedListingSubcomponentBuilderProvider)
        .put(SearchActivity.class, (Provider) searchSubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsSubcomponentBuilderProvider)
        .put(PlayerActivity.class, (Provider) playerSubcomponentBuilderProvider)
        .build();
  }

  /**
   * A new dispatcher per call, always over the same seven builder providers held in the root's
   * fields.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * The map is empty, so any BroadcastReceiver given to this dispatcher finds no factory, and
   * dagger.android's inject then throws IllegalArgumentException.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends BroadcastReceiver>,
                Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
                emptyMap());
  }

  /**
   * Empty like the receiver map. Every activity child also installs this as its framework-fragment
   * injector, so no framework Fragment inside those activities can be injected through it.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  /**
   * Empty map: no Service can be injected through this dispatcher.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  /**
   * Empty map: no ContentProvider can be injected through this dispatcher.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>
                emptyMap());
  }

  /**
   * The application receives its dispatchers only through this call, so it has to run before any
   * activity can be injected.
   */
  @Override
  public void inject(MaxSeriesApp maxSeriesApp) {
    injectMaxSeriesApp(maxSeriesApp);
  }

  /**
   * Holds the seeded DetailsActivity. The dispatcher calls seedInstance and then build, and build
   * refuses to run before seeding.
   */
  private final class DetailsSubcomponentBuilder
      extends DetailsActivityModule.DetailsActivitySubcomponent.Builder {
    private DetailsActivity detailsActivity;

    @Override
    public DetailsActivityModule.DetailsActivitySubcomponent build() {
      // Guards against build being called without seedInstance; the message names the activity
      // class.
      if (detailsActivity == null) {
        throw new IllegalStateException(DetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailsSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DetailsActivity activity) {
      // checkNotNull throws NullPointerException on null, so once seeded this field is never null.
      this.detailsActivity = checkNotNull(activity);
    }
  }

  /**
   * Child for one DetailsActivity. It creates six view-model factories over the root's shared
   * providers and injects the activity with two fragment dispatchers and a ViewModelFactory. The
   * seeded activity itself is not read here.
   */
  private final class DetailsSubcomponentImpl
      implements DetailsActivityModule.DetailsActivitySubcomponent {
    private LoginViewModelFactory loginViewModelFactory;

    private DetailsViewModelFactory detailsViewModelFactory;

    private ListingViewModelFactory listingViewModelFactory;

    private LikedListingViewModel_Factory likedListingViewModelFactory;

    private SearchViewModelFactory searchViewModelFactory;

    private PlayerViewModelFactory playerViewModelFactory;

    private DetailsSubcomponentImpl(DetailsSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Support-fragment dispatcher with no entries, so no support fragment hosted by
     * DetailsActivity can be injected through it.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    /**
     * Each factory receives the root's provider objects rather than client instances. Only the
     * login factory also takes the prefs and OkHttp providers; the other five take just the Apollo
     * provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DetailsSubcomponentBuilder builder) {
      this.loginViewModelFactory =
          LoginViewModelFactory.create(
              DaggerAppComponent.this.userPrefsProvider,
              DaggerAppComponent.this.okHttpClientProvider,
              DaggerAppComponent.this.apolloClientProvider);
      this.detailsViewModelFactory =
          DetailsViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.listingViewModelFactory =
          ListingViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.likedListingViewModelFactory =
          LikedListingViewModel_Factory.create(DaggerAppComponent.this.apolloClientProvider);
      this.searchViewModelFactory =
          SearchViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.playerViewModelFactory =
          PlayerViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
    }

    /**
     * The support dispatcher comes from this child and the framework dispatcher from the root. The
     * ViewModelFactory is built new for this call.
     */
    private DetailsActivity injectDetailsActivity(DetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      DetailsActivityInjector.injectViewModelFactory(
          instance, getViewModelFactoryOfViewModelProviderFactory());
      return instance;
    }

    /**
     * Six entries, one for each view model this child can supply, with the factory fields acting
     * as providers after a raw cast. A class outside the map, such as HomeViewModel, has no
     * provider in this child.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
          .put(LoginViewModel.class, (Provider) loginViewModelFactory)
          .put(DetailsViewModel.class, (Provider) detailsViewModelFactory)
          .put(ListingViewModel.class, (Provider) listingViewModelFactory)
          .put(LikedListingViewModel.class, (Provider) likedListingViewModelFactory)
          .put(SearchViewModel.class, (Provider) searchViewModelFactory)
          .put(PlayerViewModel.class, (Provider) playerViewModelFactory)
          .build();
    }

    /**
     * Each call makes a new ViewModelFactory and a new map. The provider values inside are this
     * child's fields, shared across calls.
     */
    private ViewModelFactory getViewModelFactoryOfViewModelProviderFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(DetailsActivity activity) {
      injectDetailsActivity(activity);
    }
  }

  /**
   * Same seeding contract as the details builder: seedInstance must come before build.
   */
  private final class ListingSubcomponentBuilder
      extends ListingActivityModule.ListingActivitySubcomponent.Builder {
    private ListingActivity listingActivity;

    @Override
    public ListingActivityModule.ListingActivitySubcomponent build() {
      if (listingActivity == null) {
        // Thrown when build runs before an activity is seeded.
        throw new IllegalStateException(ListingActivity.class.getCanonicalName() + " must be set");
      }
      return new ListingSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ListingActivity activity) {
      // A null activity fails here with NullPointerException rather than later in build.
      this.listingActivity = checkNotNull(activity);
    }
  }

  /**
   * Child for one ListingActivity. It has the same six factories and injection steps as the
   * details child; only the target type and its injector differ.
   */
  private final class ListingSubcomponentImpl
      implements ListingActivityModule.ListingActivitySubcomponent {
    private LoginViewModelFactory loginViewModelFactory;

    private DetailsViewModelFactory detailsViewModelFactory;

    private ListingViewModelFactory listingViewModelFactory;

    private LikedListingViewModel_Factory likedListingViewModelFactory;

    private SearchViewModelFactory searchViewModelFactory;

    private PlayerViewModelFactory playerViewModelFactory;

    private ListingSubcomponentImpl(ListingSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * No entries: support fragments inside ListingActivity cannot be injected through this
     * dispatcher.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    /**
     * Creates this child's own factory objects. They share the root providers, so all children end
     * up using one Apollo client.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ListingSubcomponentBuilder builder) {
      this.loginViewModelFactory =
          LoginViewModelFactory.create(
              DaggerAppComponent.this.userPrefsProvider,
              DaggerAppComponent.this.okHttpClientProvider,
              DaggerAppComponent.this.apolloClientProvider);
      this.detailsViewModelFactory =
          DetailsViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.listingViewModelFactory =
          ListingViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.likedListingViewModelFactory =
          LikedListingViewModel_Factory.create(DaggerAppComponent.this.apolloClientProvider);
      this.searchViewModelFactory =
          SearchViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.playerViewModelFactory =
          PlayerViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
    }

    /**
     * The view-model factory is injected last, after both fragment dispatchers; each injector call
     * writes one member of the activity.
     */
    private ListingActivity injectListingActivity(ListingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      ListingActivityInjector.injectViewModelFactory(
          instance, getViewModelFactoryOfViewModelProviderFactory());
      return instance;
    }

    /**
     * Six entries; ListingViewModel.class resolves to listingViewModelFactory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
          .put(LoginViewModel.class, (Provider) loginViewModelFactory)
          .put(DetailsViewModel.class, (Provider) detailsViewModelFactory)
          .put(ListingViewModel.class, (Provider) listingViewModelFactory)
          .put(LikedListingViewModel.class, (Provider) likedListingViewModelFactory)
          .put(SearchViewModel.class, (Provider) searchViewModelFactory)
          .put(PlayerViewModel.class, (Provider) playerViewModelFactory)
          .build();
    }

    /**
     * A fresh ViewModelFactory for each injection, built from this child's fields.
     */
    private ViewModelFactory getViewModelFactoryOfViewModelProviderFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(ListingActivity activity) {
      injectListingActivity(activity);
    }
  }

  /**
   * Builder for the LikedListingActivity child. It stores only the seeded activity, which build
   * checks.
   */
  private final class LikedListingSubcomponentBuilder
      extends LikedListingComponentModule.LikedListingSubcomponent
          .LikedListingSubcomponentBuilder {
    private LikedListingActivity likedListingActivity;

    @Override
    public LikedListingComponentModule.LikedListingSubcomponent build() {
      // Thrown when build is called before seedInstance.
      if (likedListingActivity == null) {
        throw new IllegalStateException(
            LikedListingActivity.class.getCanonicalName() + " must be set");
      }
      return new LikedListingSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LikedListingActivity activity) {
      // Rejects a null activity with NullPointerException.
      this.likedListingActivity = checkNotNull(activity);
    }
  }

  /**
   * Child for one LikedListingActivity. Its six factories and two dispatchers match the listing
   * child.
   */
  private final class LikedListingSubcomponentImpl
      implements LikedListingComponentModule.LikedListingSubcomponent {
    private LoginViewModelFactory loginViewModelFactory;

    private DetailsViewModelFactory detailsViewModelFactory;

    private ListingViewModelFactory listingViewModelFactory;

    private LikedListingViewModel_Factory likedListingViewModelFactory;

    private SearchViewModelFactory searchViewModelFactory;

    private PlayerViewModelFactory playerViewModelFactory;

    private LikedListingSubcomponentImpl(LikedListingSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty support-fragment map for this activity.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    /**
     * Same six factories, each wired to the root providers when this child is constructed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LikedListingSubcomponentBuilder builder) {
      this.loginViewModelFactory =
          LoginViewModelFactory.create(
              DaggerAppComponent.this.userPrefsProvider,
              DaggerAppComponent.this.okHttpClientProvider,
              DaggerAppComponent.this.apolloClientProvider);
      this.detailsViewModelFactory =
          DetailsViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.listingViewModelFactory =
          ListingViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.likedListingViewModelFactory =
          LikedListingViewModel_Factory.create(DaggerAppComponent.this.apolloClientProvider);
      this.searchViewModelFactory =
          SearchViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.playerViewModelFactory =
          PlayerViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
    }

    /**
     * The view-model factory reaches the activity through
     * LikedListingFactoryInjector.setViewModelFactory rather than an inject-named method.
     */
    private LikedListingActivity injectLikedListingActivity(LikedListingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LikedListingFactoryInjector.setViewModelFactory(
          instance, getViewModelFactoryOfViewModelProviderFactory());
      return instance;
    }

    /**
     * Six entries; LikedListingViewModel.class maps to likedListingViewModelFactory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
          .put(LoginViewModel.class, (Provider) loginViewModelFactory)
          .put(DetailsViewModel.class, (Provider) detailsViewModelFactory)
          .put(ListingViewModel.class, (Provider) listingViewModelFactory)
          .put(LikedListingViewModel.class, (Provider) likedListingViewModelFactory)
          .put(SearchViewModel.class, (Provider) searchViewModelFactory)
          .put(PlayerViewModel.class, (Provider) playerViewModelFactory)
          .build();
    }

    /**
     * New factory object on every call.
     */
    private ViewModelFactory getViewModelFactoryOfViewModelProviderFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(LikedListingActivity activity) {
      injectLikedListingActivity(activity);
    }
  }

  /**
   * Builder for the SearchActivity child. Its build returns the type named
   * SearchActivitySubcomponentBuilder, which SearchSubcomponentImpl implements.
   */
  private final class SearchSubcomponentBuilder
      extends SearchActivitySubcomponent.SearchActivitySubcomponentBuilder
          .SearchActivitySubcomponentBuilderBase {
    private SearchActivity searchActivity;

    @Override
    public SearchActivitySubcomponent.SearchActivitySubcomponentBuilder build() {
      // Thrown when build runs before an activity is seeded.
      if (searchActivity == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity activity) {
      // checkNotNull makes a null activity fail here.
      this.searchActivity = checkNotNull(activity);
    }
  }

  /**
   * Child for one SearchActivity. It has the same six factories as the details and listing
   * children and the same empty support-fragment map.
   */
  private final class SearchSubcomponentImpl
      implements SearchActivitySubcomponent.SearchActivitySubcomponentBuilder {
    private LoginViewModelFactory loginViewModelFactory;

    private DetailsViewModelFactory detailsViewModelFactory;

    private ListingViewModelFactory listingViewModelFactory;

    private LikedListingViewModel_Factory likedListingViewModelFactory;

    private SearchViewModelFactory searchViewModelFactory;

    private PlayerViewModelFactory playerViewModelFactory;

    private SearchSubcomponentImpl(SearchSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty map: no support fragment inside SearchActivity can be injected through it.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    /**
     * Wires each factory to the root's memoized providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchSubcomponentBuilder builder) {
      this.loginViewModelFactory =
          LoginViewModelFactory.create(
              DaggerAppComponent.this.userPrefsProvider,
              DaggerAppComponent.this.okHttpClientProvider,
              DaggerAppComponent.this.apolloClientProvider);
      this.detailsViewModelFactory =
          DetailsViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.listingViewModelFactory =
          ListingViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.likedListingViewModelFactory =
          LikedListingViewModel_Factory.create(DaggerAppComponent.this.apolloClientProvider);
      this.searchViewModelFactory =
          SearchViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.playerViewModelFactory =
          PlayerViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
    }

    /**
     * Sets both dispatchers, then a new ViewModelFactory through SearchActivityMembersInjector.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SearchActivityMembersInjector.injectViewModelFactory(
          instance, getViewModelFactoryOfViewModelProviderFactory());
      return instance;
    }

    /**
     * Six entries; SearchViewModel.class maps to searchViewModelFactory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
          .put(LoginViewModel.class, (Provider) loginViewModelFactory)
          .put(DetailsViewModel.class, (Provider) detailsViewModelFactory)
          .put(ListingViewModel.class, (Provider) listingViewModelFactory)
          .put(LikedListingViewModel.class, (Provider) likedListingViewModelFactory)
          .put(SearchViewModel.class, (Provider) searchViewModelFactory)
          .put(PlayerViewModel.class, (Provider) playerViewModelFactory)
          .build();
    }

    /**
     * A new ViewModelFactory per injection.
     */
    private ViewModelFactory getViewModelFactoryOfViewModelProviderFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }
  }

  /**
   * Builder for the SettingsActivity child; build requires a seeded activity.
   */
  private final class SettingsSubcomponentBuilder
      extends SettingsActivityModule.Subcomponent.Builder {
    private SettingsActivity settingsActivity;

    @Override
    public SettingsActivityModule.Subcomponent build() {
      if (settingsActivity == null) {
        // Thrown when build is called without seedInstance.
        throw new IllegalStateException(
            SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity activity) {
      // Null is rejected here with NullPointerException.
      this.settingsActivity = checkNotNull(activity);
    }
  }

  /**
   * Child for one SettingsActivity. It holds no view-model factories itself. Instead it carries a
   * nested builder provider so that SettingsFragment can be injected within this activity, and the
   * fragment's child owns the view-model factories.
   */
  private final class SettingsSubcomponentImpl
      implements SettingsActivityModule.Subcomponent {
    /**
     * Returns a new SettingsFragmentSubcomponentBuilder on each get and is the only value in this
     * child's fragment map.
     */
    private Provider<SettingsFragmentModule.Subcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;

    private SettingsSubcomponentImpl(SettingsSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Dispatcher over a one-entry map, so SettingsFragment is the only support fragment that can
     * be injected inside this activity. Any other support fragment makes inject throw
     * IllegalArgumentException.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * singletonMap returns an immutable one-entry map. The provider is cast to raw Provider to fit
     * the factory-typed value.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>singletonMap(
          SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider);
    }

    /**
     * Only creates the provider. Each get returns a new fragment builder, an inner class bound to
     * this child instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsSubcomponentBuilder builder) {
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsFragmentModule.Subcomponent.Builder>() {
            @Override
            public SettingsFragmentModule.Subcomponent.Builder get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Gives the activity its two dispatchers and nothing else; the view-model factory goes to the
     * fragment instead.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Builder for the SettingsFragment child, reached through the activity child's fragment
     * dispatcher.
     */
    private final class SettingsFragmentSubcomponentBuilder
        extends SettingsFragmentModule.Subcomponent.Builder {
      private SettingsFragment settingsFragment;

      @Override
      public SettingsFragmentModule.Subcomponent build() {
        // Thrown when build runs before a fragment is seeded.
        if (settingsFragment == null) {
          throw new IllegalStateException(
              SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment fragment) {
        // A null fragment fails here with NullPointerException.
        this.settingsFragment = checkNotNull(fragment);
      }
    }

    /**
     * Child for one SettingsFragment. It builds its own six view-model factories when the child is
     * constructed, independent of the activity child.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements SettingsFragmentModule.Subcomponent {
      private LoginViewModelFactory loginViewModelFactory;

      private DetailsViewModelFactory detailsViewModelFactory;

      private ListingViewModelFactory listingViewModelFactory;

      private LikedListingViewModel_Factory likedListingViewModelFactory;

      private SearchViewModelFactory searchViewModelFactory;

      private PlayerViewModelFactory playerViewModelFactory;

      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Six entries, the same set as the activity children, so the settings screen can obtain
       * LoginViewModel through this map.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
            .put(LoginViewModel.class, (Provider) loginViewModelFactory)
            .put(DetailsViewModel.class, (Provider) detailsViewModelFactory)
            .put(ListingViewModel.class, (Provider) listingViewModelFactory)
            .put(LikedListingViewModel.class, (Provider) likedListingViewModelFactory)
            .put(SearchViewModel.class, (Provider) searchViewModelFactory)
            .put(PlayerViewModel.class, (Provider) playerViewModelFactory)
            .build();
      }

      /**
       * The login factory gets the prefs, OkHttp and Apollo providers; the other five get only the
       * Apollo provider.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SettingsFragmentSubcomponentBuilder builder) {
        this.loginViewModelFactory =
            LoginViewModelFactory.create(
                DaggerAppComponent.this.userPrefsProvider,
                DaggerAppComponent.this.okHttpClientProvider,
                DaggerAppComponent.this.apolloClientProvider);
        this.detailsViewModelFactory =
            DetailsViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
        this.listingViewModelFactory =
            ListingViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
        this.likedListingViewModelFactory =
            LikedListingViewModel_Factory.create(DaggerAppComponent.this.apolloClientProvider);
        this.searchViewModelFactory =
            SearchViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
        this.playerViewModelFactory =
            PlayerViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      }

      /**
       * New ViewModelFactory on each call, built from this fragment child's fields.
       */
      private ViewModelFactory getViewModelFactoryOfViewModelProviderFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The Apollo client is fetched eagerly with get. Because the root's provider is memoized,
       * this is the same instance MainActivity receives.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragmentMembersInjector.injectApolloClient(
            instance, DaggerAppComponent.this.apolloClientProvider.get());
        SettingsFragmentMembersInjector.injectViewModelFactory(
            instance, getViewModelFactoryOfViewModelProviderFactory());
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }
    }
  }

  /**
   * Builder for the MainActivity child. Unlike the other activity children, its build output reads
   * the seeded activity.
   */
  private final class MainSubcomponentBuilder
      extends MainActivityModule.MainActivitySubcomponent.MainActivitySubcomponentBuilder {
    private MainActivity mainActivity;

    @Override
    public MainActivityModule.MainActivitySubcomponent build() {
      if (mainActivity == null) {
        // Thrown when build runs before seedInstance.
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      // checkNotNull guarantees initialize copies a non-null activity.
      this.mainActivity = checkNotNull(activity);
    }
  }

  /**
   * Child for one MainActivity. Besides eight view-model factories it owns two fragment builder
   * providers and keeps the seeded activity, which every MainNavigator it creates wraps.
   */
  private final class MainSubcomponentImpl
      implements MainActivityModule.MainActivitySubcomponent {
    private Provider<HomeFragmentModule.HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<GenresFragmentModule.GenresFragmentSubcomponent.GenresFragmentSubcomponentBuilder>
        genresFragmentSubcomponentBuilderProvider;

    private LoginViewModelFactory loginViewModelFactory;

    private DetailsViewModelFactory detailsViewModelFactory;

    private ListingViewModelFactory listingViewModelFactory;

    private LikedListingViewModel_Factory likedListingViewModelFactory;

    private SearchViewModelFactory searchViewModelFactory;

    private PlayerViewModelFactory playerViewModelFactory;

    private HomeViewModelFactory homeViewModelFactory;

    private GenresViewModelFactory genresViewModelFactory;

    /**
     * Copied from the builder in initialize. The constructor runs initialize, so getMainNavigator
     * never sees this field unset.
     */
    private MainActivity mainActivity;

    private MainSubcomponentImpl(MainSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Support-fragment dispatcher over HomeFragment and GenresFragment. The nested fragment
     * children also install it as their child-fragment injector.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Two entries, matching the 2 passed as expected size. Example: injecting a GenresFragment
     * gets a new GenresFragmentSubcomponentBuilder from the provider, seeds it, builds
     * GenresFragmentSubcomponentImpl and injects.
     */
    private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>newMapBuilder(
              2)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(GenresFragment.class, (Provider) genresFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * The fragment builders are inner classes of this instance, so each fragment child reaches
     * this activity's navigator and view-model map through MainSubcomponentImpl.this.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainSubcomponentBuilder builder) {
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<HomeFragmentModule.HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder>() {
            @Override
            public HomeFragmentModule.HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.genresFragmentSubcomponentBuilderProvider =
          new Provider<GenresFragmentModule.GenresFragmentSubcomponent.GenresFragmentSubcomponentBuilder>() {
            @Override
            public GenresFragmentModule.GenresFragmentSubcomponent.GenresFragmentSubcomponentBuilder get() {
              return new GenresFragmentSubcomponentBuilder();
            }
          };
      // Stored before any inject call can reach getMainNavigator.
      this.mainActivity = builder.mainActivity;
      this.loginViewModelFactory =
          LoginViewModelFactory.create(
              DaggerAppComponent.this.userPrefsProvider,
              DaggerAppComponent.this.okHttpClientProvider,
              DaggerAppComponent.this.apolloClientProvider);
      this.detailsViewModelFactory =
          DetailsViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.listingViewModelFactory =
          ListingViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.likedListingViewModelFactory =
          LikedListingViewModel_Factory.create(DaggerAppComponent.this.apolloClientProvider);
      this.searchViewModelFactory =
          SearchViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.playerViewModelFactory =
          PlayerViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      // The home and genres factories exist only in this child, which is why its map holds eight
      // entries rather than six.
      this.homeViewModelFactory =
          HomeViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.genresViewModelFactory =
          GenresViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
    }

    /**
     * Installs the two dispatchers, a new MainNavigator over the seeded activity, a
     * ViewModelFactory and the shared Apollo client from the memoized provider.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MainActivityInjector.setNavigator(instance, getMainNavigator());
      MainActivityInjector.setViewModelFactory(
          instance, getViewModelFactoryOfViewModelProviderFactory());
      MainActivityInjector.setApolloClient(
          instance, DaggerAppComponent.this.apolloClientProvider.get());
      return instance;
    }

    /**
     * Returns a new object per call. The activity, HomeFragment and GenresFragment therefore each
     * hold a separate navigator, all wrapping the same seeded activity.
     */
    private MainNavigator getMainNavigator() {
      return new MainNavigator(mainActivity);
    }

    /**
     * Example: a request for GenresViewModel finds genresViewModelFactory here, while the same
     * request against the details child's six-entry map finds nothing.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8)
          .put(LoginViewModel.class, (Provider) loginViewModelFactory)
          .put(DetailsViewModel.class, (Provider) detailsViewModelFactory)
          .put(ListingViewModel.class, (Provider) listingViewModelFactory)
          .put(LikedListingViewModel.class, (Provider) likedListingViewModelFactory)
          .put(SearchViewModel.class, (Provider) searchViewModelFactory)
          .put(PlayerViewModel.class, (Provider) playerViewModelFactory)
          .put(HomeViewModel.class, (Provider) homeViewModelFactory)
          .put(GenresViewModel.class, (Provider) genresViewModelFactory)
          .build();
    }

    /**
     * Called for the activity and again for each fragment, so each gets its own factory over the
     * same eight providers.
     */
    private ViewModelFactory getViewModelFactoryOfViewModelProviderFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Builder for the GenresFragment child; the fragment dispatcher seeds it and then calls build.
     */
    private final class GenresFragmentSubcomponentBuilder
        extends GenresFragmentModule.GenresFragmentSubcomponent.GenresFragmentSubcomponentBuilder {
      private GenresFragment genresFragment;

      @Override
      public GenresFragmentModule.GenresFragmentSubcomponent build() {
        // Thrown when build is called without a seeded fragment.
        if (genresFragment == null) {
          throw new IllegalStateException(
              GenresFragment.class.getCanonicalName() + " must be set");
        }
        return new GenresFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GenresFragment fragment) {
        // Rejects null with NullPointerException.
        this.genresFragment = checkNotNull(fragment);
      }
    }

    /**
     * Builder for the HomeFragment child, created fresh by the provider on each dispatch.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends HomeFragmentModule.HomeFragmentSubcomponent.HomeFragmentSubcomponentBuilder {
      private HomeFragment homeFragment;

      @Override
      public HomeFragmentModule.HomeFragmentSubcomponent build() {
        // Thrown when build runs before seedInstance.
        if (homeFragment == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment fragment) {
        // A null fragment fails here instead of in build.
        this.homeFragment = checkNotNull(fragment);
      }
    }

    /**
     * Holds no state. The constructor ignores the builder, and every dependency comes from the
     * enclosing MainActivity child.
     */
    private final class HomeFragmentSubcomponentImpl
        implements HomeFragmentModule.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      /**
       * The child-fragment injector is the parent's two-entry dispatcher, so a nested HomeFragment
       * or GenresFragment resolves through the same map. The navigator and factory are new objects
       * tied to the same activity.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainSubcomponentImpl.this
            .getDispatchingAndroidInjectorOfFragment());
        HomeViewModelInjector.injectNavigator(instance, MainSubcomponentImpl.this
            .getMainNavigator());
        HomeViewModelInjector.injectViewModelFactory(instance, MainSubcomponentImpl.this
            .getViewModelFactoryOfViewModelProviderFactory());
        return instance;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }
    }

    /**
     * Stateless like the home child; everything it injects comes from MainSubcomponentImpl.this.
     */
    private final class GenresFragmentSubcomponentImpl
        implements GenresFragmentModule.GenresFragmentSubcomponent {
      private GenresFragmentSubcomponentImpl(GenresFragmentSubcomponentBuilder builder) {}

      /**
       * Same three steps as the home fragment: the parent's dispatcher, a new navigator and a new
       * eight-entry ViewModelFactory.
       */
      private GenresFragment injectGenresFragment(GenresFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MainSubcomponentImpl.this
            .getDispatchingAndroidInjectorOfFragment());
        GenresFragmentInjector.injectNavigator(instance, MainSubcomponentImpl.this
            .getMainNavigator());
        GenresFragmentInjector.injectViewModelFactory(instance, MainSubcomponentImpl.this
            .getViewModelFactoryOfViewModelProviderFactory());
        return instance;
      }

      @Override
      public void inject(GenresFragment fragment) {
        injectGenresFragment(fragment);
      }
    }
  }

  /**
   * Builder for the PlayerActivity child; build requires a seeded activity.
   */
  private final class PlayerSubcomponentBuilder
      extends PlayerActivityComponents.PlayerActivitySubcomponent.PlayerActivitySubcomponentBuilder {
    private PlayerActivity playerActivity;

    @Override
    public PlayerActivityComponents.PlayerActivitySubcomponent build() {
      if (playerActivity == null) {
        // Thrown when build is called before seedInstance.
        throw new IllegalStateException(PlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new PlayerSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlayerActivity activity) {
      // checkNotNull rejects a null activity.
      this.playerActivity = checkNotNull(activity);
    }
  }

  /**
   * Child for one PlayerActivity. It has the six standard factories, and the activity also
   * receives the shared user prefs.
   */
  private final class PlayerSubcomponentImpl implements PlayerActivityComponents.PlayerActivitySubcomponent {
    private LoginViewModelFactory loginViewModelFactory;

    private DetailsViewModelFactory detailsViewModelFactory;

    private ListingViewModelFactory listingViewModelFactory;

    private LikedListingViewModel_Factory likedListingViewModelFactory;

    private SearchViewModelFactory searchViewModelFactory;

    private PlayerViewModelFactory playerViewModelFactory;

    private PlayerSubcomponentImpl(PlayerSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty map: no support fragment inside PlayerActivity can be injected through it.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
                  emptyMap());
    }

    /**
     * Same factory wiring as the other six-entry children, each factory tied to the root
     * providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PlayerSubcomponentBuilder builder) {
      this.loginViewModelFactory =
          LoginViewModelFactory.create(
              DaggerAppComponent.this.userPrefsProvider,
              DaggerAppComponent.this.okHttpClientProvider,
              DaggerAppComponent.this.apolloClientProvider);
      this.detailsViewModelFactory =
          DetailsViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.listingViewModelFactory =
          ListingViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.likedListingViewModelFactory =
          LikedListingViewModel_Factory.create(DaggerAppComponent.this.apolloClientProvider);
      this.searchViewModelFactory =
          SearchViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
      this.playerViewModelFactory =
          PlayerViewModelFactory.create(DaggerAppComponent.this.apolloClientProvider);
    }

    /**
     * Besides the dispatchers and the ViewModelFactory, the activity receives the shared
     * UserPrefs, fetched eagerly from the memoized provider. That is the same object the OkHttp
     * client was built from.
     */
    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      PlayerActivityMembersInjector.injectPrefs(
          instance, DaggerAppComponent.this.userPrefsProvider.get());
      PlayerActivityMembersInjector.injectViewModelFactory(
          instance, getViewModelFactoryOfViewModelProviderFactory());
      return instance;
    }

    /**
     * Six entries; PlayerViewModel.class maps to playerViewModelFactory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
          .put(LoginViewModel.class, (Provider) loginViewModelFactory)
          .put(DetailsViewModel.class, (Provider) detailsViewModelFactory)
          .put(ListingViewModel.class, (Provider) listingViewModelFactory)
          .put(LikedListingViewModel.class, (Provider) likedListingViewModelFactory)
          .put(SearchViewModel.class, (Provider) searchViewModelFactory)
          .put(PlayerViewModel.class, (Provider) playerViewModelFactory)
          .build();
    }

    /**
     * A new ViewModelFactory for each injection.
     */
    private ViewModelFactory getViewModelFactoryOfViewModelProviderFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }
  }

  /**
   * Collects the two modules and the seeded application for the root constructor, which reads all
   * three in initialize.
   */
  private static final class AppComponentBuilder extends AppComponent.Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private MaxSeriesApp application;

    /**
     * Missing modules are replaced by default instances, but the application has no default.
     * Example: builder().build() without seedInstance creates both modules and then throws
     * IllegalStateException naming MaxSeriesApp.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (application == null) {
        throw new IllegalStateException(MaxSeriesApp.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public void seedInstance(MaxSeriesApp app) {
      // A null application fails here with NullPointerException, so build's own check only catches
      // a builder that was never seeded.
      this.application = checkNotNull(app);
    }
  }
}
