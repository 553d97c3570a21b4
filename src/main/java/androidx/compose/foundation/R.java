package androidx.compose.foundation;

public final class R {
    private R() {
    }

    public static final class string {

        public static final int tooltip_description = 2132019671;
        public static final int tooltip_label = 2132019672;
        public static final int autofill = 2132017239;

        private string() {
        }
    }


    public static final class id {
        public static final int compose_prefetch_scheduler = 2131362246;

        private id() {
        }
    }
}
