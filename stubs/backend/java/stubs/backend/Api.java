// Stand-in for the MaxSerie backend (GraphQL API, login, logout, images), which can't be had here;
// this executes the app's GraphQL operations with graphql-java against schema.graphqls, with data
// fetchers over the Store (the signed-in user and X-App-Version come in the GraphQL context).
package stubs.backend;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@SuppressWarnings("unchecked")
final class Api {
    private final Store store;
    private final GraphQL graphQL;

    Api(Store store, String schemaText) {
        this.store = store;
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .type("Query", t -> t
                        .dataFetcher("appVersionStatus", e -> store.versionStatus(e.getGraphQlContext().get("version")))
                        .dataFetcher("allGenres", e -> page(store.genres(e.getArgument("sort")), e))
                        .dataFetcher("allTvShows", e -> page(store.shows(e.getArgument("withGenreId"), e.getArgument("search"), e.getArgument("sort")), e))
                        .dataFetcher("tvShow", e -> store.show(e.getArgument("id")))
                        .dataFetcher("allEpisodes", e -> page(store.episodes(e.getArgument("withTvShowId"), e.getArgument("withSeason")), e))
                        .dataFetcher("episode", e -> store.episode(e.getArgument("id")))
                        .dataFetcher("me", Api::user))
                .type("Mutation", t -> t
                        .dataFetcher("likeTvShow", e -> like(e, true))
                        .dataFetcher("unlikeTvShow", e -> like(e, false))
                        .dataFetcher("updateBookmark", episodeMutation((user, in) -> store.saveBookmark(user, (String) in.get("episodeId"),
                                (Integer) in.get("position"), (Boolean) in.get("complete"), Boolean.TRUE.equals(in.get("includePrevious")))))
                        .dataFetcher("deleteBookmark", episodeMutation((user, in) -> store.deleteBookmark(user, (String) in.get("episodeId"),
                                Boolean.TRUE.equals(in.get("includePrevious")))))
                        .dataFetcher("trackEpisodeView", episodeMutation((user, in) -> store.trackView((String) in.get("episodeId"))))
                        .dataFetcher("createReport", this::createReport))
                .type("TvShow", t -> t
                        .dataFetcher("posterImage", e -> Map.of("small", source(e).get("poster")))
                        .dataFetcher("backdropImage", e -> Map.of("large", source(e).get("backdrop")))
                        .dataFetcher("genres", e -> ((List<String>) source(e).get("genres")).stream().map(store::genre).collect(Collectors.toList()))
                        .dataFetcher("seasons", e -> episodesOf(e).stream().map(x -> x.get("season")).distinct().collect(Collectors.toList()))
                        .dataFetcher("episodeCount", e -> episodesOf(e).size())
                        .dataFetcher("liked", e -> store.likes(user(e), id(e)))
                        .dataFetcher("latestEpisode", e -> {
                            List<Map<String, Object>> all = episodesOf(e);
                            return all.isEmpty() ? null : all.get(all.size() - 1);
                        }))
                .type("Episode", t -> t
                        .dataFetcher("tvShow", e -> store.show((String) source(e).get("show")))
                        .dataFetcher("bookmark", e -> store.bookmark(user(e), id(e)))
                        .dataFetcher("previousEpisodeId", e -> idOf(store.neighbour(source(e), -1)))
                        .dataFetcher("nextEpisodeId", e -> idOf(store.neighbour(source(e), 1))))
                .type("User", t -> t.dataFetcher("likedTvShows", e -> page(store.likedShows(source(e)), e)))
                .build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(schemaText), wiring)).build();
    }

    /** Runs one GraphQL request; returns the response body ({"data": ..., "errors": ...}). */
    Map<String, Object> execute(String query, String operationName, Map<String, Object> variables, Map<String, Object> user, String appVersion) {
        Map<String, Object> context = new HashMap<>();
        if (user != null) context.put("user", user);
        if (appVersion != null) context.put("version", appVersion);
        ExecutionInput input = ExecutionInput.newExecutionInput().query(query).operationName(operationName)
                .variables(variables == null ? Map.of() : variables).graphQLContext(context).build();
        synchronized (store) {
            return graphQL.execute(input).toSpecification();
        }
    }

    // ---- helpers

    private static Map<String, Object> source(DataFetchingEnvironment e) { return (Map<String, Object>) e.getSource(); }
    private static String id(DataFetchingEnvironment e) { return (String) source(e).get("id"); }
    private static Object idOf(Map<String, Object> record) { return record == null ? null : record.get("id"); }
    private static Map<String, Object> user(DataFetchingEnvironment e) { return e.getGraphQlContext().get("user"); }
    private List<Map<String, Object>> episodesOf(DataFetchingEnvironment e) { return store.episodes(id(e), null); }

    /** A page of items after the cursor (the last item's id, encoded), with count items at most. */
    static Map<String, Object> page(List<Map<String, Object>> all, DataFetchingEnvironment e) {
        int count = Math.max(0, e.getArgumentOrDefault("count", 20));
        String cursor = e.getArgument("cursor");
        int start = 0;
        if (cursor != null && !cursor.isEmpty()) {
            String after;
            try {
                after = new String(Base64.getUrlDecoder().decode(cursor), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException bad) {
                throw new IllegalArgumentException("invalid cursor");
            }
            start = all.stream().map(r -> r.get("id")).collect(Collectors.toList()).indexOf(after.replaceFirst("^after:", "")) + 1;
            if (start == 0 || !after.startsWith("after:")) throw new IllegalArgumentException("invalid cursor");
        }
        List<Map<String, Object>> items = all.subList(Math.min(start, all.size()), Math.min(start + count, all.size()));
        String next = items.isEmpty() ? (cursor == null ? "" : cursor) : Base64.getUrlEncoder().withoutPadding()
                .encodeToString(("after:" + items.get(items.size() - 1).get("id")).getBytes(StandardCharsets.UTF_8));
        return Map.of("items", items, "cursor", next, "hasMoreItems", start + items.size() < all.size());
    }

    private static Map<String, Object> error(int code, String message) {
        return Map.of("error", Map.of("code", code, "message", message));
    }

    private static final Map<String, Object> NOT_SIGNED_IN = error(401, "É preciso entrar com o Facebook para fazer isso.");

    private Object like(DataFetchingEnvironment e, boolean liked) {
        Map<String, Object> user = user(e);
        String showId = (String) ((Map<String, Object>) e.getArgument("input")).get("tvShowId");
        if (user == null) return NOT_SIGNED_IN;
        if (store.show(showId) == null) return error(404, "Série não encontrada.");
        store.setLiked(user, showId, liked);
        return Map.of("tvShow", store.show(showId));
    }

    private interface EpisodeChange { void apply(Map<String, Object> user, Map<String, Object> input); }

    /** A mutation on an episode that answers {episode} or {error}. */
    private DataFetcher<Object> episodeMutation(EpisodeChange change) {
        return e -> {
            Map<String, Object> user = user(e);
            Map<String, Object> input = e.getArgument("input");
            if (user == null) return NOT_SIGNED_IN;
            Map<String, Object> episode = store.episode((String) input.get("episodeId"));
            if (episode == null) return error(404, "Episódio não encontrado.");
            change.apply(user, input);
            return Map.of("episode", episode);
        };
    }

    private Object createReport(DataFetchingEnvironment e) {
        Map<String, Object> user = user(e);
        Map<String, Object> input = e.getArgument("input");
        if (user == null) return NOT_SIGNED_IN;
        if (store.episode((String) input.get("episodeId")) == null) return error(404, "Episódio não encontrado.");
        return Map.of("report", store.report(user, (String) input.get("episodeId"), (String) input.get("reason")));
    }
}
