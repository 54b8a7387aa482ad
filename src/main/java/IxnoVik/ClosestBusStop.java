package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Message;

/**
 * Message pairing a phone number with a departure bus stop ID and name. ControllerSMStates
 * forwards it unchanged to the session router.
 */
public class ClosestBusStop extends Message{

	//~ Instance variables ----------------------------------------------------
	public String phoneNo;
	public String depBusStopID;
	public String depBusStopName;

	// ~ Constructors
	// ----------------------------------------------------------
	public ClosestBusStop(String phoneNo, String depBusStopID, String depBusStopName) {
		this.phoneNo = phoneNo;
		this.depBusStopID = depBusStopID;
		this.depBusStopName=depBusStopName;
	}

	// ~ Methods
	// ---------------------------------------------------------------

	/**
	 * Creates a printable string for this message.
	 * 
	 * @return the message fields in parentheses
	 */
	public String messageContent() {
		return "("+phoneNo
				+ ", "+depBusStopID
				+ ", "+depBusStopName
				+ ")";
	}
}
