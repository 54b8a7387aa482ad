/*
 * Message asking for the bus stop nearest a customer; the location supplier reads custPos as
 * longitude then latitude, separated by whitespace.
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Message;

public class GetClosestBusStop extends Message {
  public String phoneNo;
  public  String custPos;

  public GetClosestBusStop(String phoneNo,String custPos){
    super();
    this.phoneNo = phoneNo;
    this.custPos = custPos;
  }

  public String messageContent(){
    String content = "(";
    content = content + phoneNo;
    content = content + ", ";
    content = content + custPos;
    content = content + ")";
    return(content);
  }
}
