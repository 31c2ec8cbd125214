import java.util.HashMap;

final class Loader {

	static HashMap<String, Component> components = new HashMap<String, Component>();

	// Keeps component under name and returns it.
	static Component register(Component component, String name, int tag) {
		components.put(name, component);
		return component;
	}
}
