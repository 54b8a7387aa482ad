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
 * Дерево состояний ControllerSM.
 */
public class ControllerSMStates extends CompositeState{
	
	 // ~ Static variables -------------------------------------------------------
	
    /**
     * Главное состояние - всегда Idle.
     */
    static State Idle = new State("Idle");
    


    // ~ Constructors -----------------------------------------------------------
    
    /**
     * Установим родителя состояния Idle.
     *
     * @param sn Имя состояния (для отладки).
     */

    public ControllerSMStates(String sn){
		super(sn);
		//установим родителя для Idle
		Idle.enclosingState = this;
		}
		
        // ~ Methods ----------------------------------------------------------------
		

    /**
     * Описание действий при входе в состояние. Создает регистр участников и входит в Idle.
     *
     * @param      curfsm  стейт-машина, переходящая в состояние. Устанавливает
     * свою текущую точку в подходящее состояние.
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
     * Основной метод, обрабатывающий сигналы. Находит соответствующий переход в
     * состояниях, и выполняет его.
     *
     * @param      signal сигнал для обработки.
     * @param      st обрабатываемое состояние, в котором приложен сигнал.
     * @param      curfsm стейт-машина, эта машина.
     *
     * @return     true если переход найден, и выполнен. Иначе false.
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
