/*
 * Stand-in for the realtime departure service, written from the calls of this project. It is not
 * the service: it answers from the timetable in stubs/timetable.txt, which knows no delays.
 */
package no.uio.ifi.inf2120.trafikanten.messages;

import no.uio.ifi.inf2120.trafikanten.DynRoute;

import se.ericsson.eto.norarc.javaframe.Message;

/**
 * The departures at the requested stop.
 */
public class DynInfo extends Message {
	private final String routingInfo;
	private final DynRoute[] dynRoutes;

	public DynInfo(String routingInfo, DynRoute[] dynRoutes) {
		this.routingInfo = routingInfo;
		this.dynRoutes = dynRoutes;
	}

	public String getRoutingInfo() {
		return routingInfo;
	}

	public DynRoute[] getDynRoutes() {
		return dynRoutes;
	}

	public String messageContent() {
		return "(" + routingInfo + ", " + dynRoutes.length + " routes)";
	}
}
