/*
 * Wraps one native strength meter whose handle is created from the meter type's ordinal in the
 * constructor and released in finalize. Each checkPassword fills the single shared info object in
 * native code, then returns a clone of it.
 */
package com.dorrarex.passwordmanager.dao.passwords;

public final class PasswordStrengthMeter
{
    public final long            handle;
    public final PasswordInfo info;

    @SuppressWarnings("unused")
    public PasswordStrengthMeter(PasswordMeterType passwordMeterType)
    {
        info   = new PasswordInfo();
        handle = init(passwordMeterType.ordinal());
    }

    @Override
    public final void finalize() throws Throwable
    {
        release(handle);

        super.finalize();
    }

    @SuppressWarnings("unused")
    public final PasswordInfo checkPassword(String password)
    {
        // info is reused across calls, so the returned clone keeps its field values when later
        // checks overwrite info.
        fillPasswordInfo(handle, info, password);

        return info.clone();
    }

    private synchronized native long init(int passwordMeterType);

    private native void release(long nativeHandle);

    private native void fillPasswordInfo(long nativeHandle, PasswordInfo info, String password);
}
