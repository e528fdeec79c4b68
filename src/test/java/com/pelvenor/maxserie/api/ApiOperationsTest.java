/*
 * Checks the generated Apollo operation classes without a network. parse feeds a JSON string
 * through Apollo's OperationResponseParser with the operation's own field mapper, and the tests
 * read the result through the generated getters and fragments. The builders show and list produce
 * the minimal JSON objects the queries ask for, including the __typename fields that fragment
 * matching reads. The last test checks which variables a query sends and how they are serialized.
 */
package com.pelvenor.maxserie.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.internal.json.InputFieldJsonWriter;
import com.apollographql.apollo.internal.json.JsonWriter;
import com.apollographql.apollo.response.OperationResponseParser;
import com.apollographql.apollo.response.ScalarTypeAdapters;
import com.pelvenor.maxserie.api.fragment.TvShow;
import com.pelvenor.maxserie.api.fragment.TvShowWithLatestEpisode;
import com.pelvenor.maxserie.api.type.TvShowIdInput;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import okio.Buffer;

import org.junit.Test;

public class ApiOperationsTest {
    /**
     * No custom scalar adapters are registered, so these tests rely on the default scalar
     * handling.
     */
    private final ScalarTypeAdapters adapters = new ScalarTypeAdapters(Collections.emptyMap());

    /**
     * Parsing goes through the operation's responseFieldMapper, so a mismatch between the
     * generated mapper and the JSON surfaces here as an exception or a failed assertion.
     */
    private <D extends Operation.Data, W> Response<W> parse(Operation<D, W, ?> operation, String json) throws IOException {
        return new OperationResponseParser<>(operation, operation.responseFieldMapper(), adapters)
                .parse(new Buffer().writeUtf8(json));
    }

    /**
     * extra is spliced in raw before the closing brace, so when it is not empty it must begin with
     * a comma, as in ",\"latestEpisode\":{...}".
     */
    private static String show(String id, String name, String extra) {
        return "{\"__typename\":\"TvShow\",\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"year\":\"2019\","
                + "\"posterImage\":{\"__typename\":\"Image\",\"small\":\"https://app.media.example/" + id + ".jpg\"}"
                + extra + "}";
    }

    /**
     * Wraps one already built item in a TvShowList whose items array has that single element.
     */
    private static String list(String item) {
        return "{\"__typename\":\"TvShowList\",\"items\":[" + item + "]}";
    }

    @Test
    public void homeResponseReachesEveryGetter() throws IOException {
        HomeQuery query = new HomeQuery();
        // Checks the start of the query text so the operation stays named Home.
        assertTrue(query.queryDocument().startsWith("query Home {"));
        String json = "{\"data\":{"
                + "\"latest\":" + list(show("1", "Série Um", ",\"latestEpisode\":{\"__typename\":\"Episode\",\"id\":\"e9\",\"season\":2,\"number\":5}")) + ","
                + "\"popular\":" + list(show("2", "Série Dois", "")) + ","
                + "\"newlyAdded\":" + list(show("3", "Série Três", ""))
                + "}}";

        Response<HomeQuery.HomeData> response = parse(query, json);

        assertFalse(response.hasErrors());
        HomeQuery.HomeData data = response.data();
        // The latest list is read through the TvShowWithLatestEpisode fragment and the other two
        // through TvShow, matching the fragments the generated classes expose for each field.
        TvShowWithLatestEpisode latest = data.getLatest().getItems().get(0).getFragments().getTvShowWithLatestEpisode();
        assertEquals("1", latest.getId());
        assertEquals("Série Um", latest.getName());
        assertEquals("2019", latest.getYear());
        assertEquals("https://app.media.example/1.jpg", latest.getPosterImage().getSmall());
        // season and number come back as Long, hence 2L and 5L.
        assertEquals(2L, latest.getLatestEpisode().getSeason());
        assertEquals(5L, latest.getLatestEpisode().getNumber());
        TvShow popular = data.getPopular().getItems().get(0).getFragments().getTvShow();
        assertEquals("2", popular.getId());
        assertEquals("Série Dois", popular.getName());
        assertEquals("https://app.media.example/2.jpg", popular.getPosterImage().getSmall());
        TvShow newlyAdded = data.getNewlyAdded().getItems().get(0).getFragments().getTvShow();
        assertEquals("3", newlyAdded.getId());
        assertEquals("Série Três", newlyAdded.getName());
    }

    @Test
    public void mutationErrorIsReadIntoLikeTvShowData() throws IOException {
        LikeTvShowMutation mutation = LikeTvShowMutation.builder()
                .setInput(TvShowIdInput.builder().setTvShowId("2").build())
                .build();
        // The server's error sits inside the payload's data, not in the top-level errors list, so
        // hasErrors does not report it.
        String json = "{\"data\":{\"likeTvShow\":{\"__typename\":\"LikeTvShowPayload\",\"tvShow\":null,"
                + "\"error\":{\"__typename\":\"MutationError\",\"code\":401,\"message\":\"Faça login para curtir\"}}}}";

        LikeTvShowMutation.Data data = parse(mutation, json).data();

        assertNull(data.getLikeTvShow().tvShow);
        assertNotNull(data.getLikeTvShow().getError());
        // the MutationError fragment keeps the code and message the server sent
        String error = data.getLikeTvShow().getError().toString();
        assertTrue(error, error.contains("code=401"));
        assertTrue(error, error.contains("message=Faça login para curtir"));
    }

    @Test
    public void tvShowsQuerySendsGenreAndCursor() throws IOException {
        // search is never set, so it must be absent from the map rather than present as null.
        TvShowsQuery query = TvShowsQuery.builder().sort("name,id").withGenreId("g7").cursor("c30").build();

        Map<String, Object> values = query.variables().valueMap();
        assertEquals("g7", values.get("withGenreId"));
        assertEquals("c30", values.get("cursor"));
        assertFalse(values.containsKey("search"));

        Buffer buffer = new Buffer();
        JsonWriter writer = JsonWriter.of(buffer);
        writer.beginObject();
        query.variables().marshaller().marshal(new InputFieldJsonWriter(writer, adapters));
        writer.endObject();
        writer.close();
        // The expected order follows the marshaller's write order, not the builder call order:
        // sort was set first but appears between withGenreId and cursor.
        assertEquals("{\"withGenreId\":\"g7\",\"sort\":\"name,id\",\"cursor\":\"c30\"}", buffer.readUtf8());
    }
}
