/*
 * Runs one back end for the whole class and checks it from outside. SMS go straight into its input
 * mediator, replies are awaited as lines in captured standard output, and trace lines are read
 * from a local socket that the back end connects to. All tests share this back end and one output
 * buffer, so each test waits for lines carrying its own phone number or event.
 */
package IxnoVik;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import smsmediators.Sms;

/**
 * The jobs, run through one back end as BDsystemMain builds it, traced to a listener of the test.
 * SMS go in through its input mediator; the SMS it sends are read from standard output.
 */
public class BDsystemTest {
	private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private static PrintStream savedOut;
	private static InputStream savedIn;
	private static ServerSocket traceListener;
	private static Socket trace;
	private static BDsystemMain main;

	@BeforeClass
	public static void startBackEnd() throws Exception {
		savedOut = System.out;
		savedIn = System.in;
		// Autoflush pushes each println into the buffer at once, so awaitOutput can see it.
		System.setOut(new PrintStream(output, true));
		// An empty stream makes any reader of System.in that starts during setup hit end of input
		// at once, so only sms() feeds SMS in.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		// Port 0 lets the system pick a free port, which is then handed to the back end.
		traceListener = new ServerSocket(0);
		main = new BDsystemMain("127.0.0.1", traceListener.getLocalPort());
		// The back end's connect completes against the listen backlog, so building it before
		// accept does not block.
		trace = traceListener.accept();
		// Bounds each trace read to five seconds, so a missing line fails the test instead of
		// hanging it.
		trace.setSoTimeout(5000);
	}

	@AfterClass
	public static void restore() throws Exception {
		System.setOut(savedOut);
		System.setIn(savedIn);
		trace.close();
		traceListener.close();
	}

	private static void sms(String phoneNo, String text) {
		main.fromEnv.forward(new Sms(text, "2034", phoneNo));
	}

	/**
	 * Polls every 50 ms; for a wait of 3000 ms that is about 60 checks before the assertion fails.
	 */
	private static void awaitOutput(String line, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		// The separator makes the expected text match only where a printed line ends.
		while (!output.toString().contains(line + System.lineSeparator())) {
			assertTrue("no output line: " + line + "\n" + output, System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
	}

	@Test
	public void startGivesTheBuiltInEventsTheirStops() throws Exception {
		awaitOutput("*********** JavaFrame starting ***************", 2000);
		awaitOutput("Event med busStopID S$STH", 2000);
		awaitOutput("Event med busStopID S$APOG", 2000);
		awaitOutput("Event med busStopID S$COLG", 2000);
	}

	@Test
	public void remoteTraceGetsALineForEachDeliveredMessage() throws Exception {
		BufferedReader lines = new BufferedReader(new InputStreamReader(trace.getInputStream()));
		String line;
		do {
			// Skips every earlier trace line until the LocInfo for the built-in running event
			// shows up.
			line = lines.readLine();
		} while (!line.contains("EventHandlerSM in Idle: LocInfo (running, 22.11:20, S$STH, ST.HANS)"));
	}

	@Test
	public void makeEventIsConfirmedToTheMaker() throws Exception {
		sms("4790000009", "sampleuser make concert 18.12:20 bislett");
		awaitOutput("SMS to 4790000009: Event made. EventType: concert time: 18.12:20 location: bislett", 3000);
	}

	@Test
	public void joinEventIsConfirmed() throws Exception {
		sms("4790000003", "sampleuser join wine 20.11:19");
		awaitOutput("SMS to 4790000003: Join event ok", 3000);
	}

	@Test
	public void joinForAnEventThatDoesNotExistGetsNoReply() throws Exception {
		sms("4790000005", "sampleuser join nosuch 01.01:00");
		// The scheduler keeps the order, so this later join's reply comes after any to the first.
		sms("4790000004", "sampleuser join beer 19.11:20");
		awaitOutput("SMS to 4790000004: Join event ok", 3000);
		// Checked only after the later reply has appeared, so any reply to the first join would
		// already be printed.
		assertFalse(output.toString().contains("SMS to 4790000005"));
	}

	@Test
	public void triggeredEventSendsTravelInformation() throws Exception {
		sms("4790000001", "sampleuser join running 22.11:20");
		sms("4790000002", "sampleuser join running 22.11:20");
		// The longest wait in the class.
		awaitOutput("SMS to 4790000001: Travel information: Event: running Location: st.Hanshaugen"
				+ " Go from Majorstuen to ST.HANS Departure time: 07:05", 10000);
		awaitOutput("SMS to 4790000002: Travel information: Sorry, no route found!", 2000);
	}
}
