/*
 * Stand-in for the realtime departure service, written from the calls of this project. It is not
 * the service: it answers from the timetable in stubs/timetable.txt, which knows no delays.
 */
package no.uio.ifi.inf2120.trafikanten.messages;

import se.ericsson.eto.norarc.javaframe.Message;

/**
 * The answer for a stop that has no departures.
 */
public class DynError extends Message {
	private final String stopID;
	private final String routingInfo;

	public DynError(String stopID, String routingInfo) {
		this.stopID = stopID;
		this.routingInfo = routingInfo;
	}

	public String messageContent() {
		return "(no departures at " + stopID + ", " + routingInfo + ")";
	}
}
