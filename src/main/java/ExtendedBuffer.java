/**
 * ValueBuffer subclass adding one untyped extra field; its constructor passes id upward.
 */
final class ExtendedBuffer extends ValueBuffer {
	Object extra;

	ExtendedBuffer(int id) {
		super(id);
	}
}
