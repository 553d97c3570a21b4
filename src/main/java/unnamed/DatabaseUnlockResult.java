/*
 * Immutable value whose constructor takes the local code, the cloud code, then type; isNoErrors
 * compares against the NoErrors code from UnlockingResult$DatabaseUnlockingErrors.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.UnlockingResult$DatabaseUnlockingErrors;

/**
*Pair of int results; {@link #type} selects how they are printed.
*/

public final class DatabaseUnlockResult
{
    /**
     * EMPTY has both codes and type 0, so it prints in the position/length form.
     */
    public static final DatabaseUnlockResult EMPTY = new DatabaseUnlockResult(0, 0, 0);
    public final int type;
    public final int mLocalDatabaseUnlockingResult;
    public final int mCloudDatabaseUnlockingResult;

    public DatabaseUnlockResult(final int localDatabaseUnlockingResult, final int cloudDatabaseUnlockingResult, final int type)
    {
        this.type = type;
        mLocalDatabaseUnlockingResult = localDatabaseUnlockingResult;
        mCloudDatabaseUnlockingResult = cloudDatabaseUnlockingResult;
    }

    /**
     * Check no errors on unlocking database.
     */
    public boolean isNoErrors()
    {
        return mCloudDatabaseUnlockingResult == UnlockingResult$DatabaseUnlockingErrors.NoErrors.mType;
    }

    @Override
    public String toString()
    {
        // Only types 0 and 2 have custom formats; 1 or any other type falls back to Object's
        // toString.
        switch (type)
        {
            case 0:
                return BuilderStrings.appendIntThenSuffix(new StringBuilder()
                        .append(DatabaseUnlockResult.class.getSimpleName())
                        .append("[position = ")
                        .append(mLocalDatabaseUnlockingResult)
                        .append(", length = "), "]", mCloudDatabaseUnlockingResult);
            // For example local 3, cloud 4, type 2 builds
            // UnlockingResult{mLocalDatabaseUnlockingResult=3, mCloudDatabaseUnlockingResult= and
            // then hands 4 and '}' to BuilderChars.appendIntThenChar.
            case 2:
                return BuilderChars.appendIntThenChar(new StringBuilder("UnlockingResult{mLocalDatabaseUnlockingResult=")
                        .append(mLocalDatabaseUnlockingResult)
                        .append(", mCloudDatabaseUnlockingResult="), mCloudDatabaseUnlockingResult, '}');
            default:
                return super.toString();
        }
    }
}
