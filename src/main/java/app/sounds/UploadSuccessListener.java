/*
 * Receives the clip's download URL and queues a system download of it. The saved file is named
 * after the clip at SoundAdapter.selectedPos plus SoundsFragment.extension, and a notification
 * appears when it completes.
 */
package app.sounds;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Hands the selected clip's download URL to DownloadManager, to be saved in the public Downloads folder.
 */
public class UploadSuccessListener implements OnSuccessListener<Uri> {
    private final SoundsFragment fragment;

    public UploadSuccessListener(SoundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Uri uri) {
        // selectedPos is read when the URL arrives and indexes SoundsFragment.sounds, valid from
        // either page since positions match; for example, position 6 saves as cmon_man.ogg.
        String fileName = SoundsFragment.sounds.get(SoundAdapter.selectedPos).name + SoundsFragment.extension;
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
