/*
 * Asks the location supplier to resolve a location name to a bus stop for the event identified by
 * type and start time. messageContent lists locName, startTime and eventType in parentheses.
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Message;

public class GetLocInfo extends Message {
  public String locName;
  public  String startTime;
  public String eventType;

  public GetLocInfo(String locName,String startTime, String eventType){
    super();
    this.locName = locName;
    this.startTime = startTime;
    this.eventType = eventType;
  }

  public String messageContent(){
    String content = "(";
    content = content + locName;
    content = content + ", ";
    content = content + startTime;
    content = content + ", ";
    content = content + eventType;
    content = content + ")";
    return(content);

  }
}
