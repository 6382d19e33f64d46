/*
 * Robolectric tests that drive Home through its pages. Each test builds a resumed Home, finds
 * pages and rows, and acts by clicks, long-presses and menu choices, idling the main looper so
 * posted work runs. They check clip counts and titles, play counts on the shadowed SoundPool and
 * the interstitial on every seventeenth tap. They also check menu ids, sharing a cached copy,
 * downloads against a local HTTP folder, and favorites that survive a restart. Static state in
 * SoundsFragment and SoundListHolder outlives each Home, which the tests rely on and reset where
 * needed.
 */
package app.sounds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rawesomestudios.bidensoundboard.Home;
import com.rawesomestudios.bidensoundboard.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Home home;

    /** Starts Home as a new process would: no taps counted. */
    @Before
    public void start() {
        // clickCount is static, so without this reset taps from an earlier test would shift when
        // the interstitial appears.
        SoundsFragment.clickCount = 0;
        home = Robolectric.buildActivity(Home.class).setup().get();
        // Runs work posted during start, such as the interstitial load, so tests see its result.
        idle();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper so far, such as posted ad loads and task
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Fragment> T page(Class<T> type) {
        // Searches the fragments the activity's manager holds and throws an AssertionError, not
        // null, when none matches, so a missing page fails plainly.
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError("no page " + type);
    }

    private RecyclerView sounds() {
        return home.findViewById(R.id.sounds_recycler_view);
    }

    private RecyclerView favorites() {
        // The Favorites page's root view is the RecyclerView it builds.
        return (RecyclerView) page(SoundListHolder.class).getView();
    }

    private static View item(RecyclerView list, int pos) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so this throws for
        // positions off screen.
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Long-presses the clip and returns its context menu. */
    private static AlertDialog menu(RecyclerView list, int pos) {
        item(list, pos).performLongClick();
        // The long-press's context menu is read as the most recent dialog shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static List<Integer> ids(AlertDialog menu) {
        List<Integer> ids = new ArrayList<>();
        ListAdapter items = menu.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            // Item ids in menu order; 1 Download, 2 Share, 3 Add, 4 Remove.
            ids.add(((MenuItem) items.getItem(i)).getItemId());
        }
        return ids;
    }

    private static void choose(RecyclerView list, int pos, int id) {
        AlertDialog menu = menu(list, pos);
        // Picks by id rather than place, since Add or Remove sits third either way.
        shadowOf(menu).clickOnItem(ids(menu).indexOf(id));
        // Idles so work the choice posted has run before the assertions.
        idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds, idling each time so results posted
        // from other threads reach the main thread; on timeout it returns quietly and the next
        // assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static int plays(int resId) {
        ShadowSoundPool pool = shadowOf(SoundsFragment.soundPool);
        // Counts the playbacks the shadow pool recorded for that raw resource, whatever sound id
        // it was loaded under.
        return pool.getResourcePlaybacks(resId).size();
    }

    private Set<String> saved() {
        // Null default, so "never saved" differs from an empty saved set.
        return home.getSharedPreferences(Home.FAVORITES, Context.MODE_PRIVATE).getStringSet(Home.FAVORITES, null);
    }

    @Test
    public void startShowsSoundsGridAndFavoritesPage() {
        ViewPager pager = home.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Sounds", pager.getAdapter().getPageTitle(0));
        assertEquals("Favorites", pager.getAdapter().getPageTitle(1));
        assertEquals(2, ((GridLayoutManager) sounds().getLayoutManager()).getSpanCount());
        assertEquals(78, sounds().getAdapter().getItemCount());
        assertEquals("You Ain't Black", ((TextView) item(sounds(), 0)).getText().toString());
        assertNotNull(home.findViewById(R.id.adView_sounds));
        assertNotNull(favorites());

        // A fresh Home, recreated, while the static lists remain; the count must stay 78 rather
        // than grow.
        home = Robolectric.buildActivity(Home.class).setup().recreate().get();
        idle();
        assertEquals(78, sounds().getAdapter().getItemCount());
    }

    @Test
    public void tapPlaysThatClip() {
        item(sounds(), 0).performClick();
        item(sounds(), 6).performClick();
        assertEquals(1, plays(R.raw.you_aint_black));
        assertEquals(1, plays(R.raw.cmon_man));
        assertEquals(2, SoundsFragment.clickCount);
    }

    @Test
    public void seventeenthTapShowsInterstitialInsteadAndLoadsAnother() {
        SoundsFragment fragment = page(SoundsFragment.class);
        Object shown = fragment.interstitialAd;
        assertNotNull(shown);
        // Seventeen taps: the first sixteen play and the seventeenth shows the ad instead, seen
        // here as clickCount back at 0.
        for (int i = 0; i < 17; i++) {
            item(sounds(), 0).performClick();
        }
        assertEquals(16, plays(R.raw.you_aint_black));
        assertEquals(0, SoundsFragment.clickCount);
        // InterstitialAd.show closes the ad at once, so FullScreenCallback asks for another, whose
        // load is posted and lands only after idling; a different object shows the old ad was
        // dropped.
        idle();
        assertNotNull(fragment.interstitialAd);
        assertNotSame(shown, fragment.interstitialAd);
    }

    @Test
    public void menuOffersAddOrRemoveOnEitherPage() {
        assertEquals(List.of(1, 2, 3), ids(menu(sounds(), 4)));
        assertEquals(4, SoundAdapter.selectedPos);
        choose(sounds(), 4, 3);
        // Once added, the Favorites list's row 4 holds the clip, so its menu too offers Remove
        // (4).
        assertEquals(List.of(1, 2, 4), ids(menu(favorites(), 4)));
        assertEquals(List.of(1, 2, 4), ids(menu(sounds(), 4)));
    }

    @Test
    public void shareSendsCachedCopyThroughFileProvider() throws Exception {
        choose(sounds(), 0, 2);
        // Share starts a chooser, and the send intent rides in its EXTRA_INTENT.
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/ogg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's provider authority, through which other apps
        // read the cached copy.
        assertTrue(stream.toString().startsWith("content://com.example.soundboard/"));
        byte[] clip = home.getResources().openRawResource(R.raw.you_aint_black).readAllBytes();
        // The cached copy, named name plus .ogg, must match the raw resource byte for byte.
        assertArrayEquals(clip, Files.readAllBytes(new File(home.getCacheDir(), "you_aint_black.ogg").toPath()));
    }

    @Test
    public void downloadEnqueuesClipTheStorageHoldsAndToastsOneItLacks() throws Exception {
        // A folder holding only cmon_man.ogg, served on a free loopback port: a path it holds
        // answers 200, any other 404, with no body.
        Path folder = Files.createTempDirectory("clips");
        Files.write(folder.resolve("cmon_man.ogg"), new byte[] {1});
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean held = Files.exists(folder.resolve(exchange.getRequestURI().getPath().substring(1)));
            exchange.sendResponseHeaders(held ? 200 : 404, -1);
            exchange.close();
        });
        server.start();
        try {
            // FirebaseStorage.getReference reads this property on each call, so it must be set
            // before the menu choice.
            System.setProperty("storage.root", "http://localhost:" + server.getAddress().getPort());
            DownloadManager downloads = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
            choose(sounds(), 6, 1);
            // The URL check runs on another thread, so the request arrives only after polling.
            await(() -> shadowOf(downloads).getRequestCount() == 1);
            DownloadManager.Request request = shadowOf(downloads).getRequest(0);
            assertEquals(System.getProperty("storage.root") + "/cmon_man.ogg", shadowOf(request).getUri().toString());
            assertTrue(shadowOf(request).getDestination().toString().endsWith("/Download/cmon_man.ogg"));

            // Clip 0's file is absent, so the server answers 404, the failure toast names the file
            // and the request count stays 1.
            choose(sounds(), 0, 1);
            await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast().contains("you_aint_black.ogg"));
            assertEquals(1, shadowOf(downloads).getRequestCount());
        } finally {
            // Stops the server even when an assertion fails, freeing the port.
            server.stop(0);
        }
    }

    @Test
    public void favoritesAreShownSavedAndReadBackAfterRestart() {
        choose(sounds(), 0, 3);
        choose(sounds(), 2, 3);
        // Favorite rows have height; the non-favorite row between them is laid out at 0.
        assertTrue(item(favorites(), 0).getHeight() > 0);
        assertTrue(item(favorites(), 2).getHeight() > 0);
        assertEquals(0, item(favorites(), 1).getHeight());
        assertEquals(Set.of("you_aint_black", "hundred_fifty_million_killed"), saved());

        // Removing from the Favorites page clears the clip's row, its entry in the list and its
        // saved name.
        choose(favorites(), 0, 4);
        assertEquals(0, item(favorites(), 0).getHeight());
        assertNull(SoundListHolder.favorites.get(0));
        assertEquals(Set.of("hundred_fifty_million_killed"), saved());

        // Rebuilds Home as on a new launch; the lists are filled again from the saved names, and a
        // tap on a Favorites row plays that clip.
        start();
        assertTrue(SoundsFragment.sounds.get(2).favorite);
        assertFalse(SoundsFragment.sounds.get(0).favorite);
        assertTrue(item(favorites(), 2).getHeight() > 0);
        item(favorites(), 2).performClick();
        assertEquals(1, plays(R.raw.hundred_fifty_million_killed));
    }
}
