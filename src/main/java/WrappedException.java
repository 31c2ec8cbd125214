/**
 * RuntimeException holding its cause and a detail string; initCause also records the cause.
 */
final class WrappedException extends RuntimeException {
	static long serial;
	String detail;
	Throwable cause;

	WrappedException(Throwable cause, String detail) {
		this.detail = detail;
		this.cause = cause;
		this.initCause(cause);
	}
}
