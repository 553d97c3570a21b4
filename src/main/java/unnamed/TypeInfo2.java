package unnamed;

import java.util.List;

/**
 * Represents runtime type information for Kotlin types.
 */
public interface TypeInfo2 extends AnnotatedElementInfo
{

    /**
     * Returns classifier of the Kotlin type.
     */
    ClassifierInfo getClassifier();

    /**
     * Returns type arguments of the Kotlin type.
     */
    List getArguments();

    /**
     * Returns whether the Kotlin type is marked nullable.
     */
    boolean isMarkedNullable();
}
