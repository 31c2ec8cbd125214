/**
 * Widget subclass with one untyped state field. At class initialization it registers an AppletSlot
 * with id -11 through Loader.register and keeps the result in slot. The label comes from a helper
 * that XORs each character with a key chosen by its position modulo five.
 */
class StringTable extends Widget {
	Object state;

	StringTable(int id) {
		super(id);
	}

	private static char[] toXorChars(String label) {
		char[] cs = label.toCharArray();
		if (cs.length == 1) {
			cs[0] = (char) (cs[0] ^ 50);
		}

		return cs;
	}

	// Undoes the position-keyed XOR applied to embedded strings.
	private static String fromXorChars(char[] cs) {
		for (int it = 0; it < cs.length; ++it) {
			int key;
			switch (it % 5) {
			case 0:
				key = 91;
				break;
			case 1:
				key = 14;
				break;
			case 2:
				key = 53;
				break;
			case 3:
				key = 50;
				break;
			default:
				key = 50;
			}

			cs[it] = (char) (cs[it] ^ key);
		}

		return (new String(cs)).intern();
	}

	static Component slot = Loader
			.register(new AppletSlot(-11), fromXorChars(toXorChars("")), 30535);

}
