/*
 * Stream filter for JPEG 2000 image data in a PDF pipeline. Decoding reads the whole image into a
 * Bitmap with the JP2 decoder, records its size and a default colour space in the filter result's
 * context, then writes the pixels out as packed 8-bit RGB bytes. Encoding goes the other way,
 * turning an input bitmap stream into JP2 bytes on the output.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.gemalto.jp2.JP2Decoder;
import com.gemalto.jp2.JP2Encoder;
import com.tom_roush.pdfbox.filter.MissingImageReaderException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class JpxFilter extends StreamFilter
{

    @Override
    public final FilterResult decodeFilter(InputStream encoded, OutputStream decoded, ParentScope parameters, int index) throws IOException
    {
        return writePixels(encoded, decoded, parameters, index);
    }

    @Override
    public final FilterResult writePixels(InputStream encoded, OutputStream decoded,
                                          ParentScope filterParameters, int index) throws IOException
    {
        // The caller's filter parameters are attached to a fresh context, and the result built on
        // it is what decodeJpx fills with image metadata.
        ActionContext options = new ActionContext();
        FilterResult result = new FilterResult(options);
        options.setScope(filterParameters);

        Bitmap bim = decodeJpx(encoded, result);

        // get pixel data
        int[] pixels = new int[bim.getWidth() * bim.getHeight()];
        bim.getPixels(pixels, 0, bim.getWidth(), 0, 0, bim.getWidth(), bim.getHeight());

        // 3072 bytes, room for 1024 RGB triplets.
        byte[] tempRGB = new byte[3 * 1024];

        int idx = 0;
        for (int i = 0; i < pixels.length; i++)
        {
            // Flushes once idx + 3 reaches the buffer length, i.e. at idx 3069, so each full write
            // carries 3069 bytes, which is 1023 pixels.
            if (idx + 3 >= tempRGB.length)
            {
                decoded.write(tempRGB, 0, idx);
                idx = 0;
            }
            // Only red, green and blue are written; alpha is dropped, giving exactly 3 bytes per
            // pixel.
            tempRGB[idx] = (byte) Color.red(pixels[i]);
            tempRGB[idx + 1] = (byte) Color.green(pixels[i]);
            tempRGB[idx + 2] = (byte) Color.blue(pixels[i]);
            idx += 3;
        }
        // Writes the remainder; this is zero bytes when the image has no pixels.
        decoded.write(tempRGB, 0, idx);

        return result;
    }

    @Override
    public final void encode(StreamWrapper input, OutputStream encoded, EncodeOptions params)
    {
        try
        {
            // The whole input is decoded to a Bitmap, JP2-encoded into a byte array, then copied
            // to the output and flushed.
            Bitmap res = BitmapFactory.decodeStream(input);
            byte[] bytes = new JP2Encoder(res).encode();
            ByteEncoder.copyStream(new ByteArrayInputStream(bytes), encoded);
            encoded.flush();
        }
        catch (IOException e)
        {
            throw sneakyThrow(e);
        }
    }

    public static Bitmap decodeJpx(InputStream imageData,
                                   FilterResult options)
    {
        // check that the JP2 decoder is available
        try
        {
            // Probes for the decoder class so a missing JP2 library surfaces as
            // MissingImageReaderException, rethrown unchecked, instead of failing at the
            // constructor call below.
            Class.forName("com.gemalto.jp2.JP2Decoder");
        }
        catch (ClassNotFoundException e)
        {
            throw sneakyThrow(new MissingImageReaderException(
                    "Cannot read JPX image: JP2Android is not installed."));

        }

        Bitmap bm = new JP2Decoder(imageData).decode();

        ActionContext context = options.context;
        // DEVICE_RGB is set only when no colour space entry exists, so an entry already present is
        // kept.
        if (!context.hasKey(DictionaryKey.COLOR_SPACE))
        {
            context.setDefault(DictionaryKey.DEVICE_RGB);
        }
        // Width and height come from the decoded bitmap.
        context.putInt(DictionaryKey.WIDTH, bm.getWidth());
        context.putInt(DictionaryKey.HEIGHT, bm.getHeight());

        if (!context.values.containsKey(DictionaryKey.COLOR_SPACE_HINT))
        {
            if (Build.VERSION.SDK_INT > 26)
            {
                bm.getColorSpace();
            }
        }
        return bm;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
