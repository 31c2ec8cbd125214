/**
 * A Component subtype whose constructor only passes its id to Component.
 */
class Widget extends Component {

	Widget(int id) {
		super(id);
	}
}
