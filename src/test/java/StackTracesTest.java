/*
 * Tests formatStackTrace's single-line output: a wrapped error starts with its detail, then
 * frames, and ends with its cause; a plain error gives frames, then the exception text.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class StackTracesTest {

	@Test
	public void wrappedErrorLineStartsWithDetailAndEndsWithCause() throws Exception {
		WrappedException ex = null;
		try {
			// Decoding Q into an empty array is expected to throw, with detail ,1,0,).
			Base64Decoder.decodeBase64("Q", 0, 0, new byte[0]);
		} catch (WrappedException caught) {
			ex = caught;
		}
		String line = StackTraces.formatStackTrace((byte) 0, ex);
		assertTrue(line, line.startsWith(",1,0,)Base64Decoder.decodeBase64"));
		assertTrue(line, line.endsWith(" " + ex.cause));
		assertFalse(line, line.contains("\n"));
	}

	@Test
	public void plainErrorLineIsFramesThenMessage() throws Exception {
		String line = StackTraces.formatStackTrace((byte) 0, new RuntimeException("boom"));
		assertTrue(line, line.startsWith("StackTracesTest.plainErrorLineIsFramesThenMessage"));
		assertTrue(line, line.endsWith(" java.lang.RuntimeException: boom"));
	}
}
