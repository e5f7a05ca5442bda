package androidx.lifecycle.viewmodel;

/** Stand-in for lifecycle-viewmodel's generated R (the build makes no R for the AARs): the view tree tag id, the app's. */
public final class R {
    private R() {
    }

    public static final class id {
        public static int view_tree_view_model_store_owner = com.brareto.social.R.id.view_tree_view_model_store_owner;

        private id() {
        }
    }
}
