/*
 * Stand-in for the JavaFrame runtime, written from the calls of this project. It is not the real
 * runtime: it has only the members the project uses.
 */
package se.ericsson.eto.norarc.javaframe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes each message on to all its addresses: another Mediator by its forward, a StateMachine by
 * queuing the message on that machine's Scheduler.
 */
public class Mediator {
	private final List<Object> addresses = new CopyOnWriteArrayList<>();

	public void addAddress(Mediator mediator) {
		addresses.add(mediator);
	}

	public void addAddress(StateMachine machine) {
		addresses.add(machine);
	}

	public void forward(Message message) {
		for (Object address : addresses) {
			if (address instanceof Mediator) {
				((Mediator) address).forward(message);
			} else {
				StateMachine machine = (StateMachine) address;
				machine.scheduler.queue(message, machine);
			}
		}
	}
}
