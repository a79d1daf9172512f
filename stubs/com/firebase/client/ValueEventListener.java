// Stand-in for the Firebase client SDK's value listener, which can't be reached here: called on the
// main thread with a node's value from the in-memory data tree.
package com.firebase.client;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(FirebaseError firebaseError);
}
