/*
 * Asks an event for its location details; the router picks the receiving event by exact match on
 * both eventType and startTime.
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Message;

public class GetLocationInformation extends Message {
  public String eventType;
  public String startTime;


  public GetLocationInformation(String eventType, String startTime){
    super();
    this.eventType = eventType;
    this.startTime = startTime;
  }


  public String messageContent(){
    String content = "(";
    content = content + eventType;
    content = content + ", ";
    content = content + startTime;
    content = content + ")";
    return(content);

  }
}
