/*
 * Plain holder of a participant's phone number and name.
 */
package IxnoVik;

public class Participant {
	public String phoneNo;
	public String name;
	
	public Participant(String phoneNo, String name) {
		this.phoneNo = phoneNo;
		this.name = name;
	}
}
