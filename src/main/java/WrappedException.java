final class WrappedException extends RuntimeException {
	static long serial;
	String detail;
	Throwable cause;

	WrappedException(Throwable cause, String detail) {
		try {
			this.detail = detail;
			this.cause = cause;
			this.initCause(cause);
		} catch (RuntimeException ex) {
			throw ex;
		}
	}
}
