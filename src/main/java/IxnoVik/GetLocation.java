/*
 * Message carrying only a phone number; messageContent wraps it in parentheses.
 */
package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Message;

public class GetLocation extends Message {
  

  public String phoneNo;
  
  public  GetLocation(String phoneNo){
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
