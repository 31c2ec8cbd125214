// The applet class of the larger program; only its error counter is part of these files.
final class Rs2Applet {

	static int errorCount;
}
