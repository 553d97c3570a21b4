/*
 * Holds a PDF string as raw bytes. The String constructor encodes through the Windows1252Table
 * reverse table when every char is in it, and otherwise as UTF-16BE behind an FE FF byte order
 * mark. getString reverses this: it reads either byte order mark as UTF-16 and maps any other
 * bytes through codeTable. Equality and hashing use the decoded text, while accept writes the
 * stored bytes unchanged.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class COSString extends PdfObject {
	/**
	 * Boolean.getBoolean is true only when the system property is set to "true", ignoring case.
	 */
	public static final boolean FORCE_PARSING = Boolean.getBoolean("com.tom_roush.pdfbox.forceParsing");
	public byte[] bytes;

	public COSString(String string) {
		// use UTF-16BE with a byte order mark if any char is missing from the table
		for (char c : string.toCharArray()) {
			if (!Windows1252Table.reverseTable.containsKey(c)) {
				byte[] bytesBE = string.getBytes(Charsets2.UTF_16BE);
				bytes = new byte[bytesBE.length + 2];
				bytes[0] = (byte) 0xFE;
				bytes[1] = (byte) 0xFF;
				System.arraycopy(bytesBE, 0, bytes, 2, bytesBE.length);
				return;
			}
		}

		// otherwise encode each char through the table
		final int[] tabl = Windows1252Table.codeTable;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (char c : string.toCharArray()) {
			Integer codePoint = (Integer) Windows1252Table.reverseTable.get(c);
			if (codePoint == null) {
				out.write(0);
			} else {
				out.write(codePoint);
			}
		}
		bytes = out.toByteArray();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof COSString) {
			COSString other = (COSString) obj;
			// Comparing decoded text makes arrays with different byte forms but the same text
			// equal, which matches hashCode below.
			if (getString().equals(other.getString())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		return getString().hashCode();
	}

	@Override
	public String toString() {
		return "COSString{" + getString() + "}";
	}

	public String getString() {
		// An array shorter than two bytes can't carry a byte order mark, so it is decoded through
		// the table; an empty array yields an empty string.
		if (bytes.length >= 2) {
			if ((bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
				return new String(bytes, 2, bytes.length - 2, Charsets2.UTF_16BE);
			}
			if ((bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xFE) {
				return new String(bytes, 2, bytes.length - 2, Charsets2.UTF_16LE);
			}
		}

		final int[] tabl = Windows1252Table.codeTable;
		StringBuilder builder = new StringBuilder();
		for (byte by : bytes) {
			// Masking turns a signed byte into an index from 0 to 255, e.g. (byte) 0xE9, which is
			// -23, becomes 233.
			int code = by & 0xFF;
			int[] codeArr = Windows1252Table.codeTable;
			if (code >= 256) {
				builder.append('?');
			} else {
				builder.append((char) codeArr[code]);
			}
		}
		return builder.toString();
	}

	@Override
	public Object accept(PdfWriter visitor) throws IOException {
		PdfWriter.writeString(visitor.output, bytes);
		return null;
	}

	public COSString(byte[] bytes) {
		// Cloning keeps later changes to the caller's array out of this string.
		this.bytes = bytes.clone();
	}

}
