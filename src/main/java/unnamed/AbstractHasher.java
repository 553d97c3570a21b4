/*
 * Builds Guava's Hasher put methods on top of putByte and putBytes(byte[], int, int), which
 * subclasses supply. Multi-byte values are split into single bytes, lowest byte first. Floats and
 * doubles are fed as their raw bit patterns, and putObject hands this same hasher to the Funnel so
 * the funnel's writes land here.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.Hasher;

import java.nio.charset.Charset;

public abstract class AbstractHasher
  implements Hasher
{
  public final Hasher putBoolean(boolean paramBoolean)
  {
    return putByte(paramBoolean ? (byte) 1 : (byte) 0);
  }
  
  public Hasher putBytes(byte[] paramArrayOfByte)
  {
    // A null array throws NullPointerException when its length is read.
    return putBytes(paramArrayOfByte, 0, paramArrayOfByte.length);
  }
  
  public Hasher putChar(char paramChar)
  {
    // The low byte goes first: 'A' (0x0041) feeds 0x41, then 0x00.
    putByte((byte) paramChar);
    putByte((byte) (paramChar >>> 8));
    return this;
  }
  
  public final Hasher putDouble(double paramDouble)
  {
    return putLong(Double.doubleToRawLongBits(paramDouble));
  }
  
  public final Hasher putFloat(float paramFloat)
  {
    return putInt(Float.floatToRawIntBits(paramFloat));
  }
  
  public Hasher putInt(int paramInt)
  {
    putByte((byte) paramInt);
    putByte((byte) (paramInt >>> 8));
    putByte((byte) (paramInt >>> 16));
    putByte((byte) (paramInt >>> 24));
    return this;
  }
  
  public Hasher putLong(long paramLong)
  {
    // Runs eight passes at shifts 0, 8, up to 56, and each cast keeps only the low byte.
    for (int i = 0; i < 64; i += 8)
    {
      putByte((byte) (int) (paramLong >>> i));
    }
    return this;
  }
  
  public final <T> Hasher putObject(T paramT, Funnel<? super T> paramFunnel)
  {
    paramFunnel.funnel(paramT, this);
    return this;
  }
  
  public Hasher putShort(short paramShort)
  {
    putByte((byte) paramShort);
    putByte((byte) (paramShort >>> 8));
    return this;
  }
  
  public Hasher putString(CharSequence paramCharSequence, Charset paramCharset)
  {
    // Encodes the whole sequence at once, so the bytes differ from putUnencodedChars, which feeds
    // two bytes per char.
    return putBytes(paramCharSequence.toString().getBytes(paramCharset));
  }
  
  public final Hasher putUnencodedChars(CharSequence paramCharSequence)
  {
    int i = 0;
    int j = paramCharSequence.length();
    while (i < j)
    {
      putChar(paramCharSequence.charAt(i));
      i += 1;
    }
    return this;
  }
}
