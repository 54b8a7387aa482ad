/*
 * Stand-in for the JavaFrame runtime, written from the calls of this project. It is not the real
 * runtime: it has only the members the project uses.
 */
package se.ericsson.eto.norarc.javaframe;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A timer that, once started, queues itself to its machine after its delay.
 */
public class TimerMsg extends Message {
	private static final Timer TIMER = new Timer("TimerMsg", true);

	private final StateMachine machine;
	private long delay;
	private TimerTask pending;

	public TimerMsg(long delay, StateMachine machine) {
		this.delay = delay;
		this.machine = machine;
	}

	public void setDelay(long delay) {
		this.delay = delay;
	}

	/**
	 * Starts the delay; a timer that has not fired yet starts it again.
	 */
	public synchronized void startTimer() {
		if (pending != null) {
			pending.cancel();
		}
		pending = new TimerTask() {
			public void run() {
				machine.scheduler.queue(TimerMsg.this, machine);
			}
		};
		TIMER.schedule(pending, delay);
	}
}
