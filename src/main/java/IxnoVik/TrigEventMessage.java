/*
 * Signal that starts a session's trip planning. It carries the phone number used to route it, plus
 * the event and destination stop details that WaitingForEventTrigger copies into the Session.
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Message;

public class TrigEventMessage extends Message {
  public String phoneNo, eventType, locName, destBusStopID,
                destBusStopName;

  public TrigEventMessage(String phoneNo,
                          String eventType,
                          String locName,
                          String destBusStopID,
                          String destBusStopName) {
    super();
    this.phoneNo = phoneNo;
    this.eventType = eventType;
    this.locName = locName;
    this.destBusStopID = destBusStopID;
    this.destBusStopName = destBusStopName;
  }

  /**
   * Writes the five fields in constructor order inside parentheses, separated by commas; a null
   * field appears as "null".
   */
  public String messageContent() {
    String content = "(";
    content += phoneNo;
    content += ", ";
    content += eventType;
    content += ", ";
    content += locName;
    content += ", ";
    content += destBusStopID;
    content += ", ";
    content += destBusStopName;
    content += ")";

    return content;
  } // messageContent 
}
