/*
 * Request to create an event of a given type, time and location name; the event handler registers
 * it and asks for the event's location information.
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Message;

public class MakeEvent extends Message {
  public String eventType;
  public  String time;
  public String locName;
  

  public MakeEvent(String eventType,String time,String locName){
    super();
    this.eventType = eventType;
    this.time = time;
    this.locName = locName;
    
  }


  public String messageContent(){
    String content = "(";
    content = content + eventType;
    content = content + ", ";
    content = content + time;
    content = content + ", ";
    content = content + locName;
    content = content + ")";
    return(content);

  }
}
