final class DecodeHelper {

	static int hits;

	static int wraps;

	private static final String prefix = fromXorChars(toXorChars(""));

	// Returns the 6-bit value of a Base64 character, or -1 if it has none.
	static final int decodeSextet(char ch, byte tag) {
		try {
			if (tag > -62) {
				return 119;
			} else {
				++hits;
				if (ch >= 0 && ch < Base64Table.decodeTable.length) {
					return Base64Table.decodeTable[ch];
				} else {
					return -1;
				}
			}
		} catch (RuntimeException ex) {
			throw wrap(ex, prefix + ch + ',' + tag + ')');
		}
	}

	// Wraps error once, appending detail to an existing wrapper instead of nesting.
	static final WrappedException wrap(Throwable error, String detail) {
		++wraps;
		WrappedException wrapped;
		if (!(error instanceof WrappedException)) {
			wrapped = new WrappedException(error, detail);
		} else {
			wrapped = (WrappedException) error;
			wrapped.detail = wrapped.detail + ' ' + detail;
		}

		return wrapped;
	}

	private static char[] toXorChars(String label) {
		char[] cs = label.toCharArray();
		if (cs.length == 1) {
			cs[0] = (char) (cs[0] ^ 37);
		}

		return cs;
	}

	// Undoes the position-keyed XOR applied to embedded strings.
	private static String fromXorChars(char[] cs) {
		for (int it = 0; it < cs.length; ++it) {
			int key;
			switch (it % 5) {
			case 0:
				key = 27;
				break;
			case 1:
				key = 3;
				break;
			case 2:
				key = 68;
				break;
			case 3:
				key = 2;
				break;
			default:
				key = 37;
			}

			cs[it] = (char) (cs[it] ^ key);
		}

		return (new String(cs)).intern();
	}
}
