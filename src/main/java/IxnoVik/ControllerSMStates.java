package IxnoVik;

import java.util.HashMap;
import java.util.StringTokenizer;

import no.uio.ifi.inf2120.trafikanten.messages.DynInfo;

import se.ericsson.eto.norarc.javaframe.CompositeState;
import se.ericsson.eto.norarc.javaframe.Message;
import se.ericsson.eto.norarc.javaframe.State;
import se.ericsson.eto.norarc.javaframe.StateMachine;

import smsmediators.PosResult;
import smsmediators.Sms;

/**
 * State tree of ControllerSM.
 */
public class ControllerSMStates extends CompositeState{
	
	 // ~ Static variables -------------------------------------------------------
	
    /**
     * The main state, always Idle.
     */
    static State Idle = new State("Idle");
    


    // ~ Constructors -----------------------------------------------------------
    
    /**
     * Sets the parent of the Idle state.
     *
     * @param sn name of the state (for debugging).
     */

    public ControllerSMStates(String sn){
		super(sn);
		//set the parent of Idle
		Idle.enclosingState = this;
		}
		
        // ~ Methods ----------------------------------------------------------------
		

    /**
     * Actions on entering the state. Creates the participant register and enters Idle.
     *
     * @param      curfsm  the state machine entering the state. Sets
     * its current point to the right state.
     */
    public void enterState(StateMachine curfsm){
		
		ControllerSM csm = (ControllerSM)curfsm;
		// Entry actions run before Idle is entered, so the register exists before the first signal
		// is handled.
		entry(curfsm);
		
		//initialization actions
		entry: for(;;)
			switch(0){
				case 0:
					// The register is replaced on every entry to the outer state, so earlier
					// entries are lost.
					csm.participantRegister = new HashMap();
					Idle.enterState(curfsm);
					break entry;		
			}	
		
	}
	
	/**
     * Main method for handling signals. Finds the matching transition in
     * the states, and performs it.
     *
     * @param      signal the signal to handle.
     * @param      st the state in which the signal is handled.
     * @param      curfsm the state machine, this machine.
     *
     * @return     true if a transition was found and performed, else false.
     */
    protected boolean execTrans(Message signal, State st, StateMachine curfsm){
		 ControllerSM csm = (ControllerSM)curfsm;
		 
		 //cur state is Idle
		 if (st == Idle){
			 //UserMessage from User
			 if(signal instanceof Sms){
				 Sms sig = (Sms)signal;
				 performExit(csm);
				csm.smstext = sig.getMessage();
				// All matching below is done on this lowercased text.
				csm.smstext = csm.smstext.toLowerCase(); 
				
				//the command follows the user name in the sms
				int ix = csm.smstext.indexOf(BDsystem.userName);
				// Example: "sampleuser join x 18" gives ix 0 and msg "join x 18". Without the user
				// name, ix is -1 and msg starts at index userName.length(). Text shorter than that
				// throws StringIndexOutOfBoundsException.
				csm.msg = csm.smstext.substring(ix + BDsystem.userName.length()+1);
				csm.keyword = "";
				
				//if join
				if(csm.msg.indexOf("join") >=0){
					csm.keyword = "join";
				}else if(csm.msg.indexOf("make")>=0)csm.keyword = "make";
				
				// The first token is skipped whatever it is. At least three tokens are needed, or
				// four for make; fewer makes nextToken throw NoSuchElementException.
				StringTokenizer stoken = new StringTokenizer(csm.msg);
				
				//skip keyword, then event type and time
				stoken.nextToken();
				csm.eventType = stoken.nextToken();
				csm.time = stoken.nextToken();
				if(csm.keyword.equals("make")){
					csm.locName = stoken.nextToken();
					csm.smsuserID = sig.getFrom();
				}
				
				
				// Text with neither keyword is parsed but sends nothing, and the method still
				// returns true.
				if (csm.keyword.equals("make")){
					output(
						new MakeEvent(csm.eventType, csm.time, csm.locName),
						csm.toEventHandler,
						csm);
					Idle.enterState(curfsm);
				}
				else if (csm.keyword.equals("join")){	
						((Controller)csm.owner).addsession(sig.getFrom());
							
						// The session is added before the JoinEvent is sent, so the router already
						// has its address.
						output(
							new JoinEvent(sig.getFrom(), csm.eventType, csm.time),
							csm.toSession,
							csm);
						Idle.enterState(curfsm);
				}
				return true;
			 }//EventStarts-signal from EventSM
			 	 else if(signal instanceof TrigEventMessage){
						// From here on, each signal is passed unchanged to the session router.
						TrigEventMessage sig = (TrigEventMessage)signal;
						performExit(csm);
						System.out.println("Trigg i cnt");
						output(
							sig,
							csm.toSession,
							csm);
						Idle.enterState(curfsm);
						return true;
					}else if(signal instanceof JoinEventOk){
						JoinEventOk sig = (JoinEventOk)signal;
						performExit(csm);
						
						output(
							sig,
							csm.toSession,
							csm);
						Idle.enterState(curfsm);
						return true;
					}else if(signal instanceof PosResult){
						PosResult sig = (PosResult)signal;
						performExit(csm);
						System.out.println("POSRES I CONT");
						output(
							sig,
							csm.toSession,
							csm);
						Idle.enterState(curfsm);
						return true;
					}else if(signal instanceof ClosestBusStop){
						ClosestBusStop sig = (ClosestBusStop)signal;
						performExit(csm);
						
						output(
							sig,
							csm.toSession,
							csm);
						Idle.enterState(curfsm);
						return true;
					}else if(signal instanceof DynInfo){
						DynInfo sig = (DynInfo)signal;
						performExit(csm);
						
						output(
							sig,
							csm.toSession,
							csm);
						Idle.enterState(curfsm);
						return true;
					}else if(signal instanceof EventMade){
						EventMade sig = (EventMade)signal;
						performExit(csm);
						// Only make sets smsuserID. Before any make the confirmation is dropped,
						// and after one it goes to the most recent maker.
						if (csm.smsuserID != null){
							output(
								new Sms(
									"Event made. EventType: "+sig.eventType+" time: "+sig.time+" location: "+sig.locName,
									csm.smsuserID, "2034"),
					            csm.toEnv,
								csm);
						}
						Idle.enterState(curfsm);
					    return true;
					}
			 }
	 // Signals not handled in Idle return false.
	 return false;
	 }
}
