// Decodes each argument as Base64 and prints it, or the one-line trace of its error.
class DecodeExample {

	public static void main(String[] args) throws Exception {
		for (String text : args) {
			byte[] out = new byte[text.length() * 3 / 4];
			try {
				int n = Base64Decoder.decodeBase64(text, 0, 0, out);
				System.out.println(new String(out, 0, n));
			} catch (WrappedException ex) {
				System.out.println(StackTraces.formatStackTrace((byte) 0, ex));
			}
		}
	}
}
