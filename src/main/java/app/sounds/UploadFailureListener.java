/*
 * Shows the exception's message in a long toast on the fragment's context; nothing is retried and
 * no download is queued.
 */
package app.sounds;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Tells the user why the download could not start.
 */
public class UploadFailureListener implements OnFailureListener {
    private final SoundsFragment fragment;

    public UploadFailureListener(SoundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Exception e) {
        Toast.makeText(fragment.requireContext(), e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
