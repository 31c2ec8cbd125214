/*
 * Tests decodeBase64, whose arguments run text, outPos, inPos, out: full and short groups,
 * offsets, the star and dash alternates, and wrapping of a null text.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Base64DecoderTest {

	/**
	 * Passes outPos before inPos, then reads back n bytes starting at outPos.
	 */
	private static String decode(String text, int inPos, byte[] out, int outPos) {
		int n = Base64Decoder.decodeBase64(text, outPos, inPos, out);
		return new String(out, outPos, n);
	}

	@Test
	public void decodesFullGroups() {
		byte[] out = new byte[3];
		assertEquals(3, Base64Decoder.decodeBase64("QUJD", 0, 0, out));
		assertEquals("ABC", new String(out));
	}

	@Test
	public void readsFromInPosAndWritesAtOutPos() {
		byte[] out = new byte[5];
		assertEquals("ABC", decode("xxxxQUJD", 4, out, 2));
		assertEquals(0, out[0]);
	}

	@Test
	public void shortLastGroupWritesFewerBytes() {
		// Three characters give two bytes; padded QQ== gives one.
		assertEquals("AB", decode("QUI", 0, new byte[3], 0));
		assertEquals("A", decode("QQ==", 0, new byte[3], 0));
	}

	@Test
	public void starAndDashStandForPlusAndSlash() {
		byte[] plain = new byte[3];
		byte[] alt = new byte[3];
		Base64Decoder.decodeBase64("+/+/", 0, 0, plain);
		Base64Decoder.decodeBase64("*-*-", 0, 0, alt);
		assertArrayEquals(plain, alt);
		// Plus is sextet 62 and slash 63, so the first byte is 111110 11, which is 0xfb.
		assertEquals((byte) 0xfb, plain[0]);
	}

	@Test
	public void nullTextIsWrappedWithTheCallsNumbers() {
		try {
			Base64Decoder.decodeBase64(null, 5, 7, new byte[3]);
			fail();
		} catch (WrappedException ex) {
			assertTrue(ex.cause instanceof NullPointerException);
			assertSame(ex.cause, ex.getCause());
			assertEquals(",5,7,)", ex.detail);
		}
	}
}
