/*
 * Tests DecodeHelper: wrap wraps a plain error once and adds later details to the existing
 * wrapper, and decodeSextet returns -1 outside its table.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class DecodeHelperTest {

	@Test
	public void wrapsAPlainErrorOnce() {
		RuntimeException error = new IllegalStateException("x");
		WrappedException wrapped = DecodeHelper.wrap(error, "a");
		assertSame(error, wrapped.cause);
		assertSame(error, wrapped.getCause());
		assertEquals("a", wrapped.detail);

		// Wrapping a WrappedException returns that same object, joining the details with a space.
		assertSame(wrapped, DecodeHelper.wrap(wrapped, "b"));
		assertEquals("a b", wrapped.detail);
		assertSame(error, wrapped.cause);
	}

	@Test
	public void sextetOutsideTheTableIsMinusOne() {
		assertEquals(-1, DecodeHelper.decodeSextet('=', (byte) -119));
		assertEquals(-1, DecodeHelper.decodeSextet('\u00e9', (byte) -119));
	}
}
