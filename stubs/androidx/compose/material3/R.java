package androidx.compose.material3;

/** Stand-in for Material3's generated R (the build makes no R for the AARs): the strings it reads, the app's. */
public final class R {
    private R() {
    }

    public static final class string {
        public static int m3c_dialog = com.brareto.social.R.string.m3c_dialog;

        private string() {
        }
    }
}
