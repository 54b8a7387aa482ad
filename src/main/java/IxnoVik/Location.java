/*
 * Message pairing a customer position with a phone number; messageContent prints the position
 * first, then the phone number.
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Message;

public class Location extends Message {
  public String custPos;
  public String phoneNo;

  public Location(String custPos, String phoneNo){
    super();
    this.custPos = custPos;
    this.phoneNo = phoneNo;
  }

  public String messageContent(){
    String content = "(";
    content = content + custPos;
    content = content + ", ";
    content = content + phoneNo;
    content = content + ")";
    return(content);
  }
}
