/*
 * Reads characters from a builder chosen by kind: 0 for the commons-text StrBuilder, 1 for the
 * commons-lang3 StrBuilder and any other value for TextStringBuilder. Every method switches on
 * kind, using one int field as the cursor and the other as the mark, with the roles swapped for
 * the last group. mark copies the cursor to the mark, and reset copies it back. Size is asked of
 * the builder on each call, so text appended after construction can still be read.
 */
package unnamed;

import java.io.Reader;

import org.apache.commons.text.StrBuilder;
import org.apache.commons.text.TextStringBuilder;

public final class StrBuilderReader extends Reader {
	/**
	 * A builder whose type doesn't match what kind expects fails with ClassCastException on first
	 * use.
	 */
	public final int kind;
	// Mark for kinds 0 and 1, read position for the other kinds.
	public int markPosition;
	// Read position for kinds 0 and 1, mark for the other kinds.
	public int position;
	public final Object builder;

	/**
	 * Both int fields start at 0, so reading begins at the builder's first char, and reset before
	 * any mark returns there.
	 */
	public StrBuilderReader(Object builder, int kind) {
		this.kind = kind;
		this.builder = builder;
	}

	private void releaseTextStrBuilder() {
	}

	private void releaseLangStrBuilder() {
	}

	private void releaseTextStringBuilder() {
	}

	@Override // java.io.Reader
	public void close() {
		// Nothing is released, so reads after close still work.
		int i = this.kind;
	}

	@Override // java.io.Reader
	public void mark(int readAheadLimit) {
		// readAheadLimit is ignored, so a mark stays valid however far reading goes.
		switch (this.kind) {
		case 0:
			this.markPosition = this.position;
			return;
		case 1:
			this.markPosition = this.position;
			return;
		default:
			this.position = this.markPosition;
			return;
		}
	}

	@Override // java.io.Reader
	public boolean markSupported() {
		switch (this.kind) {
		case 0:
			return true;
		case 1:
			return true;
		default:
			return true;
		}
	}

	@Override // java.io.Reader
	public int read() {
		// Example: on "ab" with the cursor at 1, this returns 'b' and moves the cursor to 2, after
		// which it returns -1.
		switch (this.kind) {
		case 0:
			return !ready() ? -1 : ((StrBuilder) this.builder).charAt(this.position++);
		case 1:
			return !ready() ? -1 : ((org.apache.commons.lang3.text.StrBuilder) this.builder).charAt(this.position++);
		default:
			return !ready() ? -1 : ((TextStringBuilder) this.builder).charAt(this.markPosition++);
		}
	}

	@Override // java.io.Reader
	public boolean ready() {
		switch (this.kind) {
		case 0:
			return this.position < ((StrBuilder) this.builder).size();
		case 1:
			return this.position < ((org.apache.commons.lang3.text.StrBuilder) this.builder).size();
		default:
			return this.markPosition < ((TextStringBuilder) this.builder).size();
		}
	}

	@Override // java.io.Reader
	public void reset() {
		switch (this.kind) {
		case 0:
			this.position = this.markPosition;
			return;
		case 1:
			this.position = this.markPosition;
			return;
		default:
			this.markPosition = this.position;
			return;
		}
	}

	@Override // java.io.Reader
	public long skip(long count) {
		switch (this.kind) {
		case 0:
			// An overlong count is cut to the chars left and the test runs again: with size 10,
			// cursor 7 and count 5, the count becomes 3, the cursor moves to 10 and 3 is returned.
			// A negative count returns 0 and moves nothing.
			while (true) {
				if (this.position + count <= ((StrBuilder) this.builder).size()) {
					if (count < 0) {
						count = 0;
						break;
					} else {
						this.position = Math.addExact(this.position, Math.toIntExact(count));
						break;
					}
				} else {
					count = ((StrBuilder) this.builder).size() - this.position;
				}
			}
			return count;
		case 1:
			while (true) {
				if (this.position + count <= ((org.apache.commons.lang3.text.StrBuilder) this.builder).size()) {
					if (count < 0) {
						count = 0;
						break;
					} else {
						this.position = Math.addExact(this.position, Math.toIntExact(count));
						break;
					}
				} else {
					count = ((org.apache.commons.lang3.text.StrBuilder) this.builder).size() - this.position;
				}
			}
			return count;
		default:
			while (true) {
				if (this.markPosition + count <= ((TextStringBuilder) this.builder).size()) {
					if (count < 0) {
						count = 0;
						break;
					} else {
						this.markPosition = Math.addExact(this.markPosition, Math.toIntExact(count));
						break;
					}
				} else {
					count = ((TextStringBuilder) this.builder).size() - this.markPosition;
				}
			}
			return count;
		}
	}

	@Override // java.io.Reader
	public int read(char[] buffer, int offset, int length) {
		switch (this.kind) {
		case 0:
			StrBuilder strBuilder = (StrBuilder) this.builder;
			// Any bad offset or length breaks out of the switch to the IndexOutOfBoundsException
			// below; the offset + length < 0 test catches int overflow.
			if (offset < 0 || length < 0 || offset > buffer.length || offset + length > buffer.length || offset + length < 0) {
				break;
			}
			// A zero length returns 0 before the end check, so it never returns -1, even at the
			// end.
			if (length == 0) {
				return 0;
			}
			if (this.position >= strBuilder.size()) {
				return -1;
			}
			// Clamps to the chars left: with size 10 and cursor 8, a length of 5 copies 2 chars
			// and returns 2.
			if (this.position + length > strBuilder.size()) {
				length = strBuilder.size() - this.position;
			}
			strBuilder.getChars(this.position, this.position + length, buffer, offset);
			this.position += length;
			return length;
		case 1:
			org.apache.commons.lang3.text.StrBuilder langStrBuilder = (org.apache.commons.lang3.text.StrBuilder) this.builder;
			// Same checks and clamping as kind 0, on the commons-lang3 builder.
			if (offset < 0 || length < 0 || offset > buffer.length || offset + length > buffer.length || offset + length < 0) {
				break;
			}
			if (length == 0) {
				return 0;
			}
			if (this.position >= langStrBuilder.size()) {
				return -1;
			}
			if (this.position + length > langStrBuilder.size()) {
				length = langStrBuilder.size() - this.position;
			}
			langStrBuilder.getChars(this.position, this.position + length, buffer, offset);
			this.position += length;
			return length;
		default:
			TextStringBuilder textStringBuilder = (TextStringBuilder) this.builder;
			// Same steps again, with markPosition as the cursor.
			if (offset < 0 || length < 0 || offset > buffer.length || offset + length > buffer.length || offset + length < 0) {
				break;
			}
			if (length == 0) {
				return 0;
			}
			if (this.markPosition >= textStringBuilder.size()) {
				return -1;
			}
			if (this.markPosition + length > textStringBuilder.size()) {
				length = textStringBuilder.size() - this.markPosition;
			}
			textStringBuilder.getChars(this.markPosition, this.markPosition + length, buffer, offset);
			this.markPosition += length;
			return length;
		}
		throw new IndexOutOfBoundsException();
	}
}
