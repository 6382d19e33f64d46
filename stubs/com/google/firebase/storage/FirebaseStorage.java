// Stand-in for the cloud storage client (not served here): a small working replacement whose
// storage is any plain HTTP server over a folder of clips, at the URL that the system property
// storage.root names (e.g. http://localhost:8000/ for a server on this machine).
package com.google.firebase.storage;

import android.net.Uri;

public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return instance;
    }

    /** The reference to the storage's root. */
    public StorageReference getReference() {
        // Root from a system property, not the app's configured bucket.
        return new StorageReference(Uri.parse(System.getProperty("storage.root", "")), this);
    }
}
