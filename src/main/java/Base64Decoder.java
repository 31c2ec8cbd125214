/**
 * Decodes Base64 text in groups of four characters into up to three bytes per group, looking each
 * character up through DecodeHelper.decodeSextet and writing straight into the caller's array,
 * which must be large enough. While Component.mode is zero, a group that lacks its third or fourth
 * character, or whose character maps to -1 (such as '='), ends decoding after one or two bytes.
 * Every call bumps callCount. Any RuntimeException is rethrown through DecodeHelper.wrap with a
 * detail giving the offsets and whether each reference was null.
 */
final class Base64Decoder {

	static String pending;

	static int callCount;

	private static final String[] strings = {
			fromXorChars(toXorChars("")),
			fromXorChars(toXorChars("")),
			fromXorChars(toXorChars("")) };

	// Decodes base64String from inPos into out at outPos; returns the number of bytes written.
	static final int decodeBase64(String base64String, int outPos,
			int inPos, byte[] out) {
		int mode = Component.mode;
		try {
			++callCount;

			int oStart = outPos;
			int inLen = base64String.length();

			for (int idx = inPos; idx < inLen; idx += 4) {
				// Every tag passed here is at most -62, so decodeSextet always does its table
				// lookup rather than returning 119.
				int s1 = DecodeHelper.decodeSextet(
						base64String.charAt(idx), (byte) -119);

				if (mode != 0) {
					return inLen - (1 + idx);
				}

				int s2;
				if (inLen > 1 + idx) {
					s2 = DecodeHelper.decodeSextet(
							base64String.charAt(1 + idx),
							(byte) -93);
				} else {
					s2 = -1;
				}

				int s3;
				if (inLen > 2 + idx) {
					s3 = DecodeHelper.decodeSextet(
							base64String.charAt(2 + idx),
							(byte) -70);
				} else {
					s3 = -1;
				}

				int s4;
				if (inLen > 3 + idx) {
					s4 = DecodeHelper.decodeSextet(
							base64String.charAt(idx + 3),
							(byte) -98);
				} else {
					s4 = -1;
				}

				// Example: "TWFu" gives sextets 19, 22, 5, 46, which pack into bytes 77, 97, 110.
				out[outPos++] = (byte) (s1 << 2 | s2 >>> 4);
				if (s3 == -1 && mode == 0) {
					break;
				}

				out[outPos++] = (byte) ((s2 & 0xf) << 4 | s3 >>> 2);
				if (s4 == -1 && mode == 0) {
					break;
				}

				out[outPos++] = (byte) ((s3 & 3) << 6 | s4);
				if (mode != 0) {
					break;
				}
			}

			return outPos - oStart;
		} catch (RuntimeException ex) {
			throw DecodeHelper.wrap(ex,
					strings[1]
							+ (base64String != null ? strings[0]
									: strings[2]) + ','
							+ outPos + ',' + inPos
							+ ','
							+ (out != null ? strings[0] : strings[2])
							+ ')');
		}
	}

	private static char[] toXorChars(String label) {
		char[] cs = label.toCharArray();
		if (cs.length == 1) {
			cs[0] = (char) (cs[0] ^ 103);
		}

		return cs;
	}

	// Undoes the position-keyed XOR applied to embedded strings.
	private static String fromXorChars(char[] cs) {
		for (int it = 0; it < cs.length; ++it) {
			int key;
			switch (it % 5) {
			case 0:
				key = 44;
				break;
			case 1:
				key = 125;
				break;
			case 2:
				key = 73;
				break;
			case 3:
				key = 20;
				break;
			default:
				key = 103;
			}

			cs[it] = (char) (cs[it] ^ key);
		}

		return (new String(cs)).intern();
	}
}
