/*
 * Builds the Favorites page. On create it reads the saved favorite names, sets each clip's flag in
 * SoundsFragment.sounds and fills a static list parallel to it, with null for non-favorites. It
 * then wraps that list in a new static adapter. Its view is a vertical list whose taps reuse the
 * Sounds page's listener, so tapping row i acts exactly as tapping clip i there.
 */
package app.sounds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rawesomestudios.bidensoundboard.Home;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Home's "Favorites" page.
 */
public class SoundListHolder extends Fragment {
    /** Same size and positions as SoundsFragment.sounds: the clip where it is a favorite, else null. */
    public static List<SoundClip> favorites = new ArrayList<>();
    public static SoundAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Home creates the Sounds page first, so the clips are listed: mark the saved favorites.
        Set<String> saved = requireContext().getSharedPreferences(Home.FAVORITES, Context.MODE_PRIVATE)
                .getStringSet(Home.FAVORITES, Collections.emptySet());
        // The list is static and outlives the fragment; without clearing, a recreated page would
        // append a second copy and break the position match with SoundsFragment.sounds.
        favorites.clear();
        for (SoundClip clip : SoundsFragment.sounds) {
            clip.favorite = saved.contains(clip.name);
            favorites.add(clip.favorite ? clip : null);
        }
        adapter = new SoundAdapter(favorites, requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A tap goes through the Sounds page's listener: same positions, same play and ad rule.
        for (Fragment page : getParentFragmentManager().getFragments()) {
            if (page instanceof SoundsFragment) {
                // The new adapter starts with a null listener, so a tap before this copy would
                // throw.
                adapter.clickListener = ((SoundsFragment) page).adapter.clickListener;
            }
        }
        RecyclerView view = new RecyclerView(requireContext());
        view.setLayoutManager(new LinearLayoutManager(requireContext()));
        view.setAdapter(adapter);
        return view;
    }
}
