/*
 * Stand-in for cloud.mindbox:mindbox-firebase, which no registry here serves: the token that tells
 * Mindbox.init to take pushes from Firebase. It does nothing by itself.
 */
package cloud.mindbox.mindbox_firebase;

public final class MindboxFirebase {

    public static final MindboxFirebase INSTANCE = new MindboxFirebase();

    private MindboxFirebase() {
    }
}
