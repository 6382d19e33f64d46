/*
 * Starts the app as a two-page pager, page 0 the full clip list and page 1 the favorites. Pages
 * are created by position as the pager asks for them. It also offers a static helper that rewrites
 * the saved favorite names from the clips' current flags, which SoundListHolder reads on its next
 * create.
 */
package com.rawesomestudios.bidensoundboard;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashSet;
import java.util.Set;

import app.sounds.SoundClip;
import app.sounds.SoundListHolder;
import app.sounds.SoundsFragment;

/**
 * The launcher: two pages, "Sounds" (every clip) and "Favorites".
 */
public class Home extends FragmentActivity {
    /** Name of the preferences, and of their key, that hold the names of the favorite clips. */
    public static final String FAVORITES = "favorites";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ViewPager pager = findViewById(R.id.pager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves the off-screen page started but not
        // resumed.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            // Sounds comes first, so its clips are listed before the Favorites page reads them.
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new SoundsFragment() : new SoundListHolder();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Sounds" : "Favorites";
            }
        });
    }

    /** Saves the names of the clips that are favorites; SoundListHolder reads them back. */
    public static void saveFavorites(Context context) {
        // Rebuilt from every clip's flag rather than edited, so the saved set matches the current
        // flags exactly; flags on clips 0 and 2 save both names.
        Set<String> names = new HashSet<>();
        for (SoundClip clip : SoundsFragment.sounds) {
            if (clip.favorite) {
                names.add(clip.name);
            }
        }
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a read right after sees the new set.
        context.getSharedPreferences(FAVORITES, MODE_PRIVATE).edit().putStringSet(FAVORITES, names).apply();
    }
}
