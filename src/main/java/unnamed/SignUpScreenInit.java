package unnamed;

/**
 * The static initializer sets DEFAULT_VALUE to 0 and resolves the Kotlin class of SignUpDummy,
 * discarding its simple name.
 */
public abstract class SignUpScreenInit {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ClassReflection.getOrCreateKotlinClass(com.dorrarex.platform.components.myk.auth.main.signup.ui.SignUpDummy.class).getSimpleName();
    }
}
