/*
 * Drives the app end to end through Robolectric, with Backend answering its requests. Each test
 * starts MainActivity from the launcher intent and clicks a menu item, genre or row header. It
 * then starts the activity that click asked for with follow and checks that screen's grid against
 * the lists Backend.data() returns. The helpers keep no state of their own, so every test starts
 * from a freshly reset Backend. Tests that stop Backend restart it in a finally block. Screens
 * load their data on background calls, so every check first polls its condition through
 * AppTestRunner.waitFor.
 */
package com.pelvenor.maxserie.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvenor.maxserie.AppTestRunner;
import com.pelvenor.maxserie.R;
import com.pelvenor.maxserie.api.Resource;
import com.pelvenor.maxserie.ui.listing.ListingActivity;
import com.pelvenor.maxserie.ui.listing.ListingViewModel;
import com.pelvenor.maxserie.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;

/** Genres, listings, search and liked shows, each reached from the launcher against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class BrowsingTest {
    @Before
    public void reset() {
        // Runs before every test so that likes, logins or cleared genres from one test never carry
        // over into the next.
        Backend.reset();
    }

    /**
     * Builds MainActivity from the intent the launcher would send. It returns only after Home's
     * popular row has laid out at least one card, so callers can click menu items or headers
     * knowing Home has loaded.
     */
    private static MainActivity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        RecyclerView popular = main.findViewById(R.id.home_popular).findViewById(R.id.card_items);
        AppTestRunner.waitFor(() -> popular.getChildCount() > 0);
        return main;
    }

    /** Starts the activity that the given one asked for, as the system would. */
    private static AppCompatActivity follow(Activity from) throws Exception {
        // Robolectric records started activities instead of launching them. This takes the
        // recorded intent and builds its class by name, so a test can follow any screen without
        // knowing its type. asSubclass throws if the target is not an AppCompatActivity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends AppCompatActivity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The titles the grid's adapter shows, in order. */
    private static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        RecyclerView.Adapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binding through the adapter, rather than reading laid-out children, covers items
            // that are off screen too. A full 30-item page is checked even though only a few rows
            // are drawn. View type 0 is used for every position.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.tvshow_title)).getText().toString());
        }
        return titles;
    }

    private static List<String> names(List<Map<String, Object>> shows, int count) {
        List<String> names = new ArrayList<>();
        // Takes the first count names, or all of them when the list is shorter, since subList
        // throws on an end past the size. For example, count 30 with 32 shows gives the first 30
        // names.
        for (Map<String, Object> show : shows.subList(0, Math.min(count, shows.size()))) names.add((String) show.get("name"));
        return names;
    }

    private static RecyclerView grid(Activity activity) throws Exception {
        RecyclerView grid = activity.findViewById(R.id.grid_content);
        // Returns once either items are laid out or the grid's message view is showing. It
        // therefore serves a loaded listing as well as an empty or failed one, without telling
        // which happened.
        AppTestRunner.waitFor(() -> grid.getChildCount() > 0 || activity.findViewById(R.id.grid_message).isShown());
        return grid;
    }

    private static void scrollToEnd(RecyclerView grid) throws Exception {
        int count = grid.getAdapter().getItemCount();
        // Scrolling to the last adapter position is what makes the listing ask for its next page.
        grid.scrollToPosition(count - 1);
        settle();
    }

    /** Lets the app's background calls answer (for checks that nothing more comes). */
    private static void settle() throws Exception {
        // A fixed 1.5 second wait run through waitFor, so the looper keeps turning and background
        // answers still arrive. Used where a test checks that nothing more happens, which no
        // condition can wait for.
        long until = System.currentTimeMillis() + 1500;
        AppTestRunner.waitFor(() -> System.currentTimeMillis() > until);
    }

    private static String message(Activity activity, int id) {
        TextView message = activity.findViewById(id);
        // Hidden message views count as empty text, so a stale message left in a hidden TextView
        // cannot satisfy a wait.
        return message.isShown() ? message.getText().toString() : "";
    }

    private static void assertOpensDetails(AppCompatActivity activity, RecyclerView grid, int position, String showId)
            throws Exception {
        grid.scrollToPosition(position);
        // A row has no view holder to click until it has been scrolled into view and laid out; the
        // wait covers the layout that follows the scroll.
        AppTestRunner.waitFor(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click only records the DetailsActivity intent. The test checks its target class and
        // show id extra without starting it.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.pelvenor.maxserie.ui.details.DetailsActivity", details.getComponent().getClassName());
        assertEquals(showId, details.getStringExtra("com.pelvenor.maxserie.ui.details.tv_show_id"));
    }

    private static RecyclerView openGenres(MainActivity main) throws Exception {
        shadowOf(main).clickMenuItem(R.id.action_genres);
        // The genres list appears inside MainActivity itself. The wait therefore needs the view to
        // exist and to hold exactly four rows, the four genres the first test below expects.
        AppTestRunner.waitFor(() -> main.findViewById(R.id.genres_items) != null
                && ((RecyclerView) main.findViewById(R.id.genres_items)).getChildCount() == 4);
        return main.findViewById(R.id.genres_items);
    }

    /** What a finished pull-down gesture calls: the refresh listener the screen set on its SwipeRefreshLayout. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // Robolectric does not run the pull gesture, so this reads SwipeRefreshLayout's private
        // listener field by reflection and calls onRefresh directly. It depends on the support
        // library keeping that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void genresListOpensTheGenreListing() throws Exception {
        MainActivity main = launch();
        RecyclerView genres = openGenres(main);
        assertEquals("Gêneros", main.getSupportActionBar().getTitle().toString());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < genres.getChildCount(); i++) shown.add(((TextView) genres.getChildAt(i)).getText().toString());
        assertEquals(List.of("Ação", "Comédia", "Drama", "Ficção científica"), shown);

        // Clicking the third row opens the Drama listing. Its expected order is Backend's shows
        // for genre id "1" sorted by name then id, cut to the 30 of the first page.
        genres.getChildAt(2).performClick();
        AppCompatActivity listing = follow(main);
        assertEquals("Drama", listing.getSupportActionBar().getTitle().toString());
        assertEquals(names(Backend.data().shows("1", null, "name,id"), 30), titles(grid(listing)));
    }

    @Test
    public void genresRefreshBySwipeAndMenuShowsEmptyAndErrorMessages() throws Exception {
        MainActivity main = launch();
        openGenres(main);

        // Empties Backend's genres after the first load, so the refresh gets none back and the
        // screen must replace its list with the empty message.
        Backend.data().clearGenres();
        pullToRefresh(main.findViewById(R.id.genres_content));
        AppTestRunner.waitFor(() -> message(main, R.id.genres_message).equals("Nenhum gênero encontrado."));

        // With Backend stopped, the menu refresh fails and must show the error message. The
        // finally restarts Backend even if the wait times out.
        Backend.stop();
        try {
            shadowOf(main).clickMenuItem(R.id.action_refresh);
            AppTestRunner.waitFor(() -> message(main, R.id.genres_message).equals("Não foi possível carregar os gêneros."));
        } finally {
            Backend.start();
        }
    }

    @Test
    public void homeRowHeadersOpenTheListingOfTheirKind() throws Exception {
        MainActivity main = launch();
        // The three arrays line up by index: row view, listing title, and the sort key that gives
        // Backend's matching order. For example, index 1 is the popular row, titled Populares,
        // sorted by popular.
        int[] rows = {R.id.home_latest, R.id.home_popular, R.id.home_newlyAdded};
        String[] titles = {"Últimos episódios", "Populares", "Adicionadas recentemente"};
        String[] sorts = {"latest", "popular", "newly_added"};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).findViewById(R.id.card_header).performClick();
            AppCompatActivity listing = follow(main);
            List<Map<String, Object>> expected = Backend.data().shows(null, null, sorts[i]);
            RecyclerView grid = grid(listing);
            assertEquals(titles[i], listing.getSupportActionBar().getTitle().toString());
            assertEquals(names(expected, 30), titles(grid));
            // Position 0 must open details for the first show in Backend's order for that sort.
            assertOpensDetails(listing, grid, 0, (String) expected.get(0).get("id"));
        }
    }

    @Test
    public void genreListingAppendsTheNextPageOnScrollAndStopsAtTheEnd() throws Exception {
        MainActivity main = launch();
        openGenres(main).getChildAt(2).performClick();
        ListingActivity listing = (ListingActivity) follow(main);
        AtomicInteger loads = new AtomicInteger();
        // Counts each LOADING state the listing's view model emits. It uses the activity's own
        // factory and ViewModelStore, so the provider hands back the activity's instance rather
        // than a new one.
        new ViewModelProvider(listing.getViewModelStore(), listing.viewModelFactory).get(ListingViewModel.class)
                .getTvShows().observeForever(r -> { if (r.getStatus() == Resource.Status.LOADING) loads.incrementAndGet(); });
        RecyclerView grid = grid(listing);
        // The first page holds 30 shows. Scrolling to the end must add the remaining two, for 32.
        assertEquals(30, grid.getAdapter().getItemCount());

        scrollToEnd(grid);
        AppTestRunner.waitFor(() -> grid.getAdapter().getItemCount() == 32);
        assertEquals(names(Backend.data().shows("1", null, "name,id"), 32), titles(grid));
        // Counts the loads started up to the last page. Three more round trips to the top and back
        // to the end may start at most one further load, and must add no items.
        int afterLastPage = loads.get();
        for (int i = 0; i < 3; i++) {
            grid.scrollToPosition(0);
            settle();
            scrollToEnd(grid);
        }
        assertTrue(loads.get() <= afterLastPage + 1);
        assertEquals(32, grid.getAdapter().getItemCount());
    }

    @Test
    public void searchShowsTheMatchingShowsOrNoneFound() throws Exception {
        MainActivity main = launch();
        shadowOf(main).clickMenuItem(R.id.action_search);
        AppCompatActivity search = follow(main);
        EditText input = search.findViewById(R.id.search_input);
        input.setText("casa");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Checked straight after the search action and before grid() waits, so the loading view
        // must already be showing at that moment.
        assertTrue(search.findViewById(R.id.grid_loading).isShown());
        RecyclerView grid = grid(search);
        // The query casa matches these four shows in this order, and the first one opens show id
        // 1.
        assertEquals(List.of("A Casa Azul", "A Casa do Lago", "Casa de Papelão", "Casamento Fora de Hora"), titles(grid));
        assertOpensDetails(search, grid, 0, "1");

        // A query with no match must show the none-found message and hide the grid that still
        // holds the earlier results.
        input.setText("zzz");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestRunner.waitFor(() -> message(search, R.id.grid_message).equals("Nenhuma série encontrada."));
        assertFalse(grid.isShown());
    }

    @Test
    public void gridShowsTheErrorWhenTheBackendFails() throws Exception {
        MainActivity main = launch();
        shadowOf(main).clickMenuItem(R.id.action_search);
        AppCompatActivity search = follow(main);
        // Backend is stopped only after the search screen opened, so it is the search request that
        // fails. The finally restarts Backend for later tests.
        Backend.stop();
        try {
            EditText input = search.findViewById(R.id.search_input);
            input.setText("casa");
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            AppTestRunner.waitFor(() -> message(search, R.id.grid_message).equals("Não foi possível carregar as séries."));
        } finally {
            Backend.start();
        }
    }

    @Test
    public void likedShowsOfTheSignedInUserPageOnScroll() throws Exception {
        // Ana likes shows 13 through 33, 21 in all. Her login token is stored under auth_token
        // before launch, so the app starts signed in.
        Map<String, Object> ana = Backend.data().user("1");
        for (int id = 13; id <= 33; id++) Backend.data().setLiked(ana, String.valueOf(id), true);
        String token = Backend.data().login("fb-token-ana", null);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("auth_token", token).commit();
        MainActivity main = launch();
        shadowOf(main).clickMenuItem(R.id.action_liked);
        AppCompatActivity liked = follow(main);
        RecyclerView grid = grid(liked);
        assertEquals("Séries curtidas", liked.getSupportActionBar().getTitle().toString());
        List<Map<String, Object>> expected = Backend.data().likedShows(ana);
        // The first page holds 20 liked shows, and scrolling to the end brings the count to 24.
        // The 24th item must open show id 2.
        assertEquals(names(expected, 20), titles(grid));

        scrollToEnd(grid);
        AppTestRunner.waitFor(() -> grid.getAdapter().getItemCount() == 24);
        assertEquals(names(expected, 24), titles(grid));
        assertOpensDetails(liked, grid, 23, "2");
    }

    @Test
    public void likedShowsWithNobodySignedInShowNoneFound() throws Exception {
        MainActivity main = launch();
        shadowOf(main).clickMenuItem(R.id.action_liked);
        AppCompatActivity liked = follow(main);
        // Without a stored auth_token, the liked screen must reach the none-found message. settle
        // then checks that the message stays and that no dialog is showing.
        AppTestRunner.waitFor(() -> message(liked, R.id.grid_message).equals("Nenhuma série encontrada."));
        settle();
        assertEquals("Nenhuma série encontrada.", message(liked, R.id.grid_message));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
