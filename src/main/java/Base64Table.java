/**
 * Maps ASCII codes to Base64 six-bit values, with -1 for any unmapped code; digits map by 4 + ch,
 * so '0' (48) gives 52.
 */
final class Base64Table {

	static int[] decodeTable = new int[128];

	static {
		for (int i = 0; i < decodeTable.length; ++i) {
			decodeTable[i] = -1;
		}

		for (int ch = 65; ch <= 90; ++ch) {
			decodeTable[ch] = ch - 65;
		}

		for (int ch = 97; ch <= 122; ++ch) {
			decodeTable[ch] = 26 + (ch - 97);
		}

		for (int ch = 48; ch <= 57; ++ch) {
			decodeTable[ch] = 4 + ch;
		}

		// '*' and '-' are accepted in place of '+' and '/'.
		decodeTable[43] = decodeTable[42] = 62;
		decodeTable[47] = decodeTable[45] = 63;
	}
}
