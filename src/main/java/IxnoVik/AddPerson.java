package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Message;

/**
 * Message with a phone number, event type and start time, all kept as plain strings with no
 * parsing or checking.
 */
public class AddPerson extends Message{

	//~ Instance variables ----------------------------------------------------
	public String phoneNo;
	public String eventType;
	public String startTime;

	// ~ Constructors
	// ----------------------------------------------------------
	public AddPerson(String phoneNo, String eventType, String startTime) {
		this.phoneNo = phoneNo;
		this.eventType = eventType;
		this.startTime=startTime;
	}

	// ~ Methods
	// ---------------------------------------------------------------

	/**
	 * Creates a printable string for this message.
	 * 
	 * @return the message fields in parentheses
	 */
	public String messageContent() {
		// A null field prints as "null", for example (4799, null, 18:00).
		return "("+phoneNo
				+ ", "+eventType
				+ ", "+startTime
				+ ")";
	}
}
