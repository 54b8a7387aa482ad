/*
 * Reply naming the destination bus stop for an event identified by type and start time. The
 * location supplier sends it to the event handler, which forwards it unchanged so the router can
 * deliver it to the matching event.
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Message;

public class LocInfo extends Message {
  public String eventType;
  public  String startTime;
  public String destBusStopID;
  public String destBusStopName;

  public LocInfo(String eventType,String startTime,String destBusStopID, String destBusStopName){
    super();
    this.eventType = eventType;
    this.startTime = startTime;
    this.destBusStopID = destBusStopID;
    this.destBusStopName = destBusStopName;
  }

  public String messageContent(){
    String content = "(";
    content = content + eventType;
    content = content + ", ";
    content = content + startTime;
    content = content + ", ";
    content = content + destBusStopID;
    content = content + ", ";
    content = content + destBusStopName;
    content = content + ")";
    return(content);

  }
}
