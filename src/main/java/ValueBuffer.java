/**
 * StringTable subclass with one Object value and a static instances counter.
 */
class ValueBuffer extends StringTable {
	Object value;
	static int instances;

	ValueBuffer(int id) {
		super(id);
	}

}
