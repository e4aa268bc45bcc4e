/*
 * Key made of a base key and an integer offset. Two pairs are equal only when both parts match,
 * and the hash combines the same two parts.
 */
package unnamed;

public final class KeyOffsetPair extends Key {
	public final Key base;
	public final int offset;

	public KeyOffsetPair(Key base, int offset) {
		super();
		this.base = base;
		this.offset = offset;
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof KeyOffsetPair) {
			KeyOffsetPair that = (KeyOffsetPair) other;
			return that.base.equals(base) && that.offset == offset;
		}
		else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		return base.hashCode() + 31 * offset;
	}
}
