/*
 * Shows a two-column grid of short audio clips, plays a clip when its tile is tapped, and offers
 * save, share and favorite actions from a context menu. onCreate rebuilds the static clip list and
 * loads every clip's raw resource into a one-stream SoundPool, storing each returned sound ID on
 * its clip. onCreateView wires the adapter, a banner ad and an interstitial ad, which replaces a
 * sound tap once the shared tap counter reaches 16. Context menu actions work on
 * SoundAdapter.selectedPos: saving fetches a Firebase Storage download URL for the clip, sharing
 * copies the raw resource to the cache directory and sends it through a FileProvider URI, and
 * favorites update SoundListHolder at the same index before persisting through Home. The static
 * clip list, sound pool and tap counter live until onDestroy releases the pool.
 */
package app.sounds;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.GetDownloadUrlTask;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTaskScheduler;
import com.google.firebase.storage.internal.Slashes;
import com.rawesomestudios.bidensoundboard.Home;
import com.rawesomestudios.bidensoundboard.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public class SoundsFragment extends Fragment {


    /**
     * Static, so SoundAdapter, the static playSound and the favorites code all address the same
     * clips by position. Each SoundClip also carries the soundId filled in by onCreate and the
     * favorite flag set by the context menu.
     */
    public static List<SoundClip> sounds = new ArrayList<>();
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public SoundAdapter adapter;
    /**
     * Static so playSound can reach it. It exists from onCreate until onDestroy releases it and
     * sets it to null, so playSound must only run inside that window.
     */
    public static SoundPool soundPool;
    public AdView adView;
    /**
     * Null until an interstitial finishes loading, and null again after a load fails. The tap
     * handler shows an ad only while this is non-null.
     */
    public InterstitialAd interstitialAd;
    private static final String TAG = "ContentValues";
    /**
     * Static, so the count carries over when the fragment is recreated in the same process. Sound
     * taps and every context item selection raise it, and only a shown interstitial resets it to
     * 0.
     */
    public static int clickCount;

    /**
     * Appended to a clip's name for both the Storage object name and the cached share file; the
     * share intent declares audio/ogg to match.
     */
    public static String extension = ".ogg";


    /**
     * Looks up the clip by list position and plays its loaded sound at full volume on both
     * channels, priority 0, no loop, normal rate. Loading is asynchronous, so a tap before the
     * clip has finished loading may produce no sound.
     */
    public static void playSound(int pos){
        SoundClip clip = sounds.get(pos);
        soundPool.play(clip.soundId, 1f,1f, 0, 0, 1);
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseStorage storage = FirebaseStorage.getInstance();
        StorageReference storRef = storage.getReference();

        // List order fixes each clip's position, and that position is what playSound,
        // SoundAdapter.selectedPos and SoundListHolder.favorites index by. Inserting or reordering
        // entries shifts every later index. The list is static, so a recreated fragment starts it anew.
        sounds.clear();
        sounds.add(new SoundClip("you_aint_black", "You Ain't Black", R.raw.you_aint_black));
        sounds.add(new SoundClip("you_know_the_thing", "You Know the Thing..", R.raw.you_know_the_thing));
        sounds.add(new SoundClip("hundred_fifty_million_killed", "150 Million Killed", R.raw.hundred_fifty_million_killed));

        sounds.add(new SoundClip("i_got_hairy_legs", "Hairy Legs", R.raw.i_got_hairy_legs));
        sounds.add(new SoundClip("kids_jumping_on_my_lap", "Kids Jumping on Lap", R.raw.kids_jumping_on_my_lap));
        sounds.add(new SoundClip("poor_kids_just_as_bright_as_white_kids", "Poor and White Kids", R.raw.poor_kids_just_as_bright_as_white_kids));

        sounds.add(new SoundClip("cmon_man", "C'mon Man", R.raw.cmon_man));
        sounds.add(new SoundClip("trunalimunumaprzure", "Trunalimunumaprzure", R.raw.trunalimunumaprzure));
        sounds.add(new SoundClip("united_states_senate", "United States Senate", R.raw.united_states_senate));

        sounds.add(new SoundClip("lying_dog_faced_pony_soldier", "Dog Faced Pony Soldier", R.raw.lying_dog_faced_pony_soldier));
        sounds.add(new SoundClip("truth_over_facts", "Truth Over Facts", R.raw.truth_over_facts));
        sounds.add(new SoundClip("three_letter_word_jobs", "3 Letter Word: Jobs", R.raw.three_letter_word_jobs));

        sounds.add(new SoundClip("judge_my_mental_fitness", "Judge my Mental Fitness", R.raw.judge_my_mental_fitness));
        sounds.add(new SoundClip("slight_indian_accent", "7/11 Indian Accent", R.raw.slight_indian_accent));
        sounds.add(new SoundClip("why_why_why", "Why Why Why", R.raw.why_why_why));

        sounds.add(new SoundClip("badakathcare", "Badakathcare", R.raw.badakathcare));
        sounds.add(new SoundClip("sick_and_tired_of_smart_guys", "Sick and Tired of Smart Guys", R.raw.sick_and_tired_of_smart_guys));
        sounds.add(new SoundClip("when_you_think_about_it", "When You Think About It", R.raw.when_you_think_about_it));

        sounds.add(new SoundClip("seven_twenty_million_women", "720 Million Women", R.raw.seven_twenty_million_women));
        sounds.add(new SoundClip("go_to_joe_three_o_three_three_o", "Go to Joe, 30330", R.raw.go_to_joe_three_o_three_three_o));
        sounds.add(new SoundClip("ten_fifteen_percent_not_good_people", "10-15%: Bad people", R.raw.ten_fifteen_percent_not_good_people));

        sounds.add(new SoundClip("i_am_forward_to_debates", "I am Forward to Debates", R.raw.i_am_forward_to_debates));
        sounds.add(new SoundClip("boom_boom_boom", "Boom Boom Boom", R.raw.boom_boom_boom));
        sounds.add(new SoundClip("trying_your_breast", "Trying Your Breast", R.raw.trying_your_breast));

        sounds.add(new SoundClip("beat_joe_biden", "Beat Joe Biden", R.raw.beat_joe_biden));
        sounds.add(new SoundClip("reelect_trump", "Reelect Trump", R.raw.reelect_trump));
        sounds.add(new SoundClip("million_billion_trillion", "Million Billion Trillion", R.raw.million_billion_trillion));

        sounds.add(new SoundClip("latinos_diverse_unlike_blacks", "Latino diverse unlike Black", R.raw.latinos_diverse_unlike_blacks));
        sounds.add(new SoundClip("not_blue_or_red_states_but_red_states", "Not Blue States or Red States", R.raw.not_blue_or_red_states_but_red_states));
        sounds.add(new SoundClip("best_i_dont", "Best I Don't", R.raw.best_i_dont));

        sounds.add(new SoundClip("billions", "Billions", R.raw.billions));
        sounds.add(new SoundClip("blafrican_american", "Blafrican American", R.raw.blafrican_american));
        sounds.add(new SoundClip("cornpop", "CornPop was a Bad Dude", R.raw.cornpop));

        sounds.add(new SoundClip("not_going_nuts", "Not Going Nuts", R.raw.not_going_nuts));
        sounds.add(new SoundClip("clap_you_stupid_bastards", "Clap You Stupid Bastards", R.raw.clap_you_stupid_bastards));
        sounds.add(new SoundClip("not_sophisticated", "Not Sophisticated", R.raw.not_sophisticated));

        sounds.add(new SoundClip("havent_taken_test", "Haven't Taken Test", R.raw.havent_taken_test));
        sounds.add(new SoundClip("capital_gains_tax", "Capital Gains Tax", R.raw.capital_gains_tax));
        sounds.add(new SoundClip("president_has_no_intercourse_whatsoever", "President has no Intercourse", R.raw.president_has_no_intercourse_whatsoever));

        sounds.add(new SoundClip("chuck", "Chuck", R.raw.chuck));
        sounds.add(new SoundClip("for_ask_a_favor", "For Ask a Favor", R.raw.for_ask_a_favor));
        sounds.add(new SoundClip("massachusetts_mayor", "Massachusetts Mayor", R.raw.massachusetts_mayor));

        sounds.add(new SoundClip("no_clips", "No Clips", R.raw.no_clips));
        sounds.add(new SoundClip("nonviolent_crime", "Nonviolent Crime", R.raw.nonviolent_crime));
        sounds.add(new SoundClip("prison_not_jail", "Prison Not Jail", R.raw.prison_not_jail));

        sounds.add(new SoundClip("rapidly_rising", "Rapidly Rising", R.raw.rapidly_rising));
        sounds.add(new SoundClip("we_cant_do_it", "We Can't Do It", R.raw.we_cant_do_it));
        sounds.add(new SoundClip("super_thursday", "Super Thursday", R.raw.super_thursday));

        sounds.add(new SoundClip("vote_for_other_person", "Vote the Other Person", R.raw.vote_for_other_person));
        sounds.add(new SoundClip("that_way", "That Way", R.raw.that_way));
        sounds.add(new SoundClip("two_fifty_miles", "250 Miles", R.raw.two_fifty_miles));

        sounds.add(new SoundClip("friend", "Friend Friend Friend", R.raw.friend));
        sounds.add(new SoundClip("sixties", "60s 60s 60s", R.raw.sixties));
        sounds.add(new SoundClip("uhh_anyway", "Uhh Anyway", R.raw.uhh_anyway));

        sounds.add(new SoundClip("b_o_o_oh_ay_way", "30330: Oh Ay Way", R.raw.b_o_o_oh_ay_way));
        sounds.add(new SoundClip("my_boss", "My Boss", R.raw.my_boss));
        sounds.add(new SoundClip("will_you_shut_up_man", "Will You Shut Up Man", R.raw.will_you_shut_up_man));

        sounds.add(new SoundClip("barack_america", "Barack America", R.raw.barack_america));
        sounds.add(new SoundClip("china_eat_our_lunch", "China won't eat our Lunch", R.raw.china_eat_our_lunch));
        sounds.add(new SoundClip("china_not_competition", "China is not Bad", R.raw.china_not_competition));

        sounds.add(new SoundClip("eight_more_years", "Eight more Years", R.raw.eight_more_years));
        sounds.add(new SoundClip("hillary_clinton_better_pick", "Hillary is better", R.raw.hillary_clinton_better_pick));
        sounds.add(new SoundClip("lets_do_pushups", "Let's do Pushups", R.raw.lets_do_pushups));

        sounds.add(new SoundClip("look_fat_look", "Look Fat, Look", R.raw.look_fat_look));
        sounds.add(new SoundClip("o_biden_bama_democrat", "O'Bidem Bama", R.raw.o_biden_bama_democrat));
        sounds.add(new SoundClip("permission_to_touch_him", "Touch Him", R.raw.permission_to_touch_him));

        sounds.add(new SoundClip("president_has_big_stick", "Big Stick", R.raw.president_has_big_stick));
        sounds.add(new SoundClip("prostitute_myself", "Prostitute Myself", R.raw.prostitute_myself));
        sounds.add(new SoundClip("punching_at_it", "Punching Women", R.raw.punching_at_it));

        sounds.add(new SoundClip("record_player", "Record Player", R.raw.record_player));
        sounds.add(new SoundClip("switched_on_me", "Switched on Me", R.raw.switched_on_me));
        sounds.add(new SoundClip("wake_up", "Wake Up", R.raw.wake_up));

        sounds.add(new SoundClip("wife_left_ya", "Wife Left You", R.raw.wife_left_ya));
        sounds.add(new SoundClip("beijing", "China Policy", R.raw.beijing));
        sounds.add(new SoundClip("donald_hump", "Donald Hump", R.raw.donald_hump));

        sounds.add(new SoundClip("i_propose_and_digress_slightly", "Propose and Digress", R.raw.i_propose_and_digress_slightly));
        sounds.add(new SoundClip("rejoin_ttp", "Rejoin TTP", R.raw.rejoin_ttp));
        // With this entry the list holds 78 clips, so valid positions run from 0 to 77.
        sounds.add(new SoundClip("tump_and_democrogues", "Tump and Democrogues", R.raw.tump_and_democrogues));

        // These attributes go to the pool builder, so every stream it plays uses game usage and
        // the sonification content type.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        // One stream caps playback at a single clip at a time.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(attributes)
                .build();

        // Loads each clip's raw resource at priority 1 and stores the returned sound ID on the
        // clip, which playSound later passes to play. The loads finish after onCreate returns.
        for(int i = 0; i<sounds.size(); i++){
            sounds.get(i).soundId = soundPool.load(requireContext(), sounds.get(i).resId, 1);
        }

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sounds, container, false);

        recyclerView = view.findViewById(R.id.sounds_recycler_view);
        // Two columns, so the 78 clips fill 39 rows.
        layoutManager = new GridLayoutManager(requireActivity().getApplicationContext(), 2);

        // The adapter gets the same static list, so the positions it reports match playSound and
        // the context menu handlers.
        adapter = new SoundAdapter(sounds, requireContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adView = view.findViewById(R.id.adView_sounds);
        AdRequest request = new AdRequest.Builder().build();
        // The banner request is sent before MobileAds.initialize below, whose callback is empty,
        // so nothing waits on initialization.
        adView.loadAd(request);

        MobileAds.initialize(requireContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Each view creation starts a new interstitial load; the result arrives later in
        // interstitialAd.
        loadInterstitialAd();

        adapter.clickListener = new SoundAdapter.SoundClickListener() {

            @Override
            public void onSoundClicked(int pos) {
                // every 16 plays an interstitial is shown instead of the sound
                if(interstitialAd != null && clickCount >= 16){
                    // Example: starting at 0, taps 1 to 16 play sounds and raise the count to 16.
                    // Tap 17, if an ad is loaded, shows it without playing and resets the count to
                    // 0. While no ad is loaded the count keeps climbing and sounds keep playing,
                    // so the first tap after a load shows the ad.
                    clickCount = 0;
                    interstitialAd.show(getActivity());
                }
                else{
                    clickCount++;
                    playSound(pos);
                }
            }
        };

        return view;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Item ids 1 to 4 select save, share, add favorite and remove favorite. Every branch acts
        // on SoundAdapter.selectedPos, which must already hold the long-pressed clip's position.
        if(item.getItemId() == 1){

            int sdkInt = Build.VERSION.SDK_INT;
            boolean save;
            // The runtime storage permission is checked only on API 23 to 28. Below 23 it is
            // granted at install, and from API 29 the code saves without it. Example: API 28
            // without the grant goes to the request branch, while API 30 goes straight to saving.
            if (sdkInt >= Build.VERSION_CODES.Q || sdkInt < Build.VERSION_CODES.M
                    || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                save = true;
            }
            else {
                // request the storage permission with request code 1
                Activity activity = getActivity();
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Rejects empty permission names with IllegalArgumentException before any request
                // is made; the single hard-coded name always passes.
                for (String requested : permissions) {
                    if (TextUtils.isEmpty(requested)) {
                        throw new IllegalArgumentException("Permission request for permissions "
                                + Arrays.toString(permissions) + " must not contain null or empty values");
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (activity instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
                        Objects.requireNonNull(activity);
                    }
                    // Request code 1 identifies this request in the permission result.
                    activity.requestPermissions(permissions, 1);
                }
                else if (activity instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
                    ActivityCompat.requestPermissions(activity, permissions, 1);
                }
                // The save is not queued: the user sees the toast and must pick save again after
                // granting.
                save = false;
            }

            if(save){
                //reference your file
                FirebaseStorage storage = FirebaseStorage.getInstance();
                StorageReference storRef = storage.getReference();
                // Example: the clip named cmon_man becomes the object cmon_man.ogg directly under
                // the bucket root. Appending the extension also keeps the name non-empty, so the
                // check below passes.
                String childName = sounds.get(SoundAdapter.selectedPos).name + extension;
                Preconditions.checkArgument(!TextUtils.isEmpty(childName), "childName cannot be null or empty");
                // The normalized name is encoded with its slashes kept and appended as a path to
                // the root reference's URI. The new reference shares the root's FirebaseStorage
                // instance.
                String normalized = Slashes.normalizeSlashes(childName);
                Uri childUri = storRef.storageUri.buildUpon().appendEncodedPath(Slashes.preserveSlashEncode(normalized)).build();
                StorageReference clipRef = new StorageReference(childUri, storRef.storage);

                // fetch the download URL of the clip on the scheduler
                TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
                // The task fetches the object's download URL and completes source with the Uri or
                // an exception. Running it on the Storage command pool keeps the network call off
                // the main thread.
                GetDownloadUrlTask urlTask = new GetDownloadUrlTask(clipRef, source);
                StorageTaskScheduler.COMMAND_POOL_EXECUTOR.execute(urlTask);
                Task<Uri> task = source.getTask();
                UploadSuccessListener successListener = new UploadSuccessListener(this);
                Executor executor = TaskExecutors.MAIN_THREAD;
                // Both listeners are given this fragment and run on the main thread. The success
                // listener receives the download Uri and the failure listener the exception.
                task.addOnSuccessListener(executor, successListener);
                task.addOnFailureListener(executor, new UploadFailureListener(this));
            }
            else
            {
                Toast.makeText(requireContext(), "Storage Permissions Needed", Toast.LENGTH_SHORT).show();
            }
        }
        else if (item.getItemId() == 2){
            //share it
            try {
                // The cached copy is overwritten each time (append false), so repeated shares of
                // one clip reuse one file.
                File file = new File(requireContext().getCacheDir()
                        + "/" + sounds.get(SoundAdapter.selectedPos).name + extension);
                Resources r = getResources();
                InputStream is = r.openRawResource(sounds.get(SoundAdapter.selectedPos).resId);
                FileOutputStream fos = new FileOutputStream(file, false);
                byte[] buffer = new byte[1024];

                try {
                    int i;
                    // read returns -1 at end of stream. Each pass writes only the i bytes just
                    // read, so the last partial chunk is not padded.
                    while ((i = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, i);
                    }
                } finally {
                    // Both streams are closed even when a read or write throws; the exception then
                    // reaches the outer catch.
                    is.close();
                    fos.close();
                }



                // The authority must match a FileProvider declared for the app, and the cache file
                // must lie under a path it exposes. Otherwise getUriForFile throws
                // IllegalArgumentException, which the catch below turns into a toast.
                Uri contentUri = FileProvider.getUriForFile(requireContext(), "com.example.soundboard", file.getAbsoluteFile());

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("audio/ogg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                // The chooser lets the user pick the receiving app; the stream extra carries the
                // content URI, not a file path.
                startActivity(Intent.createChooser( shareIntent, "Select an App"));

            }
            catch(Exception e){
                // Any failure in copying, URI creation or starting the chooser is shown with its
                // message instead of crashing the fragment.
                Toast.makeText(requireContext(),
                        "Error: " + e.getMessage(),
                        Toast.LENGTH_LONG).show();
            }
        }
        else if (item.getItemId() == 3){
            //add to favorites
            sounds.get(SoundAdapter.selectedPos).favorite = true;
            // SoundListHolder.favorites is indexed by the same positions as sounds and holds the
            // clip where it is a favorite. set needs the list to already have a slot at this
            // position.
            SoundListHolder.favorites.set(SoundAdapter.selectedPos, sounds.get(SoundAdapter.selectedPos));
            SoundListHolder.adapter.notifyItemChanged(SoundAdapter.selectedPos);
            // Persisting right after the in-memory update keeps the stored favorites in step with
            // the flag and the holder list.
            Home.saveFavorites(requireContext());
        }
        else if (item.getItemId() == 4){
            //remove from favorites
            sounds.get(SoundAdapter.selectedPos).favorite = false;
            // Removal leaves a null hole instead of shrinking the list, so later favorites keep
            // positions aligned with sounds.
            SoundListHolder.favorites.set(SoundAdapter.selectedPos, null);
            SoundListHolder.adapter.notifyItemChanged(SoundAdapter.selectedPos);
            Home.saveFavorites(requireContext());
        }

        // Reached for every item id, including ids not handled above, so menu use also counts
        // toward the interstitial threshold. The ad itself only appears on a later sound tap.
        clickCount++;

        // The base class result is returned even for handled items.
        return super.onContextItemSelected(item);
    }

    /**
     * Loads an interstitial with the ad unit id from the sound_interstitial string resource. The
     * callbacks fire later, so interstitialAd keeps its previous value until one of them runs.
     */
    public final void loadInterstitialAd(){
        String adId = getString(R.string.sound_interstitial);
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(requireContext(), adId, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i(TAG, loadAdError.getMessage());
                // Clearing the field makes the tap handler keep playing sounds instead of trying
                // to show an ad.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.i(TAG, "onAdLoaded");
                // The full-screen callback is given this fragment along with the newly loaded ad.
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(SoundsFragment.this));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only logs the first result when it is granted; it does not resume the save, which the
        // user must pick again.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v(TAG,"Permission: "+permissions[0]+ "was "+grantResults[0]);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release frees every loaded sound, so their IDs no longer play. The next onCreate builds
        // a fresh pool and reloads all clips, overwriting each soundId.
        soundPool.release();
        soundPool = null;
    }
}
