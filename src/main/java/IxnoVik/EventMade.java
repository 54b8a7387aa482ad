/*
 * Message carrying an event's type, time and location name. messageContent renders them in that
 * order as a parenthesised, comma-separated string, e.g. (beer, 19.11:20, bislett).
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Message;

public class EventMade extends Message {
  public String eventType;
  public  String time;
  public String locName;
  

  public EventMade(String eventType,String time,String locName){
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
