/*
 * Stand-in for the SMS gateway, written from the calls of this project. It is not the operator's
 * service: SMS come in on standard input, go out on standard output, and phone positions come
 * from stubs/positions.txt.
 */
package smsmediators;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import se.ericsson.eto.norarc.javaframe.Mediator;

/**
 * The gateway's incoming side: each line of standard input, "<from-phone> <text...>", is an SMS to
 * the service. The gateway also delivers the user's positioning results here.
 */
public class SmsInputMediator extends Mediator {
	/** The number the service sends from and receives on. */
	static final String SERVICE_NUMBER = "2034";

	/** The incoming side of each user's connection. */
	static final Map<String, SmsInputMediator> byUser = new ConcurrentHashMap<>();

	private boolean reading;

	public SmsInputMediator(String user, String password) {
		byUser.put(user, this);
	}

	/**
	 * Reading starts once the mediator has an address, so that no line is lost; it reads whatever
	 * System.in is at that moment.
	 */
	public void addAddress(Mediator mediator) {
		super.addAddress(mediator);
		if (!reading) {
			reading = true;
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			Thread reader = new Thread(() -> read(in), "SMS input");
			reader.setDaemon(true);
			reader.start();
		}
	}

	private void read(BufferedReader in) {
		try {
			for (String line; (line = in.readLine()) != null;) {
				String[] sms = line.trim().split("\\s+", 2);
				if (sms.length == 2) {
					forward(new Sms(sms[1], SERVICE_NUMBER, sms[0]));
				}
			}
		} catch (IOException e) {
			System.err.println("SMS input failed: " + e);
		}
	}
}
