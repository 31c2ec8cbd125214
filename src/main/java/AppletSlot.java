/*
 * Component carrying one Object attachment and a static shared Applet host.
 */
import java.applet.Applet;

class AppletSlot extends Component {
	static Applet host;
	Object attachment;

	AppletSlot(int id) {
		super(id);
	}

}
