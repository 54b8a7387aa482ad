/*
 * Stand-in for the realtime departure service, written from the calls of this project. It is not
 * the service: it answers from the timetable in stubs/timetable.txt, which knows no delays.
 */
package no.uio.ifi.inf2120.trafikanten;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import no.uio.ifi.inf2120.trafikanten.messages.DynError;
import no.uio.ifi.inf2120.trafikanten.messages.DynInfo;
import no.uio.ifi.inf2120.trafikanten.messages.DynRequest;

import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Message;

/**
 * Answers each DynRequest with the departures at its stop, one DynRoute for each trip that calls
 * there, or with a DynError where no trip does.
 */
public class DynOutMediator extends Mediator {
	/** One trip a line: trip, line, line text, then each call in order as stop=HH:MM. */
	static final String TIMETABLE = "stubs/timetable.txt";

	private final Mediator replyTo;

	public DynOutMediator(Mediator replyTo) {
		this.replyTo = replyTo;
	}

	public void forward(Message message) {
		if (!(message instanceof DynRequest)) {
			return;
		}
		DynRequest request = (DynRequest) message;
		List<DynRoute> routes = new ArrayList<>();
		try (BufferedReader in = new BufferedReader(new FileReader(TIMETABLE))) {
			for (String line; (line = in.readLine()) != null;) {
				String[] trip = line.trim().split("\\s+");
				if (trip[0].startsWith("#")) {
					continue;
				}
				for (int i = 3; i < trip.length; i++) {
					String[] call = trip[i].split("=");
					if (call[0].equals(request.stopID)) {
						routes.add(new DynRoute(trip[0], trip[1], trip[2], call[1], i - 2));
					}
				}
			}
		} catch (IOException e) {
			System.err.println("Timetable unreadable: " + e);
		}
		if (routes.isEmpty()) {
			replyTo.forward(new DynError(request.stopID, request.routingInfo));
		} else {
			replyTo.forward(new DynInfo(request.routingInfo, routes.toArray(new DynRoute[0])));
		}
	}
}
