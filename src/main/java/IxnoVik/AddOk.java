package IxnoVik;

import se.ericsson.eto.norarc.javaframe.Message;

/**
 * Message holding only a phone number; messageContent prints it in parentheses.
 */
public class AddOk extends Message{
	
	public String phoneNo;
	
	public AddOk(String phoneNo){
		this.phoneNo = phoneNo;		
	}
    
    /**
     * Creates a printable string for this message.
     *
     * @return    the phone number in parentheses
     */
    public String messageContent(){
        return "("+phoneNo+")";
    }
}
