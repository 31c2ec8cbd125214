/*
 * Tests that StringTable.slot and StackTraces.slot are AppletSlots with id -11, and that register
 * returns the component and keeps it under its name.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class LoaderTest {

	@Test
	public void slotClassesRegisterOnLoad() {
		assertTrue(StringTable.slot instanceof AppletSlot);
		assertTrue(StackTraces.slot instanceof AppletSlot);
		assertEquals(-11, StringTable.slot.id);
		assertEquals(-11, StackTraces.slot.id);
	}

	@Test
	public void registerKeepsComponentUnderItsName() {
		Component slot = new AppletSlot(3);
		assertSame(slot, Loader.register(slot, "slot", 30535));
		assertSame(slot, Loader.components.get("slot"));
	}
}
