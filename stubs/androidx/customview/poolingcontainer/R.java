package androidx.customview.poolingcontainer;

/** Stand-in for customview-poolingcontainer's generated R (the build makes no R for the AARs): the view tag ids, the app's. */
public final class R {
    private R() {
    }

    public static final class id {
        public static int is_pooling_container_tag = com.brareto.social.R.id.is_pooling_container_tag;
        public static int pooling_container_listener_holder_tag = com.brareto.social.R.id.pooling_container_listener_holder_tag;

        private id() {
        }
    }
}
