// Stand-in for the cloud storage client's download-URL request (not served here): asks the storage
// server for the object; its URL is the download URL where the server has it.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetDownloadUrlTask implements Runnable {
    private final StorageReference reference;
    private final TaskCompletionSource<Uri> source;

    public GetDownloadUrlTask(StorageReference reference, TaskCompletionSource<Uri> source) {
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(reference.storageUri.toString()).openConnection();
            connection.setRequestMethod("HEAD");
            int code = connection.getResponseCode();
            connection.disconnect();
            if (code == HttpURLConnection.HTTP_OK) {
                source.setResult(reference.storageUri);
            } else {
                // A plain IOException, where the real client fails with a StorageException.
                source.setException(new IOException("Object does not exist at location " + reference.storageUri + " (HTTP " + code + ")"));
            }
        } catch (IOException e) {
            source.setException(new IOException("Storage unreachable at " + reference.storageUri + ": " + e.getMessage(), e));
        }
    }
}
