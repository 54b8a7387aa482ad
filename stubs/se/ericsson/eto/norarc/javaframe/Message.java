/*
 * Stand-in for the JavaFrame runtime, written from the calls of this project. It is not the real
 * runtime: it has only the members the project uses.
 */
package se.ericsson.eto.norarc.javaframe;

/**
 * Base of every signal.
 */
public class Message {

	/**
	 * Printable text of the message, used by the trace. The project's messages override it.
	 */
	public String messageContent() {
		return "";
	}
}
