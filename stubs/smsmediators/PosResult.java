/*
 * Stand-in for the SMS gateway, written from the calls of this project. It is not the operator's
 * service: SMS come in on standard input, go out on standard output, and phone positions come
 * from stubs/positions.txt.
 */
package smsmediators;

import se.ericsson.eto.norarc.javaframe.Message;

/**
 * A phone's position: the latitude follows <Breddegrad> and the longitude follows <Lengdegrad>.
 */
public class PosResult extends Message {
	private final String messageId;
	private final String positioningResult;

	PosResult(String messageId, String positioningResult) {
		this.messageId = messageId;
		this.positioningResult = positioningResult;
	}

	public String getMessageId() {
		return messageId;
	}

	public String getPositioningResult() {
		return positioningResult;
	}

	public String messageContent() {
		return "(" + messageId + ", " + positioningResult + ")";
	}
}
