/*
 * Stand-in for the JavaFrame runtime, written from the calls of this project. It is not the real
 * runtime: it has only the members the project uses.
 */
package se.ericsson.eto.norarc.javaframe;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Writes a text line for each message the scheduler delivers to a TCP listener, which stands in for
 * the trace viewer.
 */
public class Trace {
	private final PrintWriter out;

	/**
	 * Connects to host:port when on; throws when the connection fails.
	 */
	public Trace(boolean on, String host, int port) throws IOException {
		out = on ? new PrintWriter(new Socket(host, port).getOutputStream(), true) : null;
	}

	void trace(StateMachine receiver, Message message) {
		if (out != null) {
			out.println(receiver.getClass().getSimpleName() + " in " + receiver.currentState + ": "
					+ message.getClass().getSimpleName() + " " + message.messageContent());
		}
	}
}
