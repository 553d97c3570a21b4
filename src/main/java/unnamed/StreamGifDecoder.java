/*
 * Decodes GIF data from an InputStream. matches accepts a stream only when GIF decoding is not
 * disabled in the options and the listed parsers detect a GIF. decode reads the whole stream into
 * memory and hands it to arrayPool.decode as a ByteBuffer.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ValueCodec
{

	public final ArrayList parsers;
	public final ArrayPool arrayPool;

	public final ParserList parserList;

	public StreamGifDecoder(ArrayList list, ArrayPool arrayPool, ParserList parserList)
	{
		super();
		this.parsers = list;
		this.arrayPool = arrayPool;
		this.parserList = parserList;
	}

	@Override
	public final boolean matches(final Object object, final MessageDigestOptions options) throws IOException
	{
		final InputStream inputStream = (InputStream) object;
		return !((Boolean) options.get(GifOptions.DISABLE_DECODING)).booleanValue() && CommonUtils2.getImageTypeFromStream(parsers, inputStream, parserList) == ImageHeaderParser$ImageType.GIF;
	}

	@Override
	public final Poolable decode(final Object object, int n, final int n2, final MessageDigestOptions options)
	{
		final InputStream inputStream = (InputStream) object;
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
		byte[] byteArray;
		try
		{
			// Reads in 16 KiB chunks until read returns -1, copying only the bytes actually read
			// each time.
			final byte[] array = new byte[16384];
			while (true)
			{
				final int amount = inputStream.read(array);
				if (amount == -1)
				{
					break;
				}
				byteArrayOutputStream.write(array, 0, amount);
			}
			byteArrayOutputStream.flush();
			byteArray = byteArrayOutputStream.toByteArray();
		}
		catch (IOException ex)
		{
			// On a read failure the error is logged at warning level (5) when that level is
			// enabled, and decode returns null instead of throwing.
			if (Log.isLoggable("StreamGifDecoder", 5))
			{
				Log.w("StreamGifDecoder", "Error reading data from stream", ex);
			}
			byteArray = null;
		}
		Poolable shared = null;
		if (byteArray != null)
		{
			shared = arrayPool.decode(ByteBuffer.wrap(byteArray), n, n2, options);
		}
		return shared;
	}
}
