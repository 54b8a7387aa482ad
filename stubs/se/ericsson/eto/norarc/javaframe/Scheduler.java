/*
 * Stand-in for the JavaFrame runtime, written from the calls of this project. It is not the real
 * runtime: it has only the members the project uses.
 */
package se.ericsson.eto.norarc.javaframe;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs all its state machines on one thread: it takes the queued start transitions and messages
 * one at a time, in the order they were queued.
 */
public class Scheduler implements Runnable {

	/**
	 * A queued message for a machine; a null message stands for the machine's start transition.
	 */
	private record Delivery(Message message, StateMachine machine) {
	}

	private final BlockingQueue<Delivery> queue = new LinkedBlockingQueue<>();
	private final Trace trace;

	public Scheduler() {
		this(null);
	}

	public Scheduler(Trace trace) {
		this.trace = trace;
	}

	void queueStart(StateMachine machine) {
		queue.add(new Delivery(null, machine));
	}

	void queue(Message message, StateMachine machine) {
		queue.add(new Delivery(message, machine));
	}

	/**
	 * Delivers each message to the machine's current state. A signal that no transition takes is
	 * dropped; a transition that throws is reported and the scheduler goes on.
	 */
	public void run() {
		for (;;) {
			Delivery delivery;
			try {
				delivery = queue.take();
			} catch (InterruptedException e) {
				return;
			}
			StateMachine machine = delivery.machine();
			Message message = delivery.message();
			try {
				if (message == null) {
					machine.execStartTransition();
					continue;
				}
				if (trace != null) {
					trace.trace(machine, message);
				}
				State state = machine.currentState;
				if (state != null && state.enclosingState != null) {
					state.enclosingState.execTrans(message, state, machine);
				}
			} catch (RuntimeException e) {
				System.err.println(machine.getClass().getSimpleName() + " failed on "
						+ (message == null ? "its start transition" : message.getClass().getSimpleName()) + ": " + e);
			}
		}
	}
}
