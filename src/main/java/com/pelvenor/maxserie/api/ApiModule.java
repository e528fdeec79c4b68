/*
 * Dagger module that builds the app's network stack as singletons. It creates user preferences
 * from the default shared preferences, an OkHttp client whose interceptors take those preferences,
 * and an Apollo GraphQL client. The Apollo client sends its calls through that OkHttp client and
 * keeps a normalized LRU cache. Dagger resolves the chain by parameter type, so UserPrefs exists
 * before the OkHttp client, and the OkHttp client exists before the Apollo client.
 */
package com.pelvenor.maxserie.api;

import android.content.Context;
import android.support.v7.preference.PreferenceManager;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.cache.normalized.CacheKey;
import com.apollographql.apollo.cache.normalized.CacheKeyResolver;
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy;
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory;

import java.util.Map;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

@Module
public class ApiModule {
    private static final String SERVER_URL = "https://backend.example/graphql";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the bound on the in-memory normalized cache before
     * least recently used records are evicted.
     */
    private static final long NORMALIZED_CACHE_SIZE = 10 * 1024 * 1024;

    @Provides
    @Singleton
    public UserPrefs provideUserPrefs(Context context) {
        return new UserPrefs(PreferenceManager.getDefaultSharedPreferences(context));
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(UserPrefs prefs) {
        // Interceptors run in the order they are added, so the auth interceptor handles each
        // request before the app-version one does.
        return new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(prefs))
                .addInterceptor(new AppVersionInterceptor())
                .build();
    }

    @Provides
    @Singleton
    public ApolloClient provideApolloClient(Context context, OkHttpClient okHttpClient) {
        LruNormalizedCacheFactory cacheFactory = new LruNormalizedCacheFactory(
                EvictionPolicy.builder().maxSizeBytes(NORMALIZED_CACHE_SIZE).build());
        return ApolloClient.builder()
                .serverUrl(SERVER_URL)
                .okHttpClient(okHttpClient)
                .normalizedCache(cacheFactory, new IdCacheKeyResolver())
                .build();
    }

    // Objects that carry an id are stored once, so a mutation's result updates the queries being watched.
    private static final class IdCacheKeyResolver extends CacheKeyResolver {
        @Override
        public CacheKey fromFieldRecordSet(ResponseField field, Map<String, Object> recordSet) {
            // Records without an id get NO_KEY, so Apollo stores them under their position in the
            // query and they are not shared between queries.
            Object id = recordSet.get("id");
            if (id == null) {
                return CacheKey.NO_KEY;
            }
            // The key joins typename and id: __typename TvShow with id 42 gives "TvShow:42". A
            // TvShow and an Episode with the same id therefore stay apart.
            return CacheKey.from(recordSet.get("__typename") + ":" + id);
        }

        @Override
        public CacheKey fromFieldArguments(ResponseField field, Operation.Variables variables) {
            // Returning NO_KEY means query arguments never redirect a lookup to an existing
            // record, so fields resolve by their normal path.
            return CacheKey.NO_KEY;
        }
    }
}
