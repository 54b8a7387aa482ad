/*
 * Request from a phone to join the event with the given type and time; the event handler turns it
 * into an AddPerson carrying the same three values.
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Message;

public class JoinEvent extends Message {
  public String phoneNo;
  public String eventType;
  public  String time;

  public JoinEvent(String phoneNo,String eventType,String time){
    super();
    this.phoneNo = phoneNo;
    this.eventType = eventType;
    this.time = time;
  }

  public String messageContent(){
    String content = "(";
    content = content + phoneNo;
    content = content + ", ";
    content = content + eventType;
    content = content + ", ";
    content = content + time;
    content = content + ")";
    return(content);
  }
}
