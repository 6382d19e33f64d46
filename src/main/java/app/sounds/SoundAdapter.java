/*
 * Lists clips as rows of the sound_item layout, read as a TextView, and forwards each tap's
 * adapter position to clickListener. A long-press stores the row's position in the static
 * selectedPos and builds a menu with item ids 1 Download, 2 Share, 3 Add and 4 Remove. Other code
 * reads selectedPos; UploadSuccessListener, for one, indexes SoundsFragment.sounds with it. That
 * works from either page because the Favorites list keeps the same positions as the Sounds list.
 */
package app.sounds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rawesomestudios.bidensoundboard.R;

import java.util.List;

/**
 * Shows each clip by title. A null clip, as in SoundListHolder.favorites, shows nothing and takes
 * no room. A long-press opens the menu that SoundsFragment.onContextItemSelected handles.
 */
public class SoundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Position of the clip last long-pressed, on either page. */
    public static int selectedPos;
    /**
     * Set by the owner before any tap, since a tap calls it with no null check.
     */
    public SoundClickListener clickListener;
    private final List<SoundClip> sounds;
    private final Context context;

    public interface SoundClickListener {
        void onSoundClicked(int pos);
    }

    public SoundAdapter(List<SoundClip> sounds, Context context) {
        this.sounds = sounds;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sound_item, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        // The position is read when the tap happens, not at bind time, so a recycled holder
        // reports the row it shows now.
        view.setOnClickListener(v -> clickListener.onSoundClicked(holder.getBindingAdapterPosition()));
        view.setOnCreateContextMenuListener((menu, v, menuInfo) -> {
            selectedPos = holder.getBindingAdapterPosition();
            menu.add(0, 1, 0, "Download");
            menu.add(0, 2, 0, "Share");
            // Reads the flag from this adapter's own list; both pages hold the same clip objects,
            // so their menus agree (position 4 offers 1, 2, 3, then 1, 2, 4 once added).
            if (sounds.get(selectedPos).favorite) {
                menu.add(0, 4, 0, "Remove from Favorites");
            } else {
                menu.add(0, 3, 0, "Add to Favorites");
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SoundClip clip = sounds.get(position);
        // Set on every bind in both directions, because a recycled holder may carry the other
        // height; hiding instead of removing keeps row i equal to clip i.
        holder.itemView.getLayoutParams().height = clip == null ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        ((TextView) holder.itemView).setText(clip == null ? "" : clip.title);
    }

    @Override
    public int getItemCount() {
        // Null entries count too, so the Favorites page has as many rows as the Sounds page.
        return sounds.size();
    }
}
