/*
 * Stand-in for the SMS gateway, written from the calls of this project. It is not the operator's
 * service: SMS come in on standard input, go out on standard output, and phone positions come
 * from stubs/positions.txt.
 */
package smsmediators;

import se.ericsson.eto.norarc.javaframe.Message;

/**
 * Asks the gateway for a phone's position; the PosResult carries the same message id.
 */
public class PosRequest extends Message {
	final String phoneNo;
	final String messageId;

	public PosRequest(String phoneNo, String messageId) {
		this.phoneNo = phoneNo;
		this.messageId = messageId;
	}

	public String messageContent() {
		return "(" + phoneNo + ", " + messageId + ")";
	}
}
