/**
 * Carries an id set at construction and a static mode shared across all instances.
 */
class Component {
	static int mode;

	int id;

	Component(int id) {
		this.id = id;
	}
}
