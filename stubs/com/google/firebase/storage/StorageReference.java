// Stand-in for the cloud storage client's reference to an object (not served here).
package com.google.firebase.storage;

import android.net.Uri;

public class StorageReference {
    /** The object's URL. */
    public final Uri storageUri;
    /** The storage it lies in. */
    public final FirebaseStorage storage;

    public StorageReference(Uri storageUri, FirebaseStorage storage) {
        this.storageUri = storageUri;
        this.storage = storage;
    }
}
