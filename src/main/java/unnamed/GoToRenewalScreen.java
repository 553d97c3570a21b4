/*
 * Stateless screen command: all instances are equal, so the constant hash keeps hashCode
 * consistent with equals, and toString always reports a null renewal form.
 */
package unnamed;

public final class GoToRenewalScreen implements ScreenCommand
{

    @Override
    public final boolean equals(Object o)
    {
        if (this != o)
        {
            return o instanceof GoToRenewalScreen;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return 0;
    }

    @Override
    public final String toString()
    {
        return "GoToRenewalScreen(renewalForm=null)";
    }
}
