/*
 * Builds Home with Robolectric up to resumed and idles the main looper so posted work runs. It
 * then prints the pager's two page titles, the Sounds grid's clip count and the titles of its
 * first four rows. It asserts nothing, so the run passes whenever start-up and printing don't
 * throw.
 */
package app.sounds;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rawesomestudios.bidensoundboard.Home;
import com.rawesomestudios.bidensoundboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the app with Robolectric as its host (mvn -q test -Dtest=Launch), building
 * Home through its lifecycle to resumed, and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void home() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PagerAdapter pages = ((ViewPager) home.findViewById(R.id.pager)).getAdapter();
        RecyclerView grid = home.findViewById(R.id.sounds_recycler_view);
        System.out.println("Pages: " + pages.getPageTitle(0) + " | " + pages.getPageTitle(1));
        System.out.println("Clips in the Sounds grid: " + grid.getAdapter().getItemCount() + ", first:");
        for (int i = 0; i < 4; i++) {
            // Assumes at least four rows are laid out; otherwise findViewHolderForAdapterPosition
            // gives null and the run throws.
            System.out.println("  " + ((TextView) grid.findViewHolderForAdapterPosition(i).itemView).getText());
        }
    }
}
