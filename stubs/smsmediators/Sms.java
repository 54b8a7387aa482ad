/*
 * Stand-in for the SMS gateway, written from the calls of this project. It is not the operator's
 * service: SMS come in on standard input, go out on standard output, and phone positions come
 * from stubs/positions.txt.
 */
package smsmediators;

import se.ericsson.eto.norarc.javaframe.Message;

public class Sms extends Message {
	private final String message;
	final String to;
	private final String from;

	public Sms(String message, String to, String from) {
		this.message = message;
		this.to = to;
		this.from = from;
	}

	public String getMessage() {
		return message;
	}

	public String getFrom() {
		return from;
	}

	public String messageContent() {
		return "(" + message + ", " + to + ", " + from + ")";
	}
}
