/*
 * Runs LocationSupplierSM alone on its own scheduler thread. A single queue records everything it
 * sends out. Requests go in through the mediators from the controller and the event handler, and
 * each test reads the replies from that queue in the order they were sent.
 */
package IxnoVik;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.Scheduler;

/**
 * The location supplier on the shipped bus stop file, whose first rows are a header and dashes.
 */
public class LocationSupplierSMTest {
	private static final Mediator fromController = new Mediator();
	private static final Mediator fromEventHandler = new Mediator();
	private static final BlockingQueue<Message> replies = new LinkedBlockingQueue<>();

	@BeforeClass
	public static void startLocationSupplier() {
		// One catcher serves as both outgoing mediators, so all replies land in a single queue in
		// send order.
		Mediator toBoth = new Mediator() {
			public void forward(Message message) {
				replies.add(message);
			}
		};
		Scheduler scheduler = new Scheduler();
		// Construction queues the start transition, so it runs before any request forwarded later.
		new LocationSupplierSM(scheduler, fromController, toBoth, toBoth, fromEventHandler);
		Thread thread = new Thread(scheduler);
		// A daemon thread keeps the endless scheduler loop from holding the JVM open after the
		// tests.
		thread.setDaemon(true);
		thread.start();
	}

	private static Message reply() throws InterruptedException {
		// Gives null if no reply arrives within five seconds.
		return replies.poll(5, TimeUnit.SECONDS);
	}

	@Test
	public void closestBusStopIsTheNearestOnTheMap() throws Exception {
		// Between Collets gate and St. Hanshaugen, a little nearer St. Hanshaugen.
		fromController.forward(new GetClosestBusStop("4790000007", "E0104420 N595540"));
		ClosestBusStop stop = (ClosestBusStop) reply();
		assertEquals("4790000007", stop.phoneNo);
		assertEquals("S$STH", stop.depBusStopID);
		assertEquals("St.Hanshaugen", stop.depBusStopName);
	}

	@Test
	public void eventPlacesGetTheirStopsAndAnUnknownPlaceGetsJernbanetorget() throws Exception {
		fromEventHandler.forward(new GetLocInfo("holtet", "20.11:19", "wine"));
		fromEventHandler.forward(new GetLocInfo("frogner", "24.12:18", "party"));
		// The scheduler handles messages in turn, so the first reply answers holtet and the second
		// frogner.
		LocInfo known = (LocInfo) reply();
		LocInfo unknown = (LocInfo) reply();
		assertEquals("S$APOG", known.destBusStopID);
		assertEquals("party", unknown.eventType);
		assertEquals("24.12:18", unknown.startTime);
		// A place with no known stop is given Jernbanetorget, S$JERT.
		assertEquals("S$JERT", unknown.destBusStopID);
	}
}
