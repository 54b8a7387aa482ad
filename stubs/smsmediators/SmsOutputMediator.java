/*
 * Stand-in for the SMS gateway, written from the calls of this project. It is not the operator's
 * service: SMS come in on standard input, go out on standard output, and phone positions come
 * from stubs/positions.txt.
 */
package smsmediators;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import se.ericsson.eto.norarc.javaframe.Mediator;
import se.ericsson.eto.norarc.javaframe.Message;

/**
 * The gateway's outgoing side: prints each Sms, and answers each PosRequest through the same
 * user's SmsInputMediator with the phone's position from the positions file.
 */
public class SmsOutputMediator extends Mediator {
	/** Lines of "<phone> <latitude> <longitude>", as N595512 E0104512. */
	static final String POSITIONS = "stubs/positions.txt";

	private final String user;

	public SmsOutputMediator(String user, String password) {
		this.user = user;
	}

	public void forward(Message message) {
		if (message instanceof Sms) {
			Sms sms = (Sms) message;
			System.out.println("SMS to " + sms.to + ": " + sms.getMessage());
		} else if (message instanceof PosRequest) {
			PosRequest request = (PosRequest) message;
			String[] position = findPosition(request.phoneNo);
			if (position == null) {
				System.out.println("No position for " + request.phoneNo);
			} else {
				SmsInputMediator.byUser.get(user).forward(new PosResult(request.messageId,
						"<Breddegrad>" + position[1] + "</Breddegrad><Lengdegrad>" + position[2] + "</Lengdegrad>"));
			}
		}
	}

	private String[] findPosition(String phoneNo) {
		try (BufferedReader in = new BufferedReader(new FileReader(POSITIONS))) {
			for (String line; (line = in.readLine()) != null;) {
				String[] fields = line.trim().split("\\s+");
				if (fields.length == 3 && fields[0].equals(phoneNo)) {
					return fields;
				}
			}
		} catch (IOException e) {
			System.err.println("Positions unreadable: " + e);
		}
		return null;
	}
}
