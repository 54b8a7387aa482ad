/*
 * Stand-in for the realtime departure service, written from the calls of this project. It is not
 * the service: it answers from the timetable in stubs/timetable.txt, which knows no delays.
 */
package no.uio.ifi.inf2120.trafikanten.messages;

import se.ericsson.eto.norarc.javaframe.Message;

/**
 * Asks for the departures at a stop; the answer carries the same routing info.
 */
public class DynRequest extends Message {
	public final String stopID;
	public final String routingInfo;

	public DynRequest(String stopID, String routingInfo) {
		this.stopID = stopID;
		this.routingInfo = routingInfo;
	}

	public String messageContent() {
		return "(" + stopID + ", " + routingInfo + ")";
	}
}
