package androidx.activity;

/** Stand-in for androidx.activity's generated R (the build makes no R for the AARs): the view tree tag id, the app's. */
public final class R {
    private R() {
    }

    public static final class id {
        public static int view_tree_on_back_pressed_dispatcher_owner = com.brareto.social.R.id.view_tree_on_back_pressed_dispatcher_owner;

        private id() {
        }
    }
}
