import static org.junit.Assert.*;

import org.junit.Test;

public class LoaderTest {

	@Test
	public void slotClassesRegisterOnLoad() {
		assertTrue(StringTable.registry instanceof AppletSlot);
		assertTrue(StackTraces.fallbackStub instanceof AppletSlot);
		assertEquals(-11, StringTable.registry.id);
		assertEquals(-11, StackTraces.fallbackStub.id);
	}

	@Test
	public void registerKeepsComponentUnderItsName() {
		Component slot = new AppletSlot(3);
		assertSame(slot, Loader.register(slot, "slot", 30535));
		assertSame(slot, Loader.components.get("slot"));
	}
}
