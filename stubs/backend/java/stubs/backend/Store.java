// Stand-in for the MaxSerie backend (GraphQL API, login, logout, images), which can't be had here;
// this is its in-memory data: the shipped catalog (catalog.json) plus what requests change
// (sessions, users, likes and like counts, bookmarks, view counts, reports).
package stubs.backend;

import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/** The data: records are the catalog's JSON objects as mutable maps (keys as in catalog.json). */
@SuppressWarnings("unchecked")
public final class Store {
    static final ObjectMapper JSON = JsonMapper.builder().enable(JsonReadFeature.ALLOW_JAVA_COMMENTS).build();

    private final File catalog;
    private Map<String, Object> versionPolicy;
    private final Map<String, Map<String, Object>> genres = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> shows = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> episodes = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>(); // session token -> user id
    private final List<Map<String, Object>> reports = new ArrayList<>();

    Store(File catalog) {
        this.catalog = catalog;
        reset();
    }

    /** Back to the shipped catalog: drops sessions, new users, likes, bookmarks, views and reports. */
    public synchronized void reset() {
        Map<String, Object> data;
        try {
            data = JSON.readValue(catalog, Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + catalog, e);
        }
        versionPolicy = (Map<String, Object>) data.get("versionPolicy");
        fill(genres, data.get("genres"));
        fill(shows, data.get("shows"));
        fill(episodes, data.get("episodes"));
        fill(users, data.get("users"));
        sessions.clear();
        reports.clear();
    }

    private static void fill(Map<String, Map<String, Object>> byId, Object records) {
        byId.clear();
        for (Map<String, Object> r : (List<Map<String, Object>>) records) byId.put((String) r.get("id"), r);
    }

    // ---- app version

    /** Minimum versions: at least current is "current", at least legacy is "legacy", at least nearExpiration is "near_expiration", below is "expired". */
    public synchronized void setVersionPolicy(String current, String legacy, String nearExpiration) {
        versionPolicy = new LinkedHashMap<>(Map.of("current", current, "legacy", legacy, "nearExpiration", nearExpiration));
    }

    /** The ContentStatus value for an X-App-Version header (null or unreadable: expired). */
    public synchronized String versionStatus(String version) {
        if (version == null || !version.trim().matches("\\d+(\\.\\d+)*")) return "expired";
        if (compareVersions(version, (String) versionPolicy.get("current")) >= 0) return "current";
        if (compareVersions(version, (String) versionPolicy.get("legacy")) >= 0) return "legacy";
        if (compareVersions(version, (String) versionPolicy.get("nearExpiration")) >= 0) return "near_expiration";
        return "expired";
    }

    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    // ---- sessions and users

    /** Signs in with a Facebook token (same token, same user; unknown token: a new user). Returns a new session token, or null for an empty Facebook token. */
    public synchronized String login(String facebookToken, String oneSignalUserId) {
        if (facebookToken == null || facebookToken.isBlank()) return null;
        Map<String, Object> user = users.values().stream()
                .filter(u -> facebookToken.equals(u.get("facebookToken"))).findFirst().orElse(null);
        if (user == null) {
            String id = String.valueOf(users.keySet().stream().mapToInt(Integer::parseInt).max().orElse(0) + 1);
            user = new LinkedHashMap<>(Map.of("id", id, "name", "Usuário " + id, "facebookToken", facebookToken,
                    "liked", new ArrayList<>(), "bookmarks", new LinkedHashMap<>()));
            users.put(id, user);
        }
        if (oneSignalUserId != null) user.put("oneSignalUserId", oneSignalUserId);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, (String) user.get("id"));
        return token;
    }

    /** Ends a session; false when the token is not a live session. */
    public synchronized boolean logout(String sessionToken) {
        return sessionToken != null && sessions.remove(sessionToken) != null;
    }

    /** The signed-in user of a session token, or null. */
    public synchronized Map<String, Object> userOf(String sessionToken) {
        String id = sessionToken == null ? null : sessions.get(sessionToken);
        return id == null ? null : users.get(id);
    }

    public synchronized Map<String, Object> user(String id) { return users.get(id); }
    public synchronized Map<String, Object> genre(String id) { return genres.get(id); }
    public synchronized Map<String, Object> show(String id) { return shows.get(id); }
    public synchronized Map<String, Object> episode(String id) { return episodes.get(id); }
    public synchronized List<Map<String, Object>> reports() { return new ArrayList<>(reports); }

    // ---- queries

    public synchronized List<Map<String, Object>> genres(String sort) {
        return sorted(genres.values(), sort == null ? "name,id" : sort);
    }

    /** Shows in a genre (or all), whose name holds the search text (case-insensitive), in the given order. */
    public synchronized List<Map<String, Object>> shows(String genreId, String search, String sort) {
        String text = search == null ? "" : search.toLowerCase();
        return sorted(shows.values().stream()
                .filter(s -> genreId == null || ((List<String>) s.get("genres")).contains(genreId))
                .filter(s -> ((String) s.get("name")).toLowerCase().contains(text))
                .collect(Collectors.toList()), sort == null ? "name,id" : sort);
    }

    /** Orders by comma-separated keys: name, id, latest (last updated first), popular (most viewed first), newly_added (last created first). */
    static List<Map<String, Object>> sorted(java.util.Collection<Map<String, Object>> records, String sort) {
        java.text.Collator collator = java.text.Collator.getInstance(new java.util.Locale("pt", "BR"));
        Comparator<Map<String, Object>> order = null;
        for (String key : (sort + ",id").split(",")) {
            Comparator<Map<String, Object>> c;
            switch (key.trim()) {
                case "name": c = Comparator.comparing(r -> (String) r.get("name"), collator); break;
                case "id": c = Comparator.comparing(r -> Integer.parseInt((String) r.get("id"))); break;
                case "latest": c = Comparator.comparing((Map<String, Object> r) -> (String) r.get("updated")).reversed(); break;
                case "popular": c = Comparator.comparing((Map<String, Object> r) -> (Integer) r.get("viewCount")).reversed(); break;
                case "newly_added": c = Comparator.comparing((Map<String, Object> r) -> (String) r.get("created")).reversed(); break;
                default: throw new IllegalArgumentException("unknown sort: " + key);
            }
            order = order == null ? c : order.thenComparing(c);
        }
        return records.stream().sorted(order).collect(Collectors.toList());
    }

    /** A show's episodes by season and number (season null: all seasons). */
    public synchronized List<Map<String, Object>> episodes(String showId, Integer season) {
        return episodes.values().stream()
                .filter(e -> e.get("show").equals(showId) && (season == null || e.get("season").equals(season)))
                .sorted(Comparator.comparing((Map<String, Object> e) -> (Integer) e.get("season"))
                        .thenComparing(e -> (Integer) e.get("number")))
                .collect(Collectors.toList());
    }

    /** The episode before (-1) or after (+1) this one in its show, or null. */
    public synchronized Map<String, Object> neighbour(Map<String, Object> episode, int step) {
        List<Map<String, Object>> all = episodes((String) episode.get("show"), null);
        int i = all.indexOf(episode) + step;
        return i >= 0 && i < all.size() ? all.get(i) : null;
    }

    public synchronized List<Map<String, Object>> likedShows(Map<String, Object> user) {
        return ((List<String>) user.get("liked")).stream().map(shows::get).collect(Collectors.toList());
    }

    public synchronized boolean likes(Map<String, Object> user, String showId) {
        return user != null && ((List<String>) user.get("liked")).contains(showId);
    }

    public synchronized Map<String, Object> bookmark(Map<String, Object> user, String episodeId) {
        return user == null ? null : ((Map<String, Map<String, Object>>) user.get("bookmarks")).get(episodeId);
    }

    // ---- changes

    /** Drops every genre (reset() brings them back). */
    public synchronized void clearGenres() {
        genres.clear();
    }

    /** Likes (or unlikes) a show for the user, changing its like count. */
    public synchronized void setLiked(Map<String, Object> user, String showId, boolean liked) {
        List<String> list = (List<String>) user.get("liked");
        if (liked == list.contains(showId)) return;
        if (liked) list.add(0, showId); else list.remove(showId);
        Map<String, Object> show = shows.get(showId);
        show.put("likeCount", (Integer) show.get("likeCount") + (liked ? 1 : -1));
    }

    /** Saves a bookmark (position, complete); with includePrevious the show's earlier episodes are marked complete. */
    public synchronized void saveBookmark(Map<String, Object> user, String episodeId, int position, boolean complete, boolean includePrevious) {
        Map<String, Map<String, Object>> marks = (Map<String, Map<String, Object>>) user.get("bookmarks");
        if (includePrevious) {
            for (Map<String, Object> e : before(episodeId)) {
                Map<String, Object> old = marks.get((String) e.get("id"));
                marks.put((String) e.get("id"), bookmarkOf(old == null ? 0 : (Integer) old.get("position"), true));
            }
        }
        marks.put(episodeId, bookmarkOf(position, complete));
    }

    /** Removes a bookmark (with includePrevious, also those of the show's earlier episodes). */
    public synchronized void deleteBookmark(Map<String, Object> user, String episodeId, boolean includePrevious) {
        Map<String, Map<String, Object>> marks = (Map<String, Map<String, Object>>) user.get("bookmarks");
        if (includePrevious) for (Map<String, Object> e : before(episodeId)) marks.remove((String) e.get("id"));
        marks.remove(episodeId);
    }

    private List<Map<String, Object>> before(String episodeId) {
        Map<String, Object> episode = episodes.get(episodeId);
        List<Map<String, Object>> all = episodes((String) episode.get("show"), null);
        return all.subList(0, all.indexOf(episode));
    }

    private static Map<String, Object> bookmarkOf(int position, boolean complete) {
        return new LinkedHashMap<>(Map.of("position", position, "complete", complete));
    }

    /** Counts a view of an episode on its show's view count. */
    public synchronized void trackView(String episodeId) {
        Map<String, Object> show = shows.get((String) episodes.get(episodeId).get("show"));
        show.put("viewCount", (Integer) show.get("viewCount") + 1);
    }

    /** Records a report on an episode; returns it (id, episodeId, reason, userId). */
    public synchronized Map<String, Object> report(Map<String, Object> user, String episodeId, String reason) {
        Map<String, Object> report = new LinkedHashMap<>(Map.of("id", String.valueOf(reports.size() + 1),
                "episodeId", episodeId, "reason", reason, "userId", user.get("id")));
        reports.add(report);
        return report;
    }
}
