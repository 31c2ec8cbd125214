/*
 * Turns a Throwable into a single line. A WrappedException's detail comes first, then each frame's
 * method name and source position, then a separator and the trace's first line. The trace is
 * printed into a StringWriter and read back line by line. Class initialization registers an
 * AppletSlot with Loader and keeps the result in slot.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

final class StackTraces {

	static Component slot;

	static int callCount;

	static int mode;

	private static final String[] strings = {
			fromXorChars(toXorChars("")),
			fromXorChars(toXorChars("")),
			fromXorChars(toXorChars("")) };

	static {
		slot = Loader.register(new AppletSlot(-11),
				fromXorChars(toXorChars("")), 30535);
	}

	// Condenses a stack trace into one line of frame names and source positions.
	static final String formatStackTrace(byte key, Throwable error)
			throws IOException {
		int mode = Component.mode;
		++callCount;
		String prefix = "";

		// A WrappedException is unwrapped, so the trace comes from its cause while its detail
		// starts the result.
		if (error instanceof WrappedException || mode != 0) {
			if (!(error instanceof WrappedException)) {
				++Rs2Applet.errorCount;
			}
			WrappedException wrapped = (WrappedException) error;
			prefix = wrapped.detail + strings[0];
			error = wrapped.cause;
		}

		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		error.printStackTrace(printWriter);
		// (key + 40) / 34 must stay nonzero, so any key from -73 to -7 throws ArithmeticException
		// here; key 0 gives 111 / 1.
		int guard = 111 / ((key + 40) / 34);
		printWriter.close();
		BufferedReader reader = new BufferedReader(
				new StringReader(stringWriter.toString()));
		String message = reader.readLine();

		for (;;) {
			String nextLine = reader.readLine();
			if (nextLine == null) {
				return prefix + strings[1] + message;
			}

			int classEnd = nextLine.indexOf('(');
			int parenClose = nextLine.indexOf(')', classEnd + 1);

			if (mode != 0) {
				return prefix;
			}

			String classPart = classEnd == -1 ? nextLine : nextLine
					.substring(0, classEnd);

			String trimmed = classPart.trim();
			// For "at pkg.Cls.run(Cls.java:9)", the text before '(' is trimmed and cut after its
			// last space, which leaves "pkg.Cls.run".
			String methodName = trimmed.substring(trimmed
					.lastIndexOf(' ') + 1);

			methodName = methodName.substring(methodName
					.lastIndexOf('\t') + 1);

			prefix = prefix + methodName;

			// The position is appended only when both parentheses are found; it starts five
			// characters after the marker and ends just before ')'.
			if (classEnd != -1 && parenClose != -1) {
				int fileMarkerIdx = nextLine.indexOf(strings[2],
						classEnd);

				if (fileMarkerIdx >= 0) {
					String fileAndLine = nextLine.substring(
							fileMarkerIdx + 5, parenClose);

					prefix = prefix + fileAndLine;
				}
			}

			prefix = prefix + ' ';

			if (mode != 0) {
				return prefix + strings[1] + message;
			}
		}
	}

	private static char[] toXorChars(String label) {
		char[] cs = label.toCharArray();
		if (cs.length == 1) {
			cs[0] = (char) (cs[0] ^ 62);
		}

		return cs;
	}

	// Undoes the position-keyed XOR applied to embedded strings.
	private static String fromXorChars(char[] cs) {
		for (int it = 0; it < cs.length; ++it) {
			int key;
			switch (it % 5) {
			case 0:
				key = 13;
				break;
			case 1:
				key = 94;
				break;
			case 2:
				key = 93;
				break;
			case 3:
				key = 122;
				break;
			default:
				key = 62;
			}

			cs[it] = (char) (cs[it] ^ key);
		}

		return (new String(cs)).intern();
	}

}
