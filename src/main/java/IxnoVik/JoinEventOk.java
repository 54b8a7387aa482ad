/*
 * Confirmation sent to the controller once a phone number has been added to an event's
 * participants.
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Message;

public class JoinEventOk extends Message {
  public String phoneNo;

  public JoinEventOk(String phoneNo){
    super();
    this.phoneNo = phoneNo;
  }

  public String messageContent(){
    String content = "(";
    content = content + phoneNo;
    content = content + ")";
    return(content);
  }
}
